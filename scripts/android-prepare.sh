#!/usr/bin/env bash
# Run by Maven (antrun, phase generate-sources) after dependency:copy-dependencies has put
# every .aar into target/aar-files/.  Does what the Android Gradle plugin would do:
#   1. unpack the aars                       -> target/aars/<group.artifact>/
#   2. compile + link all resources (aapt2)  -> target/aapt/resources.ap_, app R.java, R.txt
#   3. R.java for every library package (only the names in its R.txt, ids of the final app)
#   4. com/android/tools/test_config.properties (how Robolectric finds manifest + resource apk)
#   5. all aar classes.jar / libs/*.jar      -> target/classes (so kotlinc, javac and
#      surefire all see them without any extra classpath configuration)
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$PWD
T=$BASE/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # API 29, Debian package android-framework-res
APP_PKG=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)

# --- 0. tools (Debian packages; installed on demand when running as root) ---------------
if ! command -v aapt2 >/dev/null || ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "[android-prepare] installing aapt android-framework-res unzip" >&2
    (apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip) >/dev/null
  else
    echo "need Debian packages: aapt android-framework-res unzip (apt-get install ...)" >&2; exit 1
  fi
fi

# --- 0b. parcelize compiler plugin for kotlin-maven-plugin (see scripts/Unshade.java) -----
KP=$T/kotlin-plugins
if [ ! -f "$KP/parcelize-compiler.jar" ] || [ "$KP/kotlin-parcelize-compiler.jar" -nt "$KP/parcelize-compiler.jar" ]; then
  java scripts/Unshade.java "$KP/kotlin-parcelize-compiler.jar" "$KP/parcelize-compiler.jar"
fi

# --- 0c. sources: src/main/java and stubs/ minus build-excludes.txt -> target/src/ ----------
python3 scripts/mirror-sources.py

# --- 1. unpack aars (only when the set of aars changed) --------------------------------
mkdir -p "$T/aars" "$T/aapt"
if [ ! -f "$T/aars/.stamp" ] || [ -n "$(find "$T/aar-files" -newer "$T/aars/.stamp" -name '*.aar' | head -1)" ]; then
  rm -rf "$T/aars"; mkdir -p "$T/aars"
  for f in "$T"/aar-files/*.aar; do
    d="$T/aars/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  done
  touch "$T/aars/.stamp"
fi

# --- 2. resources ---------------------------------------------------------------------
# Debian's aapt2 (Android 10) + framework-res (API 29) cannot handle three things found in
# current AndroidX/Material aars; fix copies of the res dirs:
#  a) <macro> resources (aapt2 >= 31): expand @macro/x references, drop the definitions
#  b) res dirs qualified -v30 and up reference API 30+ framework resources
#     (@android:color/system_*, android:windowSplashScreen*): drop them
#  c) android:attr/lStar (API 31) used in androidx.core >= 1.7 values: provided by a tiny
#     supplementary "android" package (built with aapt -x, id 0x01010647 as in android.R.attr)
RES=$T/aapt/res; FLAT=$T/aapt/flat
rm -rf "$RES" "$FLAT"; mkdir -p "$RES" "$FLAT"
OVERLAYS=(); LIBS=()
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  [ -f "$d/R.txt" ] && LIBS+=("$n")
  [ -d "$d/res" ] || continue
  [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$RES/$n"
  find "$RES/$n" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)$' -exec rm -rf {} +
  perl -e '
    my (%m, %t);
    for my $f (@ARGV) { local $/; open my $h, "<", $f or die; $t{$f} = <$h>;
      $m{$1} = $2 while $t{$f} =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
    exit 0 unless %m;
    for my $f (@ARGV) { my $s = $t{$f};
      $s =~ s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
      for (1..4) { $s =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge }
      if ($s ne $t{$f}) { open my $h, ">", $f or die; print $h $s } }
  ' $(find "$RES/$n" -name '*.xml')
  aapt2 compile --dir "$RES/$n" -o "$FLAT/$n.zip"
  OVERLAYS+=(-R "$FLAT/$n.zip")
done
aapt2 compile --dir src/main/res -o "$FLAT/app.zip"

SUP=$T/aapt/android-sup
mkdir -p "$SUP/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$SUP/AndroidManifest.xml"
cat > "$SUP/res/values/attrs.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$SUP/AndroidManifest.xml" -S "$SUP/res" -F "$SUP.apk"

ASSETS=(); [ -d src/main/assets ] && ASSETS+=(-A src/main/assets)
for d in "$T"/aars/*/assets; do [ -d "$d" ] && ASSETS+=(-A "$d"); done
GEN=$T/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
# overlays: libraries first, the app last (= highest priority).
# R is made for the app package and for the other packages whose R the code imports (R merging);
# src/main/stable-ids.txt pins the ids that code of the first commit writes as numbers.
EXTRA_R=com.yandex.passport:com.yandex.pulse:com.appnext:com.inmobi.ads
aapt2 link -o "$T/aapt/resources.ap_" -I "$FRAMEWORK" -I "$SUP.apk" \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --extra-packages "$EXTRA_R" --stable-ids src/main/stable-ids.txt \
  --java "$GEN" --output-text-symbols "$T/aapt/R.txt" \
  "${ASSETS[@]}" "${OVERLAYS[@]}" -R "$FLAT/app.zip"

# --- 3. R.java of each library: its own R.txt names, values of the app's R.txt ------------
for n in "${LIBS[@]}"; do
  d=$T/aars/$n
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  out=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3; if (!(k in val)) { missing++; next }
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] "    public static " ($1 == "int[]" ? "int[] " : "int ") $3 " = " val[k] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= nt; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}"
          if (missing) printf "[android-prepare] %s: %d R.txt entries not in the app (dropped -v30+ resources?)\n", pkg, missing > "/dev/stderr" }
  ' "$T/aapt/R.txt" "$d/R.txt" > "$out"
done

# --- 4. Robolectric configuration (read by org.robolectric DefaultManifestFactory) --------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$APP_PKG
EOF

# --- 5. aar classes onto the compile/test classpath (target/classes) ---------------------
#     (also kept alone in target/aar-classes for scripts/report, which compiles the whole tree)
mkdir -p "$T/classes"
if [ ! -f "$T/classes/.aar-classes.stamp" ] || [ "$T/aars/.stamp" -nt "$T/classes/.aar-classes.stamp" ]; then
  rm -rf "$T/aar-classes"; mkdir -p "$T/aar-classes"
  for j in "$T"/aars/*/classes.jar "$T"/aars/*/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/aar-classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' >/dev/null
  done
  cp -r "$T/aar-classes/." "$T/classes/"
  touch "$T/classes/.aar-classes.stamp"
fi
echo "[android-prepare] ${#LIBS[@]} aars, $(find "$GEN" -name R.java | wc -l) R classes, resources.ap_ $(stat -c %s "$T/aapt/resources.ap_") bytes" >&2
