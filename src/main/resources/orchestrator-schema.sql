-- Orchestrator database schema, applied at start by galvotor.orchestrator.database/pooled-datasource.
-- Plain CREATE ... IF NOT EXISTS statements only.

CREATE EXTENSION IF NOT EXISTS pgcrypto;

CREATE TABLE IF NOT EXISTS encrypted_data (
  id bigserial PRIMARY KEY,
  encryption_key_id text,
  data bytea NOT NULL
);
