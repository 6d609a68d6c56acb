#!/bin/bash
# Run by exec-maven-plugin in generate-sources, from the project root, after
# maven-dependency-plugin copied the AARs to target/aar/{compile,test}/.
#  - unpacks each AAR; its classes.jar goes into target/classes (compile scope)
#    or target/test-classes (test scope), since Maven itself never puts AAR
#    classes on a class path;
#  - copies its res/, rewriting <id name="x"/> (which aapt v1 rejects) to
#    <item type="id" name="x"/>;
#  - runs aapt v1 against Debian's API-29 framework-res.apk: writes R.java for
#    the app and for every library package that has resources, and the binary
#    resource apk target/app.ap_ (with the assets) that Robolectric loads;
#  - makes a self-signed certificate for the test HTTPS server.
set -euo pipefail
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

RES=() PKGS=()
for scope in compile test; do
  [ -d "$T/aar/$scope" ] || continue
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for f in "$T/aar/$scope"/*.aar; do
    d=$T/aar-x/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out"
    if [ $scope = compile ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' \
        -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      RES+=(-S "$d/res")
      PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_"

# Test HTTPS server key + certificate; the same PKCS12 file is the client trust store.
# Its SAN lists every host name of the test hosts file (src/test/hosts).
if [ ! -f "$T/test-server.p12" ] || [ src/test/hosts -nt "$T/test-server.p12" ]; then
  rm -f "$T/test-server.p12"
  SAN=$(awk '!/^#/ && NF >= 2 {printf "dns:%s,", $2}' src/test/hosts)ip:127.0.0.1
  keytool -genkeypair -alias test-server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=localhost -ext "SAN=$SAN" \
    -keystore "$T/test-server.p12" -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
fi
