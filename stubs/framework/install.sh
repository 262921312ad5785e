#!/bin/sh
# Installs the stand-in for the management framework whose commands TMEUtils runs (the framework
# is a server that commands other machines, so it is not rebuilt). Run as root. This machine
# becomes the only managed node; the commands stay in bin/ beside this script, the framework's
# data lies in DBDIR, and the setup_env script is written at the path that TMEUtils sources.
set -e
here=$(cd "$(dirname "$0")" && pwd -P)
dbdir=/var/lib/framework-stub
# TMEUtils.unixSource joins its quoted parts with the separator
setup_env=/$(sed -n '/unixSource =/,/;/p' "$here/../../src/main/java/TMEUtils.java" | grep -o '"[^"]*"' | tr -d '"' | paste -sd/)

mkdir -p "$dbdir/tmp" "$(dirname "$setup_env")"
# managed nodes, a line each: host name and object id
echo "$(uname -n) 1.1.1" > "$dbdir/ManagedNode"
cat > "$setup_env" <<EOT
# Stand-in framework environment, written by stubs/framework/install.sh
DBDIR=$dbdir
export DBDIR
PATH=$here/bin:\$PATH
export PATH
EOT
echo "framework stand-in installed: $setup_env"
