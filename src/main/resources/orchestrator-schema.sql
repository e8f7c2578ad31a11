-- Orchestrator database schema, applied at start by galvotor.orchestrator.database/pooled-datasource.
-- Plain CREATE ... IF NOT EXISTS statements only.

CREATE EXTENSION IF NOT EXISTS pgcrypto;

CREATE TABLE IF NOT EXISTS encrypted_data (
  id bigserial PRIMARY KEY,
  encryption_key_id text,
  data bytea NOT NULL
);

CREATE TABLE IF NOT EXISTS callbacks (
  id bigserial PRIMARY KEY,
  action_id bigint NOT NULL,
  action_type text NOT NULL,
  action_name text,
  url text NOT NULL,
  secret_id bigint,
  events text[] NOT NULL DEFAULT '{}',
  all_events boolean NOT NULL DEFAULT false
);

CREATE TABLE IF NOT EXISTS callback_invocations (
  id bigserial PRIMARY KEY,
  callback_id bigint NOT NULL REFERENCES callbacks (id) ON DELETE CASCADE,
  event_type text NOT NULL,
  event_id bigint NOT NULL,
  node text,
  status text NOT NULL DEFAULT 'queued',
  response_code integer
);

CREATE TABLE IF NOT EXISTS jobs (
  id bigserial PRIMARY KEY,
  command text NOT NULL,
  plan_job_id bigint
);

CREATE TABLE IF NOT EXISTS events (
  id bigserial PRIMARY KEY,
  job_id bigint NOT NULL REFERENCES jobs (id) ON DELETE CASCADE,
  node text,
  type text NOT NULL,
  timestamp timestamptz NOT NULL DEFAULT now(),
  details jsonb,
  transport text
);

CREATE TABLE IF NOT EXISTS usage_counts (
  end_period timestamptz NOT NULL,
  with_agents integer NOT NULL,
  without_agents integer NOT NULL,
  corrective_changes integer,
  intentional_changes integer,
  tasks_node_count integer,
  plans_node_count integer
);
