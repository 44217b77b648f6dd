#!/bin/sh
# Build step called by the pom (generate-sources): Maven copies the AARs to target/aars; this
# unpacks their classes into target/classes and links the app's and the libraries' resources with
# Debian's aapt into target/resources.ap_ (for Robolectric) and R.java (target/generated-sources/r).
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
RES_DIRS=""
PACKAGES=""
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -q -o "$jar" -d "$T/classes" || [ $? -eq 1 ]
        fi
    done
    if [ -d "$dir/res" ]; then
        RES_DIRS="$RES_DIRS -S $dir/res"
    fi
    if [ -s "$dir/R.txt" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        PACKAGES="$PACKAGES:$package"
    fi
done
rm -rf "$T/classes/META-INF"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res $RES_DIRS -A src/main/assets \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages "${PACKAGES#:}"
