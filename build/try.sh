#!/usr/bin/env bash
# Developer helper: runs Maven on a private copy of the work tree, so that several people can
# build at once. Usage: bash build/try.sh NAME [maven args...]   (default: test)
name=$1; shift
src=$(cd "$(dirname "$0")/.." && pwd)
dst=/tmp/try-$name
mkdir -p "$dst"
find "$dst" -mindepth 1 -maxdepth 1 ! -name target -exec rm -rf {} +
rm -rf "$dst/target/classes" "$dst/target/test-classes" "$dst/target/generated-sources"
(cd "$src" && tar cf - --exclude=./target --exclude=./.git .) | (cd "$dst" && tar xf -)
cd "$dst" && mvn -B -o "${@:-test}"
