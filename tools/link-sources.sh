#!/usr/bin/env bash
# Files join the build as they compile: tools/compiled-sources.txt lists them (paths or globs relative to
# the project root, one a line, ** for subfolders, # for comments; a line "!glob" leaves those files out).
# This links each into target/compiled-sources, the one source root that kotlinc and javac read.
set -euo pipefail
BASE=$1; OUT=$2/compiled-sources; LIST=${3:-$1/tools/compiled-sources.txt}
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE"
shopt -s globstar nullglob
declare -A skip=()
while read -r pat; do
  pat=${pat%%#*}; pat=${pat//[[:space:]]/}
  [[ $pat == !* ]] || continue
  for f in ${pat#!}; do skip[$f]=1; done
done < "$LIST"
while read -r pat; do
  pat=${pat%%#*}; pat=${pat//[[:space:]]/}
  [ -n "$pat" ] && [[ $pat != !* ]] || continue
  for f in $pat; do
    case "$f" in *.java|*.kt) ;; *) continue ;; esac
    [ -z "${skip[$f]:-}" ] || continue
    rel=${f#src/main/java/}; rel=${rel#stubs/}
    mkdir -p "$OUT/$(dirname "$rel")"; ln -sf "$BASE/$f" "$OUT/$rel"
  done
done < "$LIST"
echo "link-sources: $(find "$OUT" -type l | wc -l) files"
