#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and links the app's and the
# libraries' resources with Debian's aapt in one run (R for every package, and the .ap_).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$target/classes" "$target/test-classes"
unpack() { # AAR files of $1 into folders under $2
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    [ -d "$d" ] || unzip -qo "$f" -d "$d"
  done
}
unpack "$target/aar-files" "$aars"
unpack "$target/test-aar-files" "$target/test-aars"

for d in "$aars"/*/; do
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$target/classes" -x 'META-INF/*'
  # Kotlin finds a library's top-level functions through its .kotlin_module
  [ -f "$d/classes.jar" ] && { unzip -qqo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true; }
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$target/classes" -x 'META-INF/*'; done
done
for d in "$target"/test-aars/*/; do
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done

# Library resources, rewritten for aapt 1
libres=$target/lib-res
rm -rf "$libres" "$target/assets"
mkdir -p "$libres" "$target/assets"
res_args=(-S "$base/src/main/res")
packages=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$target/assets/"; fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$libres/$name"
  find "$libres/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$libres/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$libres/$name")
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$target/assets" --auto-add-overlay --extra-packages "$extra" \
  -I "$target/aapt/android-all-14.jar" -F "$target/app.ap_"
