#!/usr/bin/env bash
# Builds the Android resources with Debian's aapt v1 and puts the AAR classes on the class path.
# Usage: android-res.sh <basedir> <target dir>
set -euo pipefail
base=$1; target=$2
pkg=jp.co.fenrovex.pixus
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  if [ "$(id -u)" = 0 ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "aapt and android-framework-res are needed: apt-get install aapt android-framework-res" >&2; exit 1
  fi
fi

aars=$target/aar; classes=$target/classes; testclasses=$target/test-classes
mkdir -p "$aars" "$classes" "$testclasses"
stamp=$target/aar/.unzipped
if [ ! -f "$stamp" ]; then
  for f in "$target"/aar-files/*.aar; do
    name=$(basename "$f" .aar); dir=$aars/$name
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$f" -x 'jni/*' -d "$dir"
    out=$classes
    case "$name" in androidx.test.*) out=$testclasses;; esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -x 'META-INF/*.kotlin_module' -d "$out"
      # keep every kotlin_module, renamed, so top-level functions stay visible to kotlinc
      for m in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
        mkdir -p "$out/META-INF"
        unzip -p "$jar" "$m" > "$out/META-INF/$name.$(basename "$m")"
      done
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 quirks: <id name> in values, re-declared android: attrs with a format, forward @id refs
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch "$stamp"
fi

resargs=(-S "$base/src/main/res")
# androidx.media.R: a binding reads the id icon through it
extra=jp.co.fenrovex_mj.pixushagaki:androidx.media
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  case "$name" in androidx.test.*) continue;; esac
  [ -d "$dir/res" ] && resargs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && extra="$extra:$p"
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

gen=$target/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --custom-package "$pkg" --extra-packages "$extra" \
  -M "$base/src/main/AndroidManifest.xml" "${resargs[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_"
find "$gen" -name R.java > "$target/r-files.txt"
javac -nowarn -encoding UTF-8 -source 8 -target 8 -d "$classes" @"$target/r-files.txt" 2>&1 | grep -v '^warning' || true

mkdir -p "$testclasses/com/android/tools"
cat > "$testclasses/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
EOF
