#!/usr/bin/env bash
# Compiles every source file, those listed in build/excluded.txt too (with ALL=all, build/left-out.txt's too),
# and prints the errors grouped by file:
# Kotlin's (kotlin-maven-plugin over all sources) and javac's (all Java sources, against the class path and
# the classes of every Kotlin file that has no error of its own, compiled a second time without the others),
# so that Kotlin errors don't hide the Java ones.
#   build/errors.sh                 one line a file: its error count; the whole list is in <build folder>/errors.txt
#   build/errors.sh app/icons ...   the errors of the files under these paths (relative to src/main/java or stubs)
#   TARGET=target-x build/errors.sh builds in target-x instead of target (for builds side by side)
set -uo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
T=$base/${TARGET:-target}
mkdir -p "$T"
export MAVEN_OPTS=${MAVEN_OPTS:--Xmx3g}
mvn -B -Dtarget.dir="$T" -Dbuild.all="${ALL:-left}" generate-sources \
  org.jetbrains.kotlin:kotlin-maven-plugin:2.2.21:compile@compile > "$T/kotlin.log" 2>&1
if ! grep -q 'kotlin-maven-plugin.*compile' "$T/kotlin.log"; then tail -30 "$T/kotlin.log"; exit 2; fi
kt_errors() { grep -oE '^\[ERROR\] file://[^ ]+\.kt' "$1" | sed -E "s#^\[ERROR\] file://##; s#^$T/build-src/##; s#^$T/kt-src/##; s#^$base/##" | sort -u; }
# the Kotlin files without an error of their own, compiled with all Java sources, until they compile alone
kt_errors "$T/kotlin.log" > "$T/kt-bad.txt"
rm -rf "$T/kt-classes"
for round in $(seq 1 30); do
  rm -rf "$T/kt-src"; mkdir -p "$T/kt-src"
  (cd "$T/build-src" && find . -name '*.java' -o -name '*.kt') | sed 's#^\./##' | sort | comm -23 - "$T/kt-bad.txt" |
    while read -r f; do mkdir -p "$T/kt-src/$(dirname "$f")"; ln -s "$base/$f" "$T/kt-src/$f"; done
  rm -rf "$T/classes"; cp -al "$T/aar-classes" "$T/classes"
  if mvn -B -q -Dtarget.dir="$T" -Dbuild.src="$T/kt-src" org.jetbrains.kotlin:kotlin-maven-plugin:2.2.21:compile@compile > "$T/kotlin2.log" 2>&1; then
    cp -r "$T/classes" "$T/kt-classes"; break
  fi
  more=$(kt_errors "$T/kotlin2.log"); [ -n "$more" ] || break
  # the Kotlin files that import a class of those can't compile alone either
  echo "$more" > "$T/kt-new.txt"; (cd "$T/kt-src" && find . -name '*.kt' | sed 's#^\./##') > "$T/kt-in.txt"
  { cat "$T/kt-bad.txt"; echo "$more"; python3 build/dependents.py "$T/kt-new.txt" "$T/kt-in.txt"; } | sort -u > "$T/kt-bad.new"
  mv "$T/kt-bad.new" "$T/kt-bad.txt"
done
mkdir -p "$T/kt-classes"
find "$T/build-src" "$T/generated-sources/r" -name '*.java' > "$T/all-java.txt"
rm -rf "$T/errors-classes"; mkdir -p "$T/errors-classes"
javac -J-Xmx3g -d "$T/errors-classes" -cp "$(cat "$T/classpath.txt"):$T/aar-classes:$T/kt-classes" -encoding UTF-8 --release 17 \
  -proc:none -nowarn -Xmaxerrs 1000000 -Xmaxwarns 0 @"$T/all-java.txt" > "$T/javac.log" 2>&1
{
  grep -E '^\[ERROR\] file://' "$T/kotlin.log" | sed -E "s#^\[ERROR\] file://##; s#^$T/build-src/##; s#^$base/##" |
    sed -E 's#^([^:]+):([0-9]+):([0-9]+) #\1:\2: #'
  awk '/^\/.*:[0-9]+: error: /{if(l!="")print l; l=$0; next} /^ *(symbol|location):/{sub(/^ +/," "); l=l " |" $0} END{if(l!="")print l}' "$T/javac.log" |
    sed -E "s#^$T/build-src/##; s#^$base/##"
} | sed -E 's#^(src/main/java|stubs)/#\1/#' | sort -u -t: -k1,1 -k2,2n -s > "$T/errors.txt"
files=$(cut -d: -f1 "$T/errors.txt" | sort -u | wc -l)
if [ $# -eq 0 ]; then
  cut -d: -f1 "$T/errors.txt" | sort | uniq -c | sort -k2
else
  for p in "$@"; do
    grep -E "^(src/main/java/|stubs/)?${p%/}(/|:|\.)" "$T/errors.txt" | awk -F: '$1!=f{f=$1; print "== " f} {print}'
  done
fi
echo "$(wc -l < "$T/errors.txt") errors in $files files (list: $T/errors.txt)"
