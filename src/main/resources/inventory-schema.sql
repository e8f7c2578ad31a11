-- Inventory database schema, applied at start by galvotor.inventory.database/pooled-datasource.
-- Plain CREATE ... IF NOT EXISTS statements only.

CREATE EXTENSION IF NOT EXISTS pgcrypto;

-- Sensitive parameters, PGP encrypted with the key entry named by encryption_key_id.
CREATE TABLE IF NOT EXISTS encrypted_data (
  id bigserial PRIMARY KEY,
  encryption_key_id text,
  data bytea NOT NULL
);

CREATE TABLE IF NOT EXISTS parameters (
  id bigserial PRIMARY KEY,
  parameters jsonb NOT NULL
);

-- One entry of connection information shared by its certnames; undiscoverable (internal)
-- connections are only found by id.
CREATE TABLE IF NOT EXISTS connections (
  id uuid PRIMARY KEY DEFAULT gen_random_uuid(),
  type text NOT NULL,
  certnames text[] NOT NULL,
  parameters bigint NOT NULL REFERENCES parameters (id),
  sensitive_parameters bigint REFERENCES encrypted_data (id),
  discoverable boolean NOT NULL DEFAULT true
);

CREATE INDEX IF NOT EXISTS connections_certnames_idx ON connections USING gin (certnames);

CREATE TABLE IF NOT EXISTS connection_metadata (
  connection_id uuid PRIMARY KEY REFERENCES connections (id) ON DELETE CASCADE,
  metadata jsonb NOT NULL,
  created_at timestamptz NOT NULL DEFAULT now(),
  updated_at timestamptz NOT NULL DEFAULT now()
);
