#!/bin/bash
# Run by Maven in generate-sources (exec-maven-plugin). Maven can't put an AAR on a class path, so:
# 1. each AAR copied to target/aars is unzipped to target/aar/<name>; its classes.jar (and libs/*.jar)
#    go into target/classes, first on the compile and test class paths; test-only AARs
#    (target/aars-test) go into target/test-classes;
# 2. Debian's aapt builds R for the app, the base library and each AAR package with resources, and
#    the resource APK that Robolectric loads (target/resources.ap_). AndroidX resources stay out:
#    they clash with Support Library 28.
set -e
TARGET="$1"
FRAMEWORK="$2"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
AARS="$TARGET/aars"
OUT="$TARGET/aar"
GEN="$TARGET/generated-sources/r"

unjar() {
    unzip -q -o "$1" -d "$2" -x "META-INF/*" >/dev/null 2>&1 || [ $? -eq 11 ]
}

mkdir -p "$OUT" "$TARGET/classes" "$TARGET/test-classes"
for aar in "$AARS"/*.aar "$TARGET"/aars-test/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$OUT/$name"
    [ -f "$dir/.done" ] && continue
    dest="$TARGET/classes"
    [ "$(dirname "$aar")" != "$AARS" ] && { [ -f "$AARS/$name.aar" ] && continue; dest="$TARGET/test-classes"; }
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unjar "$jar" "$dest"; fi
    done
    touch "$dir/.done"
done

STAMP="$TARGET/aapt.stamp"
SUM=$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$0" -type f | sort | xargs cat | md5sum)
if [ -d "$GEN" ] && [ "$(cat "$STAMP" 2>/dev/null)" = "$SUM" ]; then
    exit 0
fi
RES_ARGS=()
PACKAGES="com.solvator.library"
for aar in "$AARS"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$OUT/$name"
    case "$name" in androidx.*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done

rm -rf "$GEN"
mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
    -I "$FRAMEWORK" \
    -J "$GEN" \
    --extra-packages "$PACKAGES" \
    -F "$TARGET/resources.ap_"

# R.java is mostly javadoc: strip the comments so javac reads less.
find "$GEN" -name R.java -exec sed -i -e '/^ *\/\*\*/,/\*\/$/d' -e '/^ *\/\//d' {} +
echo "$SUM" > "$STAMP"
