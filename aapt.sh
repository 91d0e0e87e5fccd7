#!/usr/bin/env bash
# Makes R.java (target/generated-sources/r) and the resource apk (target/resources.ap_) with
# Debian's aapt v1 from src/main/res and the res of every unpacked AAR in target/aar.
# aapt v1 rejects three aapt2-only forms in the AARs' res, so each res dir is staged and mended first.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
stage=$target/aar-res
rm -rf "$stage"; mkdir -p "$stage"
sargs=(); pkgs=(androidx.preference.ktx)
for d in "$target"/aar/*; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != androidx.preference.ktx ] && pkgs+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  n=$(basename "$d"); mkdir -p "$stage/$n"; cp -r "$d/res" "$stage/$n/res"
  find "$stage/$n/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$stage/$n/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  sargs+=(-S "$stage/$n/res")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.ixnorix.merolagani | paste -sd:)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${sargs[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
