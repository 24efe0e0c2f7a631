#!/bin/sh
# Starts the Jalrolor Editor from the built bundles (build first: see README) under Equinox, through the
# equinox launcher, with its splash. Extra arguments go to Equinox (e.g. -console, -debug).
# The stand-in servers (stubs/servers/start.sh) are started apart from the program.
set -eu
HERE=$(cd "$(dirname "$0")" && pwd)
PLUGINS=$HERE/jalrolor.rcp/target/plugins
CONF=$HERE/jalrolor.rcp/target/rcp/configuration
WORKSPACE=$HOME/JalrolorEditorWorkspace
FRAMEWORK=$(ls "$PLUGINS"/org.eclipse.osgi-[0-9]*.jar | head -n 1)
LAUNCHER=$(ls "$PLUGINS"/org.eclipse.equinox.launcher-[0-9]*.jar | head -n 1)
mkdir -p "$CONF" "$WORKSPACE"

# The course repository settings point at this machine (the stand-in servers) unless the user has set them.
[ -f "$WORKSPACE/slomrepository.properties" ] || cat > "$WORKSPACE/slomrepository.properties" <<PROPS
slomrepository.host=127.0.0.1
slomrepository.port=27017
slomrepository.databasename=jalrolor
slomrepository.user=jalrolor
slomrepository.password=jalrolor
PROPS

bundles=""
for bundle in "$PLUGINS"/*.jar "$PLUGINS"/ELS.edit.ui_*; do
  case "$bundle" in "$FRAMEWORK"|"$LAUNCHER") continue ;; esac
  case $(basename "$bundle") in
    org.apache.felix.scr-[0-9]*|org.eclipse.equinox.common-[0-9]*|org.eclipse.equinox.event-[0-9]*) start="@2:start" ;;
    org.eclipse.core.runtime-[0-9]*|log4j-api-[0-9]*|log4j-core-[0-9]*) start="@start" ;;
    *) start="" ;;
  esac
  bundles="${bundles:+$bundles,}reference:file:$bundle$start"
done

cat > "$CONF/config.ini" <<INI
osgi.bundles=$bundles
osgi.bundles.defaultStartLevel=4
osgi.clean=true
osgi.splashLocation=$HERE/jalrolor.rcp/target/classes/splash.bmp
eclipse.product=jalrolor.rcp.product
eclipse.application=jalrolor.rcp.application
INI

export NO_AT_BRIDGE=1
# The help pages are read from user.dir/help. The window layout is not kept from one start to the next
# (-clearPersistedState), as the workbench advisor does not ask to save and restore it.
# The program reads its settings under user.home, set to $HOME where the settings above are written.
cd "$HERE/jalrolor.rcp"
exec java -Duser.home="$HOME" -Dosgi.framework="file:$FRAMEWORK" ${JAVA_OPTS:-} -jar "$LAUNCHER" \
  -configuration "file:$CONF/" -showsplash -clearPersistedState -consoleLog "$@"
