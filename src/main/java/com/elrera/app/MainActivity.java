/*
 * Declares the app's Android activity, relying entirely on Capacitor's inherited BridgeActivity
 * behavior.
 */
package com.elrera.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
