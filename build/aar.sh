#!/usr/bin/env bash
# Unpacks the AARs Maven resolved into <build dir>/aars, puts their classes in <build dir>/classes,
# and runs aapt over the app's res plus every AAR's res (R.java and the resource apk).
set -euo pipefail
t=${1:-target}; mkdir -p $t/classes $t/generated-sources/r $t/aar
sargs=(); pk=()
for f in $t/aars/*.aar; do
  n=$(basename "$f" .aar); d=$t/aar/$n; mkdir -p "$d"
  unzip -qo "$f" -d "$d" classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null
  [ -d "$d/res" ] && sargs+=(-S "$d/res")
  pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${sargs[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/app-res.apk
