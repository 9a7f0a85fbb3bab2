#!/usr/bin/env bash
# Runs at generate-sources (exec-maven-plugin). Needs Debian's aapt (brings /usr/bin/aapt2) and
# android-framework-res (framework-res.apk, API 29).
# In:  target/aar/*.aar            (dependency:copy-dependencies -DincludeTypes=aar, test scope included)
#      src/main/res, src/main/AndroidManifest.xml, src/main/assets (optional)
# Out: target/aars/<g.a>/          exploded AARs
#      target/classes/             classes.jar + libs/*.jar of every AAR (so javac, kotlinc and surefire see them)
#      target/generated-sources/r/     R.java for the app package (+ full copies for $EXTRA_PACKAGES)
#      target/generated-sources/r-lib/ R.java for every AAR package with a non-empty R.txt: its symbols, the app's ids
#      target/resources.ap_        linked resources (resources.arsc, binary manifest, res/, assets) for Robolectric
#      target/R.txt                text symbols
set -euo pipefail
BASE=${1:?basedir}; PKG=${2:?app package}
T=$BASE/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$T/aars" "$T/classes" "$T/res-compiled" "$T/generated-sources/r" "$T/merged-assets"
LIBS=(); declare -A PTXT=()   # AAR package -> its R.txt file(s)
for aar in "$T"/aar/*.aar; do
  [ -e "$aar" ] || continue
  n=$(basename "$aar" .aar); d=$T/aars/$n
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
    done
    touch "$d"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    z=$T/res-compiled/$n.zip
    if [ ! -f "$z" ] || [ "$d" -nt "$z" ]; then aapt2 compile --dir "$d/res" -o "$z"; fi
    LIBS+=("$z")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/merged-assets/"
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$PKG" ]; then PTXT[$p]+="$d/R.txt "; fi
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/classes/module-info.class"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/merged-assets/"
rm -f "$T/res-compiled/app.zip"
aapt2 compile --dir "$BASE/src/main/res" -o "$T/res-compiled/app.zip"
EXTRA=${EXTRA_PACKAGES:-}   # packages that get a full copy of the app R (aapt2 --extra-packages), e.g. app.common
for e in ${EXTRA//:/ }; do unset "PTXT[$e]"; done   # a full copy wins over the R.txt subset
if [ ${#LIBS[@]} -gt 0 ]; then INPUTS=("${LIBS[@]}" -R "$T/res-compiled/app.zip"); else INPUTS=("$T/res-compiled/app.zip"); fi
rm -rf "$T/generated-sources/r" "$T/generated-sources/r-lib"; mkdir -p "$T/generated-sources/r" "$T/generated-sources/r-lib"
# Libraries are linked as the base set, the app as an overlay (-R): app values override library ones.
aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay -A "$T/merged-assets" \
  --java "$T/generated-sources/r" ${EXTRA:+--extra-packages "$EXTRA"} \
  --output-text-symbols "$T/R.txt" \
  "${INPUTS[@]}"
# One R per AAR package, holding only the symbols of that AAR's R.txt, with the app's final ids
# (what the Android Gradle plugin does). Library bytecode reads these fields at run time.
for p in "${!PTXT[@]}"; do
  out=$T/generated-sources/r-lib/${p//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" '
    FNR==NR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); val[k]=v; jt[k]=$1; next }
    { k=$2" "$3; if (!(k in val) || (k in done)) next; done[k]=1
      if (!($2 in body)) order[++n]=$2
      body[$2]=body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {\n  private R() {}"
          for (i=1;i<=n;i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$T/R.txt" ${PTXT[$p]} > "$out"
done
echo "android-res: ${#LIBS[@]} AAR res sets linked; R for $PKG${EXTRA:+ (+ copies in $EXTRA)} and ${#PTXT[@]} AAR packages -> $T/resources.ap_"
