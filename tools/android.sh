#!/usr/bin/env bash
# Build step run by pom.xml (exec-maven-plugin, generate-sources): what the Android Gradle plugin
# would do. Unpacks the AARs' classes onto the class path, compiles and links the resources with
# Debian's aapt2, writes the R classes and Robolectric's test_config.properties, and copies the
# sources (with the stand-ins of stubs/app) to target/src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
BT=/usr/lib/android-sdk/build-tools/debian
AAPT2=$BT/aapt2
FW=/usr/share/android-framework-res/framework-res.apk
PKG=com.audiencemedia.app7115
[ -x "$AAPT2" ] && [ -f "$FW" ] || { echo "android.sh: install aapt and android-framework-res (apt-get)" >&2; exit 1; }

rm -rf "$T/classes" "$T/test-classes" "$T/src" "$T/aar" "$T/res" "$T/generated-sources/kapt" "$T/generated-test-resources"
mkdir -p "$T/classes" "$T/test-classes" "$T/src" "$T/aar" "$T/res" "$T/generated-test-resources/com/android/tools"

# Sources: a copy of each root.
for root in main sdk; do
  mkdir -p "$T/src/$root"
  cp -r "src/$root/java/." "$T/src/$root/"
done
# Stand-ins for outside SDKs the app calls (see README) compile with the app.
[ -d stubs/app ] && cp -r stubs/app/. "$T/src/main/"

# AARs: classes.jar and libs/*.jar onto the class path (test-only AARs onto the test one).
tr ':' '\n' < "$T/aars-compile.txt" | sort -u > "$T/aar/compile.lst"
tr ':' '\n' < "$T/aars-all.txt" | sort -u > "$T/aar/all.lst"
while read -r aar; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d="$T/aar/$name"
  unzip -q -o "$aar" -d "$d"
  dest="$T/test-classes"
  grep -qxF "$aar" "$T/aar/compile.lst" && dest="$T/classes"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class'
  done
done < "$T/aar/all.lst"

# Resources: each AAR's res and the app's, compiled, then linked as overlays (app last).
python3 tools/android_res.py prepare "$T" "$(cat "$T/android-all.txt")" "$FW"
ls "$T"/aar/*/res -d 2>/dev/null | while read -r res; do
  [ -n "$(ls -A "$res")" ] || continue
  echo "$res"
done > "$T/res/libs.lst"
xargs -P 2 -I{} sh -c '"$0" compile --dir "$1" -o "$2/res/$(basename "$(dirname "$1")").zip"' "$AAPT2" {} "$T" < "$T/res/libs.lst"
"$AAPT2" compile --dir src/main/res -o "$T/res/app.zip"
"$AAPT2" link -o "$T/res/fwext.apk" -x --manifest "$T/res/fwext/AndroidManifest.xml" -I "$FW" "$T/res/fwext.zip"
overlays=()
while read -r res; do overlays+=(-R "$T/res/$(basename "$(dirname "$res")").zip"); done < "$T/res/libs.lst"
mkdir -p "$T/src/sdk"
"$AAPT2" link -o "$T/resources.ap_" -I "$FW" -I "$T/res/fwext.apk" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --java "$T/src/sdk" --output-text-symbols "$T/res/R.txt" \
  --min-sdk-version 21 --target-sdk-version 34 --stable-ids "$T/res/stable-ids.txt" \
  --extra-packages app.resources:com.calnovo.sdk:com.zendesk.sdk "${overlays[@]}" -R "$T/res/app.zip"
python3 tools/android_res.py rclasses "$T" "$PKG"

cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
