#!/usr/bin/env bash
# Recomputes build/excluded.txt: every file with an error in the all-files compile (build/errors.sh) stays out,
# then the rest is built, and what still fails (through what was left out) is left out too, until it compiles.
# On success the app's classes are kept in target/good-classes for errors.sh.
set -uo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
export TARGET=${TARGET:-target}
T=$base/$TARGET
build/errors.sh > /dev/null || exit 2
head -1 build/excluded.txt > "$T/excluded.new"
sed 's/#.*//; s/[[:space:]]*$//' build/left-out.txt | grep -v '^$' | sort -u > "$T/left-out.sorted"
cut -d: -f1 "$T/errors.txt" | sort -u | comm -23 - "$T/left-out.sorted" >> "$T/excluded.new"
cp "$T/excluded.new" build/excluded.txt
for i in $(seq 1 30); do
  if mvn -B -q -Dtarget.dir="$T" compile > "$T/compile.log" 2>&1; then
    rm -rf "$T/good-classes.tmp"; cp -r "$T/classes" "$T/good-classes.tmp"
    rm -rf "$base/target/good-classes"; mkdir -p "$base/target"; mv "$T/good-classes.tmp" "$base/target/good-classes"
    echo "builds with $(($(wc -l < build/excluded.txt) - 1)) files left out"; exit 0
  fi
  new=$( { grep -oE '^\[ERROR\] file://[^ ]+\.kt' "$T/compile.log" | sed 's#^\[ERROR\] file://##'
           grep -oE '^\[ERROR\] /[^ ]+\.java' "$T/compile.log" | sed 's#^\[ERROR\] ##'; } |
         sed -E "s#^$T/build-src/##; s#^$base/##" | sort -u)
  if [ -z "$new" ]; then tail -40 "$T/compile.log"; exit 1; fi
  echo "round $i: $(echo "$new" | wc -l) more left out"
  { cat build/excluded.txt; echo "$new"; } | awk 'NR==1{print; next} {print}' | { IFS= read -r h; echo "$h"; sort -u; } > "$T/excluded.new"
  cp "$T/excluded.new" build/excluded.txt
done
exit 1
