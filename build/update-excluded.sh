#!/usr/bin/env bash
# Recomputes build/excluded.txt: every file with an error in the all-files compile (build/errors.sh) stays out,
# then the rest is built, and what still fails (through what was left out) is left out too, until it compiles.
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
for i in $(seq 1 200); do
  if mvn -B -q -Dtarget.dir="$T" compile > "$T/compile.log" 2>&1; then
    echo "builds with $(($(wc -l < build/excluded.txt) - 1)) files left out"; exit 0
  fi
  new=$( { grep -oE '^\[ERROR\] file://[^ ]+\.kt' "$T/compile.log" | sed 's#^\[ERROR\] file://##'
           grep -oE '^\[ERROR\] /[^ ]+\.java' "$T/compile.log" | sed 's#^\[ERROR\] ##'; } |
         sed -E "s#^$T/build-src/##; s#^$base/##" | sort -u)
  if [ -z "$new" ]; then tail -40 "$T/compile.log"; exit 1; fi
  # what names a class of a file left out can't compile either: leave those out in the same round
  { cat build/excluded.txt "$T/left-out.sorted"; echo "$new"; } | sed 's/#.*//' | grep -v '^$' | sort -u > "$T/out.sorted"
  echo "$new" > "$T/new.txt"
  { find src/main/java stubs -name '*.java' -o -name '*.kt' 2>/dev/null; } | sort | comm -23 - "$T/out.sorted" > "$T/in.txt"
  python3 build/dependents.py "$T/new.txt" "$T/in.txt" >> "$T/out.sorted"; sort -u -o "$T/out.sorted" "$T/out.sorted"
  echo "round $i: $(($(comm -23 "$T/out.sorted" "$T/left-out.sorted" | wc -l) - $(grep -vc '^#' build/excluded.txt))) more left out"
  { head -1 build/excluded.txt; comm -23 "$T/out.sorted" "$T/left-out.sorted"; } > "$T/excluded.new"
  cp "$T/excluded.new" build/excluded.txt
done
exit 1
