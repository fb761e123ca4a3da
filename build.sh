set -e
mvn -q test-compile
cd target
m=~/.m2/repository
awk -F'[ ;]+' '/class/{t=$6}/int /{print "com.sellerex.books23882:"t"/"$5"="$7}' ../src/main/java/com/sellerex/books23882/R.java > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link res.zip -I $m/org/robolectric/android-all/14*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o res.apk
unzip -po $m/androidx/test/monitor/*/*.aar classes.jar > monitor.jar
cd test-classes && jar xf ../monitor.jar && cd ../..
mvn test
