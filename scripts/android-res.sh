#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (classes into target/classes, res kept
# for aapt; SmartRefreshLayout's are jetified first, with the jetifier classpath the pom passes in
# JETIFIER_CP), then lets Debian's aapt generate R and the resources apk that Robolectric loads.
set -euo pipefail
T=target
APP=gyjf.difdtzz.aoejfrgpfj
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r"
res_args=(-S src/main/res)
packages=stark.common.api
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    case "$name" in refresh-*)  # SmartRefreshLayout 2.x is built against the support library
      java -cp "$JETIFIER_CP" scripts/Jetify.java "$aar" "$T/jetified.aar"
      aar="$T/jetified.aar" ;;
    esac
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$T/classes"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="$packages:$pkg"
  fi
done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$packages"
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
PROPS
