/*
 * Binds the constructor var to a function that wraps a config map in Impl, the JobType for
 * scheduled environment tasks, and every method reads its collaborators from that map. Secrets
 * move in three steps. validate_and_transform_data strips sensitive parameters and target secrets
 * into metadata. create_submitted_job reloads stored sensitive input by scheduled-job id, merges
 * it back through withSecrets, revalidates, resolves nodes and creates a "task" job. execute_job
 * loads that job, merges the sensitive map it is given into the options' params and targets,
 * matches targets to nodes by hostname and runs the task on a future.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.Collection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defrecord EnvironmentTaskJobType [config] JobType ...): scheduled tasks of an environment (the scheduled job's
// :environment, default "production"). The submitted job is a "task" job on the scope's nodes (sensitive
// parameters redacted in its options); the input is validated and returned without the parameters the task marks
// sensitive and its targets' connection secrets ({:parameters {..} :targets [<secrets of each target>]} is the
// :sensitive-input of its metadata); execute-job runs the job (task/execute-task-job) in a future, the sensitive
// input merged back into the parameters and targets.
public final class environment_task$fn__61946 extends AFunction {
    /**
     * Used only in execute_job, where a failed run is logged.
     */
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.job-type.environment-task");
    static final String NS = "galvotor.orchestrator.job-type.environment-task";
    static final Var constructor = RT.var(NS, "->EnvironmentTaskJobType");
    static final Var validateInput = RT.var(NS, "validate-and-transform-input");
    /**
     * Called with the database, the scheduled job's id and the configured encryption key. A
     * non-null result is read by withSecrets as {:parameters .. :targets [..]}.
     */
    static final Var sensitiveInput = RT.var("galvotor.orchestrator.job-type", "sensitive-input-parameters");
    /**
     * Its result is used as a pair: index 0 becomes the plain parameters and index 1 the sensitive
     * ones.
     */
    static final Var partition = RT.var("galvotor.orchestrator.job-type", "partition-parameters");
    static final Var taskData = RT.var("galvotor.orchestrator.task-store", "task-data");
    static final Var sanitize = RT.var("galvotor.orchestrator.task", "sanitize-options");
    static final Var withDefaults = RT.var("galvotor.orchestrator.task", "merge-supplied-parameters-with-defaults");
    static final Var executeTaskJob = RT.var("galvotor.orchestrator.task", "execute-task-job");
    static final Var getNodes = RT.var("galvotor.orchestrator.deploy", "get-nodes");
    static final Var createJob = RT.var("galvotor.orchestrator.job", "create-job");
    static final Var getJob = RT.var("galvotor.orchestrator.job", "get-job");
    static final Var jobMetadata = RT.var("galvotor.orchestrator.job", "get-job-metadata");
    static final Var jobFiles = RT.var("galvotor.orchestrator.job", "get-job-files");
    static final Var nodeInfo = RT.var("galvotor.orchestrator.job", "node-info");
    static final Var currentJobState = RT.var("galvotor.orchestrator.job", "current-job-state");
    /**
     * The root is cast to java.util.Collection and tested with contains, so it must hold a
     * collection.
     */
    static final Var runningStates = RT.var("galvotor.orchestrator.job", "running-states");
    static final Var bundleNodes = RT.var("galvotor.orchestrator.bolt.utils", "bundle-nodes-with-context");
    static final Var emptyTarget = RT.var("galvotor.orchestrator.errors", "empty-target");
    static final Var reportNodeGroup = RT.var("galvotor.orchestrator.activity", "report-scheduled-task-node-group");
    static final Var reportNodes = RT.var("galvotor.orchestrator.activity", "report-scheduled-task-nodes");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Var futureCall = RT.var("clojure.core", "future-call");
    static final Keyword database = RT.keyword(null, "database"), taskStore = RT.keyword(null, "task-store");
    static final Keyword encryptionKey = RT.keyword(null, "encryption-key"), id = RT.keyword(null, "id");
    static final Keyword owner = RT.keyword(null, "owner"), input = RT.keyword(null, "input");
    static final Keyword environment = RT.keyword(null, "environment"), parameters = RT.keyword(null, "parameters");
    static final Keyword description = RT.keyword(null, "description"), userdata = RT.keyword(null, "userdata");
    static final Keyword scope = RT.keyword(null, "scope"), nodeGroup = RT.keyword(null, "node_group");
    static final Keyword task = RT.keyword(null, "task"), params = RT.keyword(null, "params"), name = RT.keyword(null, "name");
    static final Keyword options = RT.keyword(null, "options"), metadata = RT.keyword(null, "metadata");
    static final Keyword files = RT.keyword(null, "files");
    static final Keyword targets = RT.keyword(null, "targets"), hostnames = RT.keyword(null, "hostnames");
    static final Keyword node = RT.keyword(null, "node"), hostname = RT.keyword(null, "hostname");
    static final Keyword sensitiveInputKey = RT.keyword(null, "sensitive-input");
    /**
     * These three keys are stripped from each target on validation and restored by position on
     * submission and execution.
     */
    static final Object secretKeys = RT.vector(RT.keyword(null, "password"), RT.keyword(null, "sudo-password"),
            RT.keyword(null, "private-key-content"));
    static final Var selectKeys = RT.var("clojure.core", "select-keys"), dissoc = RT.var("clojure.core", "dissoc");

    /**
     * Adds arglists metadata, then binds the var's root to a one-argument function that returns a
     * new Impl, and returns the var.
     */
    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([config])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object config) {
                return new Impl(config);
            }
        });
        return constructor;
    }

    /**
     * Reads the var's root at every call, so a redefinition of the var takes effect at the next
     * call.
     */
    static Object invokeVar(Var v, Object... args) {
        return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
    }

    // the input (or task options) with the sensitive input merged into its parameters (under key) and its targets
    static Object withSecrets(Object in, Keyword key, Object secret) {
        // A null secret means nothing sensitive was stored, so the input is returned unchanged.
        if (secret == null) return in;
        in = RT.assoc(in, key, invokeVar(merge, RT.get(in, key), RT.get(secret, parameters)));
        // With no targets present, only the parameters are merged.
        if (RT.get(in, targets) == null) return in;
        PersistentVector out = PersistentVector.EMPTY;
        int i = 0;
        // Target i is merged with secret target i. A missing secret entry gives null, and merge
        // with null leaves the target as it was.
        for (ISeq s = RT.seq(RT.get(in, targets)); s != null; s = s.next())
            out = out.cons(invokeVar(merge, s.first(), RT.get(RT.get(secret, targets), i++)));
        return RT.assoc(in, targets, out);
    }

    /**
     * Holds the config set once at construction; every method reads the task store, database or
     * encryption key from it.
     */
    static final class Impl implements JobType {
        final Object config;

        Impl(Object config) {
            this.config = config;
        }

        public Object type_name() {
            return "environment_task";
        }

        /**
         * Validation throws from validate-and-transform-input on bad input. The task's metadata
         * then decides which supplied parameters count as sensitive.
         */
        public Object validate_and_transform_data(Object user, Object source, Object rawJobInput) {
            Object opts = invokeVar(validateInput, RT.get(config, taskStore), rawJobInput, source, user, config);
            Object data = invokeVar(taskData, RT.get(config, taskStore), RT.get(opts, task), source);
            Object parts = invokeVar(partition, RT.get(data, metadata), RT.get(rawJobInput, parameters));
            PersistentVector plain = PersistentVector.EMPTY, secrets = PersistentVector.EMPTY;
            // For each target, plain gets the target without the three secret keys, and secrets
            // gets only those keys, as an empty map when the target has none. Both vectors keep
            // target order, so index i lines up.
            for (ISeq s = RT.seq(RT.get(rawJobInput, targets)); s != null; s = s.next()) {
                plain = plain.cons(((IFn) dissoc.getRawRoot()).applyTo(RT.cons(s.first(), RT.seq(secretKeys))));
                secrets = secrets.cons(invokeVar(selectKeys, s.first(), secretKeys));
            }
            // hidden is true only when some target lost a key. Targets [{:host "a" :password "p"}]
            // give plain [{:host "a"}], which differs from the input. Absent or empty targets make
            // plain empty and hidden false.
            boolean hidden = RT.count(plain) > 0 && !Util.equiv(plain, RT.get(rawJobInput, targets));
            // When no target held a secret and no parameter is sensitive, the raw input is
            // returned as is, with no metadata.
            if (!hidden && RT.count(RT.nth(parts, 1)) == 0) return rawJobInput;
            // The parameters are replaced by the non-sensitive part even when only targets were
            // hidden.
            Object out = RT.assoc(rawJobInput, parameters, RT.nth(parts, 0));
            // The sensitive parts travel as metadata on the returned map, not as keys in it.
            // Targets are replaced only when something was hidden.
            return ((IObj) (hidden ? RT.assoc(out, targets, plain) : out)).withMeta(RT.mapUniqueKeys(sensitiveInputKey,
                    RT.mapUniqueKeys(parameters, RT.nth(parts, 1), targets, secrets)));
        }

        /**
         * Reports by node group when the scope names one; otherwise it reports the nodes that
         * get-nodes resolves for the scope and user.
         */
        public Object report_scheduled_job(Object reporter, Object user, Object startTime, Object jobInput) {
            Object s = RT.get(jobInput, scope);
            if (RT.get(s, nodeGroup) != null)
                return invokeVar(reportNodeGroup, reporter, user, startTime, RT.get(jobInput, name), RT.get(s, nodeGroup));
            return invokeVar(reportNodes, reporter, user, startTime, RT.get(jobInput, name), invokeVar(getNodes, s, config, null, user));
        }

        public Object create_submitted_job(Object db, Object scheduledJob) {
            Object user = RT.get(scheduledJob, owner);
            // A scheduled job without an environment runs against "production".
            Object source = RT.get(scheduledJob, environment) == null ? "production" : RT.get(scheduledJob, environment);
            Object secret = invokeVar(sensitiveInput, db, RT.get(scheduledJob, id), RT.get(config, encryptionKey));
            Object in = RT.get(scheduledJob, input);
            in = withSecrets(in, parameters, secret);
            // The seven-argument form also puts the scheduled job's description and userdata into
            // the options.
            Object opts = invokeVar(validateInput, RT.get(config, taskStore), in, source, user, config,
                    RT.get(scheduledJob, description), RT.get(scheduledJob, userdata));
            Object data = invokeVar(taskData, RT.get(config, taskStore), RT.get(opts, task), source);
            Object nodes = invokeVar(getNodes, RT.get(opts, scope), config, null, user);
            // An empty node set raises the empty-target error for the source and scope, and no job
            // is created. sneakyThrow lets the Throwable pass without a checked declaration.
            if (RT.count(nodes) == 0) throw Util.sneakyThrow((Throwable) invokeVar(emptyTarget, source, RT.get(opts, scope)));
            // The config is given the db passed to this call under :database. The options go
            // through sanitize-options with the task data, and only the new job's id is returned.
            Object job = invokeVar(createJob, RT.assoc(config, database, db), "task",
                    RT.mapUniqueKeys(files, RT.get(data, files), metadata, RT.get(data, metadata)), nodes, user,
                    invokeVar(sanitize, data, opts));
            return RT.get(job, id);
        }

        /**
         * Returns true only when a state exists and is one of running-states, so an unknown job
         * gives false.
         */
        public Object job_running_QMARK_(Object jobId) {
            Object state = invokeVar(currentJobState, RT.get(config, database), jobId);
            return state != null && ((Collection) runningStates.getRawRoot()).contains(state);
        }

        /**
         * Returns the future at once. Any failure inside is logged with the job id and swallowed,
         * so dereferencing the future yields null rather than throwing.
         */
        public Object execute_job(Object jobId, Object sensitive) {
            return invokeVar(futureCall, new AFunction() {
                public Object invoke() {
                    try {
                        Object db = RT.get(config, database);
                        Object job = invokeVar(getJob, db, jobId);
                        Object opts = RT.get(job, options);
                        // Job options keep parameters under :params, not :parameters, so the
                        // secrets are merged there.
                        opts = withSecrets(opts, params, sensitive);
                        // Rebuilds the task data from the stored job: the name comes from the
                        // options, and the metadata and files come from the job store.
                        Object data = RT.mapUniqueKeys(name, RT.get(opts, task), metadata, invokeVar(jobMetadata, db, jobId),
                                files, invokeVar(jobFiles, db, jobId));
                        PersistentVector nodes = PersistentVector.EMPTY;
                        for (ISeq s = RT.seq(invokeVar(nodeInfo, db, jobId)); s != null; s = s.next())
                            nodes = nodes.cons(RT.get(s.first(), name));
                        // A no-op kill function is handed to execute-task-job.
                        IFn killFn = new AFunction() {
                            public Object invoke() {
                                return null;
                            }
                        };
                        // Each target in turn rewrites the bundled list. An entry whose :node is
                        // among the target's hostnames is replaced by the target without
                        // :hostnames, with :node, :name and :hostname all set to that node. For
                        // example, [{:node "b"}] with target {:hostnames ["b"] :user "u"} gives
                        // [{:user "u" :node "b" :name "b" :hostname "b"}]. Later targets see
                        // earlier results, so the last target that lists a host wins.
                        Object bundled = invokeVar(bundleNodes, config, nodes);
                        for (ISeq t = RT.seq(RT.get(opts, targets)); t != null; t = t.next()) {
                            Object hosts = RT.set(RT.seqToArray(RT.seq(RT.get(t.first(), hostnames))));
                            PersistentVector out = PersistentVector.EMPTY;
                            for (ISeq b = RT.seq(bundled); b != null; b = b.next()) {
                                Object n = RT.get(b.first(), node);
                                out = out.cons(RT.booleanCast(RT.contains(hosts, n)) ? RT.assoc(RT.assoc(RT.assoc(
                                        RT.dissoc(t.first(), hostnames), node, n), name, n), hostname, n) : b.first());
                            }
                            bundled = out;
                        }
                        // Runs as the job's owner, with the parameters merged with the task's
                        // defaults.
                        return invokeVar(executeTaskJob, jobId, killFn, bundled, data, config,
                                RT.get(job, owner), invokeVar(withDefaults, data, opts));
                    } catch (Throwable e) {
                        log.error("Scheduled task job {} failed", jobId, e);
                        return null;
                    }
                }
            });
        }
    }
}
