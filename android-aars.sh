#!/usr/bin/env bash
# Does for the Maven build what Android's build would: puts the classes of the AndroidX AARs and jars
# that pom.xml copies into target/libs (and of Robolectric's AARs, for the tests) on the class path,
# makes R and the resource APK with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar"
res=()
packages=()
for lib in "$t"/libs/*; do
    case $lib in
        *.jar) unzip -qo "$lib" -d "$t/classes" ;;
        *.aar)
            dir=$t/aar/$(basename "$lib" .aar)
            unzip -qo "$lib" -d "$dir"
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
            done
            [ -d "$dir/res" ] && res+=(-S "$dir/res")
            packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)") ;;
    esac
done
for lib in "$t"/test-libs/*.aar; do
    unzip -p "$lib" classes.jar > "$t/aar/test-classes.jar"
    unzip -qo "$t/aar/test-classes.jar" -d "$t/test-classes"
done
aapt package -f -m -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_" -A src/main/assets
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=in.velrito.datavisualization
PROPERTIES
