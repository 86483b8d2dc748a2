#!/usr/bin/env bash
# Puts the classes of every AAR in target/aars on the class path (target/classes) and builds
# R.java for the app and each library package, plus target/resources.ap_, in one aapt run.
set -euo pipefail
cd "$(dirname "$0")"
root=$PWD
JAR=${JAVA_HOME:+$JAVA_HOME/bin/}jar
mkdir -p target/classes target/generated-sources/r
res_args=()
packages=()
for aar in target/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=target/aar/$name
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && "$JAR" xf "$root/$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then (cd target/classes && "$JAR" xf "$root/$jar"); fi
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 rejects <id name="X"/> in values files.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
rm -f target/classes/META-INF/MANIFEST.MF
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F target/resources.ap_ -J target/generated-sources/r --extra-packages "$extra" 2>&1 \
    | grep -v 'nothing matches overlay file' || true
test -f target/resources.ap_
