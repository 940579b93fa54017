#!/usr/bin/env bash
# Unpacks each AAR (classes into target/classes, res for aapt), then makes R and resources.ap_ with Debian's aapt,
# and writes Robolectric's test_config.properties. Args: <build dir> <aar>...
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=$1; shift
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=(-S "$base/src/main/res" -S "$base/stubs/res")
pkgs=com.valtaza.beat.lib:stark.common.basic:com.blankj.utilcode
for aar in "$@"; do
  d="$out/aars/$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out/classes" -x 'META-INF/*'
    for f in "$d"/res/values*/*.xml; do [ -f "$f" ] && sed -i 's/<id name=/<item type="id" name=/g' "$f"; done
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" --extra-packages "$pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" -F "$out/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=flc.ast\n' \
  "$out/resources.ap_" "$base/src/main/AndroidManifest.xml" > "$out/test-classes/com/android/tools/test_config.properties"
