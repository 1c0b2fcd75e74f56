#!/usr/bin/env bash
# The Android part of the build, run by Maven (pom.xml, generate-sources) on the .aar files that
# maven-dependency-plugin copied into target/aar-files:
#  - the classes of every .aar go into target/classes, so the compilers and tests see them;
#  - Debian's aapt compiles the app's and the libraries' resources into target/resources.ap_,
#    the resource package Robolectric reads, and writes R for the app and every library package;
#  - the libraries' assets and the app's are merged into target/merged-assets and packaged too;
#  - target/classes/com/android/tools/test_config.properties points Robolectric at all three.
# aapt here knows the framework of Android 10, so library resources written for newer
# platforms are trimmed to what it can read: the newer platform folders and attributes go.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen"

stamp=$target/android-build.stamp
if [ -f "$stamp" ] && [ -z "$(find "$target/aar-files" "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$stamp" -print -quit)" ]; then
  exit 0
fi
rm -rf "$aars"; mkdir -p "$aars"
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  unzip -qo "$file" -d "$aars/$name"
done

for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
done

packages=()
resdirs=()
for aar in "$aars"/*/; do
  manifest=$aar/AndroidManifest.xml
  [ -f "$manifest" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  res=$aar/res
  [ -d "$res" ] || continue
  # Folders for platforms newer than aapt's framework, and aapt2-only macros.
  find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(2[6-9]|3[0-9])(-.*)?$' \
    -exec rm -rf {} +
  { grep -rl '<macro ' "$res" || true; } | xargs -r rm -f
  # aapt2's short form of an id.
  { grep -rl '<id name=' "$res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)" */>#<item name="\1" type="id"/>#g'
  # Attributes of newer platforms.
  { grep -rlE 'android:(lStar|fontVariationSettings|dialogCornerRadius)=' "$res" || true; } \
    | xargs -r sed -i -E 's/ ?android:(lStar|fontVariationSettings|dialogCornerRadius)="[^"]*"//g'
  { grep -rlE '<item name="android:(lStar|dialogCornerRadius|fontVariationSettings)"' "$res" || true; } \
    | xargs -r sed -i -E '/<item name="android:(lStar|dialogCornerRadius|fontVariationSettings)"/d'
  { grep -rl '<attr name="android:lStar"' "$res" || true; } | xargs -r sed -i '/<attr name="android:lStar"/d'
  [ -n "$(ls -A "$res")" ] && resdirs+=(-S "$res")
done

assets=$target/merged-assets
rm -rf "$assets"; mkdir -p "$assets"
for dir in "$aars"/*/assets "$base/src/main/assets"; do
  [ -d "$dir" ] && cp -r "$dir"/. "$assets"/
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'lanranex.romreviewer.com' | paste -sd: -)
rm -rf "$gen"/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -A "$assets" -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

# The platform's lStar attribute was dropped above; core still names its index, so it points at
# core's own lStar, which is read the same way.
find "$gen" -name R.java -exec sed -i -E \
  's/^( *)public static( final)? int ColorStateListItem_lStar *= *([0-9]+);/&\n\1public static\2 int ColorStateListItem_android_lStar = \3;/' {} +

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=lanranex.romreviewer.com
PROPS
touch "$stamp"
