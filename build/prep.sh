#!/usr/bin/env bash
# Build step run by Maven (generate-sources): stages the sources that are in the build, unpacks the
# Android libraries (AARs), and runs Debian's aapt to make R and the resource package that Robolectric loads.
# Usage: build/prep.sh <basedir> <buildDir>
set -euo pipefail
base="$1"; out="$2"
cd "$base"
shopt -s globstar nullglob

# 1. Staged sources: src/main/java and stubs/, less the patterns in build-excludes/*.txt (and, for one
#    builder's own trials, in <buildDir>/local-excludes.txt).
staged="$out/staged-src"
rm -rf "$staged"; mkdir -p "$staged"
cp -r src/main/java/. "$staged/"
[ -d stubs ] && cp -r stubs/. "$staged/"
cat /dev/null build-excludes/*.txt $(ls "$out"/local-excludes.txt 2>/dev/null) | sed 's/#.*//' | while read -r pat; do
  [ -n "$pat" ] || continue
  (cd "$staged" && for f in $pat; do rm -rf -- "$f"; done)
done

# 2. AARs: unpack each once (classes.jar, libs/*.jar, res/, AndroidManifest.xml); their classes go to lib-classes.
mkdir -p "$out/aar-unpacked" "$out/lib-classes"
for a in "$out"/aar-files/*.aar; do
  name=$(basename "$a" .aar); d="$out/aar-unpacked/$name"
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    # Debian's aapt rejects <id name=".."/> in values XML.
    for x in "$d"/res/values*/*.xml; do sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$x"; done
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out/lib-classes" -x 'META-INF/MANIFEST.MF'; done
    touch "$d/.unpacked"
  fi
done

# The class output starts from the libraries' classes alone, so no class of a file left out of the build lingers.
rm -rf "$out/classes" "$out/test-classes"; cp -al "$out/lib-classes" "$out/classes"

# 3. aapt: R for the app, for every library with resources, and for the packages whose R the code imports.
pkgs="ej.tallalio.common androidx.navigation.ui com.google.android.material androidx.media ej.tallalio.easycalendar.cn ej.tallalio.easylocker.clock"
resargs=()
for d in "$out"/aar-unpacked/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resargs+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs="$pkgs $p"
  fi
done
extra=$(echo $pkgs | tr ' ' '\n' | sort -u | grep -v '^ej.tallalio.alarmandreminder.cn$' | paste -sd:)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$staged" -F "$out/resources.ap_" \
  --extra-packages "$extra" >"$out/aapt.log" 2>&1 || { cat "$out/aapt.log"; exit 1; }

# 4. Robolectric finds the app's resources and manifest through this file on the test class path.
mkdir -p "$out/test-classes/com/android/tools"
cat >"$out/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$(cd "$out" && pwd)/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=ej.tallalio.alarmandreminder.cn
P
