#!/bin/sh -e
# Builds the app and runs its Robolectric test.
npm ci
mvn -q dependency:copy-dependencies
T=target; C=node_modules/@capacitor/android/capacitor/src/main
rm -rf $T/aar; mkdir $T/aar
aapt2 compile --dir $C/res -o $T/aar/capacitor.zip
for f in $T/dependency/*.aar; do
  n=$T/aar/$(basename $f .aar); unzip -q $f -d $n
  [ ! -d $n/res ] || aapt2 compile --dir $n/res -o $n.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
aapt2 link -o $T/res.apk -I $T/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml $T/aar/*.zip \
  --auto-add-overlay -A $C/assets -A src/main/assets --java $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
J=$(echo $T/dependency/*.jar $T/aar/*/classes.jar | tr ' ' :)
javac -d $T/classes -cp $J $(find $C/java $T/gen src -name '*.java')
java -cp $T/classes:src/test/resources:$J org.junit.runner.JUnitCore com.elrera.app.MainActivityTest
