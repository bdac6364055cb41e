#!/usr/bin/env bash
# Starts the service on port 8080 with MariaDB and the stubs/ replacements.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -B -q package -DskipTests
exec java -jar target/sdk-1.0.0.jar "$@"
