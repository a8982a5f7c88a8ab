#!/usr/bin/env bash
# Links the app's resources with the androidx libraries' (the old support library's resources clash
# with androidx.core's and stay out) using Debian's aapt against API 29's framework-res.apk.
# Writes target/resources.ap_ (the resource table Robolectric loads), one R.java per package into
# target/generated-sources/r, and Robolectric's test_config.properties. Called by pom.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources/r
rm -rf "$out" target/aapt && mkdir -p "$out" target/aapt target/robolectric/com/android/tools
res=(-S src/main/res)
packages=(com.sollavik.android.printplugin com.sollavik.mobile com.lanrilor.sdk.wrapper)
for lib in .aar/*/; do
  lib=${lib%/}
  name=$(basename "$lib")
  if [[ $name == androidx.* && -d $lib/res ]]; then
    # This aapt reads no <id name=".."/> tag: rewrite those as <item type="id" ../> in a copy.
    cp -r "$lib/res" "target/aapt/$name"
    { grep -rl '<id name=' "target/aapt/$name" || true; } | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
    res+=(-S "target/aapt/$name")
  fi
  if [ -s "$lib/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J target/aapt
# One resource table, so every package's R holds the same ids: copy the one R.java per package.
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  mkdir -p "$out/${p//.//}"
  sed "s/^package .*;/package $p;/" target/aapt/R.java > "$out/${p//.//}/R.java"
done
cat > target/robolectric/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.sollavik.android.printplugin
PROPS
