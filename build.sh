set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class/{t=$5}/int/{printf "com.ralnerex.science9558:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science9558/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar >target/m.jar
cd target/test-classes && jar xf ../m.jar && cd ../..
mvn test
