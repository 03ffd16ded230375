#!/usr/bin/env bash
# Developer check: regenerates R into a temp dir and compiles all sources with javac (no Maven),
# printing the compiler's errors. Needs one `mvn generate-sources` run first (target/aar-classes, target/cp.txt).
# Usage: bash build/check.sh [grep-pattern-for-paths]
cd "$(dirname "$0")/.."
tmp=$(mktemp -d /tmp/check.XXXX)
res=(); pkgs=()
for dir in target/aar-res/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  res+=(-S "$dir/res"); p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p $tmp/r $tmp/out
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --extra-packages "$extra:com.stark.imgedit" \
  -I /usr/share/android-framework-res/framework-res.apk -J $tmp/r > $tmp/aapt.log 2>&1 || { echo "AAPT FAILED:"; cat $tmp/aapt.log; }
cp=$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:):target/aar-classes
find src/main/java stubs $tmp/r -name '*.java' > $tmp/files
javac -nowarn -Xmaxerrs 5000 -encoding UTF-8 --release 17 -proc:none -cp "$cp" -d $tmp/out @$tmp/files > $tmp/javac.log 2>&1
rc=$?
if [ -n "${1:-}" ]; then grep -A3 -E "$1" $tmp/javac.log | head -400; else head -400 $tmp/javac.log; fi
grep -E '^[0-9]+ errors?' $tmp/javac.log
echo "javac exit $rc"
rm -rf $tmp
