#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, makes R with Debian's aapt
# (framework-res.apk as -I) and the resource package Robolectric loads.
# Usage: tools/resources.sh <project dir> <build dir>
set -euo pipefail
cd "$1"; T=$2
FW=/usr/share/android-framework-res/framework-res.apk

# AARs: classes onto target/classes, res copied and made readable for aapt1
mkdir -p $T/classes $T/aar
resdirs=() pkgs=()
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' -d $T/classes 2>/dev/null || true
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
      python3 - "$d/res" <<'PY'
import sys, re, glob
for f in glob.glob(sys.argv[1] + '/values*/*.xml'):
    s = open(f, encoding='utf-8').read()
    def fix(m):
        body, seen, out = re.sub(r'<!--.*?-->', '', m.group(2), flags=re.S), set(), []
        for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
            t = a.group(0); name = re.search(r'name="([^"]+)"', t).group(1)
            if name in seen: continue
            seen.add(name)
            if name.startswith('android:'): t = re.sub(r'\s+format="[^"]*"', '', t)
            out.append(t)
        return m.group(1) + '\n' + '\n'.join(out) + '\n' + m.group(3)
    s2 = re.sub(r'(<declare-styleable[^>]*[^/]>)(.*?)(</declare-styleable>)', fix, s, flags=re.S)
    if s2 != s: open(f, 'w', encoding='utf-8').write(s2)
PY
    fi
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
# material, then appcompat, first among the libraries
ordered=(); for k in material appcompat-1; do for ((i=1;i<${#resdirs[@]};i+=2)); do [[ ${resdirs[i]} == *"/$k"* ]] && ordered+=(-S "${resdirs[i]}"); done; done
for ((i=1;i<${#resdirs[@]};i+=2)); do [[ " ${ordered[*]} " == *" ${resdirs[i]} "* ]] || ordered+=(-S "${resdirs[i]}"); done

# the app's res: aapt1 has no navigation type, so graphs go in as xml
rm -rf $T/app-res; cp -r src/main/res $T/app-res
if [ -d $T/app-res/navigation ]; then mkdir -p $T/app-res/xml; find $T/app-res/navigation -name '*.xml' -exec mv {} $T/app-res/xml/ \;; rm -rf $T/app-res/navigation; fi
{ grep -rl '@navigation/' $T/app-res || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'

rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
extra=$(IFS=:; echo "${pkgs[*]}" | tr ':' '\n' | grep -vx com.renravia | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW \
  -S $T/app-res "${ordered[@]}" -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/resources.ap_ --output-text-symbols $T

# R.navigation: the graphs' ids, as R.xml has them
R=$T/generated-sources/r/com/renravia/R.java
if ls src/main/res/navigation/*.xml >/dev/null 2>&1; then
  nav=$(for f in src/main/res/navigation/*.xml; do n=$(basename "$f" .xml)
    awk -v n="$n" '$2=="xml" && $3==n {print "public static final int " n "=" $4 ";"}' $T/R.txt; done | sed 's/^/        /')
  python3 - "$R" "$nav" <<'PY'
import sys
r, nav = sys.argv[1], sys.argv[2]
s = open(r).read(); i = s.rstrip().rfind('}')
open(r, 'w').write(s[:i] + '    public static final class navigation {\n' + nav + '\n    }\n' + s[i:])
PY
fi
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.renravia
P
