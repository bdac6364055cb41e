#!/usr/bin/env bash
# Builds and runs the tests against MariaDB and the stubs/ replacements.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -B test
