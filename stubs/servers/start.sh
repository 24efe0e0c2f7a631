#!/usr/bin/env bash
# Stand-in servers for a run of the editor: the course repository (MongoDB stand-in, mongo-java-server) on
# 127.0.0.1:27017 and the LMS stand-in on http://127.0.0.1:8081 serving the course files of courses/.
# Arguments (optional, in order): MongoDB port, LMS port, course folder, user, password (default jalrolor jalrolor).
# Build first: mvn -B -q -pl stubs/servers install (from the repository root).
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
exec java -jar "$here/target/servers-1.0.0.jar" "${1:-27017}" "${2:-8081}" "${3:-$here/courses}" "${4:-jalrolor}" "${5:-jalrolor}"
