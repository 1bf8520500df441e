#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes in target/classes
# and makes R for the app and each library package with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $framework ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
res=()
packages=()
for aar in target/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    # Test-only classes stay out of the app; surefire adds them.
    if [ "$(basename "$dir")" != monitor-1.8.0 ]; then
        unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d target/classes
    fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
mkdir -p target/aapt/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I $framework -J target/aapt/gen -F target/aapt/resources.ap_ \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"
