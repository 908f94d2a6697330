#!/bin/bash
# Unpacks the AARs Maven resolved, puts their classes on the class path, gathers the assets
# (the app's own and pinyin4j's dictionary) and makes R and the resource table with aapt.
set -e
t=target; rm -rf $t/aar-x $t/assets $t/resources.ap_; mkdir -p $t/aar-x $t/classes $t/generated-sources/r $t/assets
pk=(com.valmetia.imemodule androidx.databinding.library); res=()
for f in $t/aar/*.aar; do
  n=$(basename $f .aar); d=$t/aar-x/$n; mkdir -p $d; (cd $d && jar xf ../../../$f)
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && (cd $t/classes && jar xf ../../$j && { find META-INF -type f ! -name "*.kotlin_module" -delete 2>/dev/null || true; }); done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -d $d/res ] && python3 build/fixres.py $d/res
  # androidx.lifecycle.runtime's R is the project's own (src/main/java), with its id's value
  [ -d $d/res ] && [ -n "$(ls $d/res)" ] && res+=(-S $d/res) && [ "$p" != androidx.lifecycle.runtime ] && pk+=($p)
done
# test-only AARs (androidx.test, which Robolectric uses) go onto the test class path
mkdir -p $t/test-classes
for f in $t/aar-test/*.aar; do
  [ -f $t/aar/$(basename $f) ] && continue
  d=$t/aar-x/test-$(basename $f .aar); mkdir -p $d; (cd $d && jar xf ../../../$f)
  [ -f $d/classes.jar ] && (cd $t/test-classes && jar xf ../../$d/classes.jar && rm -rf META-INF)
done
[ -d src/main/assets ] && cp -r src/main/assets/. $t/assets/
(cd $t/assets && jar xf ../jar/pinyin4j.jar pinyindb)
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A $t/assets -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages $(IFS=:; echo "${pk[*]}") -F $t/resources.ap_
# API 29's framework has no android:lStar (fixres.py drops it); androidx.core's colour-list inflater
# still reads ColorStateListItem_android_lStar, so it reads the library's own lStar instead.
find $t/generated-sources/r -name R.java -exec sed -i 's/^\(\s*\)public static int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static int ColorStateListItem_android_lStar = \2;/' {} +
