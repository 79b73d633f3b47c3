#!/usr/bin/env bash
# Gets the Agenda database ready on this machine: installs MariaDB (Debian's mariadb-server, in
# place of MySQL) when it is missing, starts it and loads src/main/sql/agenda.sql (run as root).
set -e
cd "$(dirname "$0")/.."
if ! command -v mariadbd >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mysqladmin ping --silent >/dev/null 2>&1; then
  service mariadb start >/dev/null
fi
mysql --default-character-set=utf8mb4 < src/main/sql/agenda.sql
echo "Base de datos Agenda lista en localhost:3306"
