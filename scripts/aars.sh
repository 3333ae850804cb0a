#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): unpacks the AARs that the dependency plugin copied
# to TARGET/aars, gathers their classes in TARGET/aar-classes, and runs aapt over the app's
# resources and theirs. aapt writes R for the app and for every library package, and the resource
# package (TARGET/app.ap_) that Robolectric loads.
set -euo pipefail
target=$1 framework=$2
rm -rf "$target/aar" "$target/aar-classes" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/aar-classes" "$target/generated-sources/r"
res=(-S src/main/res) packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/aar-classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/app.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
