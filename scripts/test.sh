#!/usr/bin/env bash
# Builds and runs the tests against MariaDB (database sdk_test, which the tests empty) and the stubs/ replacements.
set -euo pipefail
cd "$(dirname "$0")/.."
export SDK_DB=sdk_test DB_URL=jdbc:mariadb://127.0.0.1:3306/sdk_test
bash scripts/services.sh
mvn -B test
