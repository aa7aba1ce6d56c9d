#!/bin/sh
# Run by the build (pom.xml) in target/: links src/main/res with the AARs' res through Debian's
# aapt v1 against the Android 10 framework, writing R.java for the app and for every library and
# project package that uses R, and the resources apk that Robolectric reads.
# aapt v1 cannot read some newer res forms, so a build copy of each AAR's res is adapted first:
# <id name=x/> becomes <item type="id" name=x/>, formats on android: attrs and the API 31
# attribute android:lStar are dropped, and -v31+ folders (API 31+ framework values) are left out.
# material's res use <macro> tags that aapt v1 cannot read and are left out.
set -e
base=$1
for f in aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -d "aars/$n" ] || { mkdir -p "aars/$n" && unzip -qo "$f" -d "aars/$n"; }
done
rm -rf res r && mkdir -p res r
packages=com.samsung.systemui.lockstar:com.samsung.android.clockpack.plugins
dirs=""
for d in aars/*/; do
  n=$(basename "$d")
  [ "$n" = material ] && continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # The project holds R for these packages itself, with fixed values.
  case "$pkg" in androidx.compose.foundation|androidx.coordinatorlayout|androidx.picker) continue;; esac
  packages="$packages:$pkg"
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "res/$n"
  find "res/$n" -type d -regex '.*-v3[1-9].*' -prune -exec rm -rf {} +
  find "res/$n" -name '*.xml' -exec sed -i -e '/android:lStar/d' \
    -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
  dirs="$dirs -S res/$n"
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" $dirs -A "$base/src/main/assets" \
  --extra-packages "$packages" -J r -F resources.apk
