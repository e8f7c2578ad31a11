#!/usr/bin/env bash
# Starts the local PostgreSQL cluster and creates the role and databases the program and tests use.
set -euo pipefail
pg_ctlcluster "$(ls /etc/postgresql | sort -n | tail -1)" main start 2>/dev/null || service postgresql start
for i in $(seq 30); do su postgres -c "pg_isready -q" && break; sleep 1; done
su postgres -c "psql -tAc \"SELECT 1 FROM pg_roles WHERE rolname='galvotor'\"" | grep -q 1 ||
  su postgres -c "psql -qc \"CREATE ROLE galvotor LOGIN PASSWORD 'galvotor'\""
for db in orchestrator inventory orchestrator_test inventory_test; do
  su postgres -c "psql -tAc \"SELECT 1 FROM pg_database WHERE datname='$db'\"" | grep -q 1 ||
    su postgres -c "createdb -O galvotor $db"
done
