#!/usr/bin/env bash
# The Android resource step of the Maven build (no Gradle, no Android SDK), run at generate-sources:
#   bash android-res.sh <target-dir> <app-package>
# It unpacks each AAR of target/aars.txt, puts its classes in target/classes, runs Debian's aapt
# over the app's res and every AAR's res (R.java for the app and each library, and the resource
# APK target/resources.ap_), and writes the test_config.properties that Robolectric reads.
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail

T=$(cd "${1:?usage: android-res.sh <target-dir> <app-package>}" && pwd)
PKG=${2:?usage: android-res.sh <target-dir> <app-package>}
BASE=$(pwd)
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
X=$T/aar
GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/robolectric/com/android/tools

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: needs apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
if [ -f "$T/resources.ap_" ] && [ -f "$CFG/test_config.properties" ] && [ -z "$(find \
    "$BASE/src/main/res" "$MANIFEST" "$T/aars.txt" "$0" -newer "$T/resources.ap_" | head -1)" ]; then
  echo "android-res.sh: resources up to date"; exit 0
fi
rm -rf "$X" "$GEN"
mkdir -p "$X" "$GEN" "$CFG" "$T/classes"

res_args=(-S "$BASE/src/main/res")    # the app's resources first, so they win
pkgs=()
tr ':' '\n' < "$T/aars.txt" | sed '/^$/d' > "$X/list"
while read -r aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  if [ -d "$d/res" ]; then
    # aapt's framework is API 29: drop folders for API 30 and later, and rewrite what aapt 1
    # rejects (<id name/>, format= on android: attrs, android:lStar, fraction dimens, forward @id/)
    rm -rf "$d"/res/*-v[3-9][0-9]
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then pkgs+=("$p"); fi
done < "$X/list"

extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$PKG" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} -J "$GEN" -F "$T/resources.ap_"

cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
