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
  owner jsonb,
  options jsonb,
  description text,
  userdata jsonb,
  environment text,
  files jsonb,
  metadata jsonb,
  plan_job_id bigint
);

CREATE TABLE IF NOT EXISTS job_statuses (
  id bigserial PRIMARY KEY,
  job_id bigint NOT NULL REFERENCES jobs (id) ON DELETE CASCADE,
  state text NOT NULL,
  enter_time timestamptz NOT NULL DEFAULT now(),
  exit_time timestamptz
);

CREATE TABLE IF NOT EXISTS nodes (
  id bigserial PRIMARY KEY,
  job_id bigint NOT NULL REFERENCES jobs (id) ON DELETE CASCADE,
  name text NOT NULL,
  state text NOT NULL DEFAULT 'new',
  transaction_uuid uuid,
  start_timestamp timestamptz,
  finish_timestamp timestamptz
);

CREATE TABLE IF NOT EXISTS events (
  id bigserial PRIMARY KEY,
  job_id bigint NOT NULL REFERENCES jobs (id) ON DELETE CASCADE,
  node text,
  type text NOT NULL,
  timestamp timestamptz NOT NULL DEFAULT now(),
  details jsonb,
  transport text,
  encrypted_output_id bigint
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

-- Plan jobs and their events (galvotor.orchestrator.plan-job)
CREATE TABLE IF NOT EXISTS plan_jobs (
  id bigserial PRIMARY KEY,
  plan_name text NOT NULL,
  description text,
  timeout integer,
  result jsonb,
  environment text,
  project_id text,
  ref text,
  status text NOT NULL DEFAULT 'pending',
  parameters jsonb,
  sensitive jsonb,
  owner jsonb,
  created_timestamp timestamptz NOT NULL DEFAULT now(),
  finished_timestamp timestamptz,
  userdata jsonb,
  encrypted_input_id bigint,
  pub_key text
);

CREATE TABLE IF NOT EXISTS plan_events (
  id bigserial PRIMARY KEY,
  plan_job_id bigint NOT NULL REFERENCES plan_jobs (id) ON DELETE CASCADE,
  type text NOT NULL,
  timestamp timestamptz NOT NULL DEFAULT now(),
  details jsonb
);

CREATE TABLE IF NOT EXISTS permitted_nodes_for_plan (
  id bigserial PRIMARY KEY,
  plan_job_id bigint NOT NULL REFERENCES plan_jobs (id) ON DELETE CASCADE,
  permissions jsonb
);

-- task targets / constraints (galvotor.orchestrator.dumplings)
CREATE TABLE IF NOT EXISTS dumplings (
  id bigserial PRIMARY KEY,
  display_name text NOT NULL,
  all_plans boolean NOT NULL DEFAULT false,
  pql_query text
);

CREATE TABLE IF NOT EXISTS dumplings_tasks (
  id bigserial PRIMARY KEY,
  dumpling_id bigint NOT NULL REFERENCES dumplings (id) ON DELETE CASCADE,
  task text,
  all_tasks boolean
);

CREATE TABLE IF NOT EXISTS constraints_plans (
  id bigserial PRIMARY KEY,
  constraint_id bigint NOT NULL REFERENCES dumplings (id) ON DELETE CASCADE,
  plan text NOT NULL
);

CREATE TABLE IF NOT EXISTS dumplings_nodes (
  id bigserial PRIMARY KEY,
  dumpling_id bigint NOT NULL REFERENCES dumplings (id) ON DELETE CASCADE,
  node text NOT NULL
);

CREATE TABLE IF NOT EXISTS dumplings_node_groups (
  id bigserial PRIMARY KEY,
  dumpling_id bigint NOT NULL REFERENCES dumplings (id) ON DELETE CASCADE,
  node_group_id text NOT NULL
);

-- connection tests (galvotor.orchestrator.connection-tests)
CREATE TABLE IF NOT EXISTS connection_tests (
  id bigserial PRIMARY KEY,
  user_id text,
  state text NOT NULL DEFAULT 'new',
  created_timestamp timestamptz NOT NULL DEFAULT now(),
  finished_timestamp timestamptz
);

CREATE TABLE IF NOT EXISTS connection_test_nodes (
  connection_test_id bigint NOT NULL REFERENCES connection_tests (id) ON DELETE CASCADE,
  name text NOT NULL,
  state text NOT NULL DEFAULT 'new',
  result jsonb,
  timestamp timestamptz NOT NULL DEFAULT now(),
  PRIMARY KEY (connection_test_id, name)
);

-- Scheduled jobs of the job types (galvotor.orchestrator.job-type); sensitive_input = encrypted_data id.
-- schedule, next_run and last_run_job: the scheduled job manager stand-in's (stubs/galvotor/scheduled_job_manager.clj)
CREATE TABLE IF NOT EXISTS scheduled_jobs_new (
  id bigserial PRIMARY KEY,
  type text NOT NULL,
  owner jsonb,
  environment text,
  description text,
  userdata jsonb,
  input jsonb,
  sensitive_input bigint,
  schedule jsonb,
  next_run timestamptz,
  last_run_job bigint
);

-- v1 scheduled jobs (galvotor.orchestrator.scheduled); their ids come from scheduled_jobs_new's sequence, so that
-- imported into scheduled_jobs_new they keep their id
CREATE TABLE IF NOT EXISTS scheduled_jobs (
  id bigint PRIMARY KEY DEFAULT nextval('scheduled_jobs_new_id_seq'),
  environment text,
  description text,
  type text NOT NULL,
  scope jsonb,
  owner jsonb,
  scheduled_time timestamptz NOT NULL,
  next_run timestamptz,
  schedule_options jsonb,
  job_options jsonb,
  connections text[],
  targets jsonb,
  parameters jsonb
);
