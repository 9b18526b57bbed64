#!/bin/bash
# Unpacks each AAR dependency, puts its classes on the class path and compiles the app's resources
# with the AARs' own into R classes and the resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")"
out=target
mkdir -p $out/generated-sources/r $out/classes
args=(); pk=()
for f in $out/aar-files/*.aar; do
  d=$out/aar/$(basename "$f" .aar)
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out/classes -x 'META-INF/*'
  case "$f" in */support-*) continue;; esac  # classes only: the androidx AARs hold the same resources
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pk+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
pk+=(com.mellano.relaxed_job)  # the job hall's code imports its R under its own package too
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out/generated-sources/r --extra-packages "$extra" -F $out/resources.ap_
