#!/usr/bin/env bash
# Part of the Maven build (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class path (target/classes), compiles their resources and the app's
# with Debian's aapt2, links them against Debian's framework-res.apk, and writes R for
# com.ixronia.vod and every other R package the code or the libraries use, the resources apk and
# the test_config.properties through which Robolectric loads that apk.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
AAR=$T/aar OUT=$T/res-build CLS=$T/classes GEN=$T/generated-sources/r
mkdir -p "$AAR" "$OUT" "$CLS" "$GEN"

pkgs=(com.ixronia.player com.ixronia.base com.ixronia.remote com.ixronia.design com.ixronia.vod.ui
      com.ixronia.vod.refactor app com.brightcove.player com.brightcove.player.offline com.brightcove.ssai
      com.brightcove.player.mediacontroller com.github.javiersantos.piracychecker com.google.android.libraries.cast.companionlibrary
      com.chuckerteam.chucker)
libs=() rpkgs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar) d=$AAR/$(basename "$a" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    # framework-res.apk (API 29) has no android:lStar (API 31); core's R maps it to its own lStar (rgen.py)
    [ -d "$d/res" ] && grep -rl 'name="android:lStar"' "$d/res" | xargs -r sed -i '/<attr name="android:lStar"\/>/d' || true
    touch "$d/.done"
  fi
  if [ ! -f "$CLS/.aar-$n" ]; then
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$CLS" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$CLS" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
    touch "$CLS/.aar-$n"
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$OUT/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$OUT/$n.zip"
    libs+=(-R "$OUT/$n.zip")
  fi
  [ -n "$p" ] && [ -s "$d/R.txt" ] && rpkgs+=("$p=$d/R.txt")
done

rm -f "$OUT/app.zip"
aapt2 compile --dir "$B/src/main/res" -o "$OUT/app.zip"
rm -rf "$GEN"; mkdir -p "$GEN"
aapt2 link -I "$FW" --manifest "$B/src/main/AndroidManifest.xml" -o "$T/resources.ap_" \
  --java "$GEN" --custom-package com.ixronia.vod --auto-add-overlay \
  --min-sdk-version 21 --target-sdk-version 34 --no-version-vectors "${libs[@]}" -R "$OUT/app.zip"
python3 "$B/build/rgen.py" "$GEN/com/ixronia/vod/R.java" "$GEN" "${pkgs[@]}" "${rpkgs[@]}"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$B/src/main/assets
android_custom_package=com.ixronia.vod
PROPS
