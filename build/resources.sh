#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aars: puts their classes on
# the class path (target/classes), packages the app's res with theirs through Debian's aapt into
# target/resources.apk with the libraries' R classes, and points Robolectric at that apk.
set -euo pipefail
root=$PWD t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/aapt"
mkdir -p "$t/classes" "$t/generated-sources/aapt" "$t/test-classes/com/android/tools"
res=(-S src/main/res) packages=()
for aar in "$t"/aars/*.aar; do
    dir=$t/aar/$(basename "$aar" .aar)
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$t/classes" && jar xf "$dir/classes.jar"); fi
    if [ -d "$dir/res" ]; then
        # aapt v1 knows neither <id name=""/> nor a format= on an android: attr in a styleable.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]+" (name="android:)#<attr \1#g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$t/generated-sources/aapt" -F "$t/resources.apk"
# The app's own R is the committed one, whose ids res/values/public.xml keeps.
rm "$t/generated-sources/aapt/com/rallavio/angelaexeprankcall/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.rallavio.angelaexeprankcall
END
