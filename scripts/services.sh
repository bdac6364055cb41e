#!/usr/bin/env bash
# Brings up what the service needs on this machine: MariaDB with the sdk database and its schema,
# and the replacement servers in stubs/ (when present). Safe to run again. SDK_DB names the database (default sdk).
set -euo pipefail
cd "$(dirname "$0")/.."

if ! mysqladmin ping >/dev/null 2>&1; then
  if command -v service >/dev/null 2>&1 && service mariadb start >/dev/null 2>&1; then :; else
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    (mysqld_safe --user=mysql >/dev/null 2>&1 &)
  fi
  for _ in $(seq 1 30); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
fi
db=${SDK_DB:-sdk}
mysql -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`$db\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'sdk'@'localhost' IDENTIFIED BY 'sdk';
CREATE USER IF NOT EXISTS 'sdk'@'127.0.0.1' IDENTIFIED BY 'sdk';
GRANT ALL ON \`$db\`.* TO 'sdk'@'localhost';
GRANT ALL ON \`$db\`.* TO 'sdk'@'127.0.0.1';
SQL
mysql -uroot "$db" < src/main/resources/schema.sql

if [ -f stubs/start.js ]; then
  if [ -f /tmp/sdk-stubs.pid ] && kill -0 "$(cat /tmp/sdk-stubs.pid)" 2>/dev/null; then
    kill "$(cat /tmp/sdk-stubs.pid)"; sleep 1
  fi
  nohup node stubs/start.js > /tmp/sdk-stubs.log 2>&1 &
  echo $! > /tmp/sdk-stubs.pid
  for _ in $(seq 1 20); do grep -q "stubs ready" /tmp/sdk-stubs.log 2>/dev/null && break; sleep 0.5; done
fi
