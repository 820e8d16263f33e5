#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (after copy-dependencies):
#  1. lays target/build-src: every source of src/main/java and stubs/ but those named in build/excluded.txt
#     (not compiling yet) and build/left-out.txt (left out on purpose)
#  2. unpacks the AARs' classes onto the class path and rewrites their resources for aapt v1
#  3. runs Debian's aapt: R.java for the app and each AAR package, and resources.ap_ for Robolectric
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=${1:-$base/target}
cd "$base"

# 1. the sources that build
rm -rf "$t/build-src"; mkdir -p "$t/build-src"
if [ "${BUILD_ALL:-}" = all ]; then : > "$t/excluded.sorted"
elif [ -n "${BUILD_ALL:-}" ]; then sed 's/#.*//; s/[[:space:]]*$//' build/left-out.txt | grep -v '^$' | sort -u > "$t/excluded.sorted" || true
else cat build/excluded.txt build/left-out.txt | sed 's/#.*//; s/[[:space:]]*$//' | grep -v '^$' | sort -u > "$t/excluded.sorted" || true; fi
{ find src/main/java -type f \( -name '*.java' -o -name '*.kt' \); if [ -d stubs ]; then find stubs -type f \( -name "*.java" -o -name "*.kt" \); fi; } |
  sort | comm -23 - "$t/excluded.sorted" | while read -r f; do
    mkdir -p "$t/build-src/$(dirname "$f")"; ln -sf "$base/$f" "$t/build-src/$f"
  done

# 2. the AARs
mkdir -p "$t/aar-classes" "$t/aar-test-classes" "$t/aar"
pkgs=() resdirs=()
for a in "$t"/aars/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    if [ -d "$d/res" ]; then
      grep -rl --include='*.xml' -e '<id name=' -e 'android:lStar' "$d/res" | while read -r x; do
        sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g; s#android:lStar#android_lStar#g' "$x"
      done || true
      if grep -rq 'android_lStar' "$d/res"; then
        mkdir -p "$d/res/values"; echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$d/res/values/lstar.xml"
      fi
    fi
    touch "$d/.done"
  fi
  dest=$t/aar-classes; case $n in androidx.test*) dest=$t/aar-test-classes;; esac
  if [ ! -f "$dest/.aar-$n" ]; then
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]; fi; done
    touch "$dest/.aar-$n"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs+=("$p"); resdirs+=(-S "$d/res")
  fi
done
# the class folders start from the AARs' classes alone, so that no class of a source left out stays behind
rm -rf "$t/classes" "$t/test-classes"
cp -al "$t/aar-classes" "$t/classes"; cp -al "$t/aar-test-classes" "$t/test-classes"

# support-compat 28 and androidx core both define these font attributes: keep the first definition only,
# later ones become plain references
seen=""
for r in "${resdirs[@]}"; do
  v=$r/values/values.xml
  [ -f "$v" ] || continue
  for at in fontStyle fontProviderFetchStrategy fontProviderFetchTimeout; do
    grep -Eq "<attr (format=\"[^\"]*\" )?name=\"$at\"( format=\"[^\"]*\")? *>|<attr format=\"[^\"]*\" name=\"$at\" */>" "$v" || continue
    case " $seen " in
      *" $at "*) perl -0pi -e "s#<attr (format=\"[^\"]*\" )?name=\"$at\"( format=\"[^\"]*\")? *>.*?</attr>#<attr name=\"$at\"/>#sg; s#<attr format=\"[^\"]*\" name=\"$at\" */>#<attr name=\"$at\"/>#g" "$v";;
      *) seen="$seen $at";;
    esac
  done
done

# 3. aapt
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.fenleza.photofancie.lite
P
