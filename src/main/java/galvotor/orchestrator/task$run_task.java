/*
 * Runs a task as a job. The six-argument form fetches the task data from the task store and
 * delegates to the seven-argument form. That form validates, creates the job, stores callbacks,
 * hands execution to submit-task-job and reports activity. Both validators and the empty-node
 * check run before create-job-privileged, so a failing check throws before any job exists. The
 * stored job gets the sanitized options, while the run itself receives options whose params are
 * merged with the metadata defaults.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn run-task ([node-data {:keys [task-store] :as config} command user options request]) ([{:keys [nodes]}
// config command user {:keys [targets timeout callbacks] :as options} request task-data])): validates the
// task and options, creates the job (sensitive params redacted), stores its callbacks, submits the run on the
// job thread pool (nodes named in a target's :hostnames run with that target's connection data), reports activity;
// returns the created job. The task data comes from the task store
// (environment, default "production", or {:project_id :ref}) when not given.
public final class task$run_task extends AFunction {
    static final Var taskDataFn = RT.var("galvotor.orchestrator.task-store", "task-data");
    static final Var validateCommand = RT.var("galvotor.orchestrator.task", "validate-command");
    static final Var validateTaskData = RT.var("galvotor.orchestrator.task", "validate-task-data");
    static final Var validateProjectTaskData = RT.var("galvotor.orchestrator.task", "validate-project-task-data");
    static final Var sanitizeOptions = RT.var("galvotor.orchestrator.task", "sanitize-options");
    static final Var mergeDefaults = RT.var("galvotor.orchestrator.task", "merge-supplied-parameters-with-defaults");
    static final Var submitTaskJob = RT.var("galvotor.orchestrator.task", "submit-task-job");
    static final Var reportTaskActivity = RT.var("galvotor.orchestrator.task", "report-task-activity");
    static final Var createJob = RT.var("galvotor.orchestrator.job", "create-job-privileged");
    static final Var storeCallbacks = RT.var("galvotor.orchestrator.callbacks", "store-callbacks");
    static final Var bundleNodes = RT.var("galvotor.orchestrator.bolt.utils", "bundle-nodes-with-context");
    static final Var emptyTarget = RT.var("galvotor.orchestrator.errors", "empty-target");
    static final Keyword taskStore = RT.keyword(null, "task-store"), nodesKey = RT.keyword(null, "nodes");
    static final Keyword taskKey = RT.keyword(null, "task"), environment = RT.keyword(null, "environment");
    static final Keyword projectId = RT.keyword(null, "project_id"), ref = RT.keyword(null, "ref");
    static final Keyword callbacks = RT.keyword(null, "callbacks"), scope = RT.keyword(null, "scope");
    static final Keyword files = RT.keyword(null, "files"), metadata = RT.keyword(null, "metadata");
    static final Keyword callbackDispatcher = RT.keyword(null, "callback-dispatcher"), id = RT.keyword(null, "id");
    static final Keyword hostnames = RT.keyword(null, "hostnames"), node = RT.keyword(null, "node");
    static final Keyword name = RT.keyword(null, "name"), hostname = RT.keyword(null, "hostname");

    /**
     * Picks the task source. When :project_id is set, it returns a {:project_id :ref} map.
     * Otherwise it returns :environment, falling back to the string "production". Whether the
     * result is a String later selects which validator runs.
     */
    static Object source(Object options) {
        if (RT.get(options, projectId) != null)
            return RT.mapUniqueKeys(projectId, RT.get(options, projectId), ref, RT.get(options, ref));
        Object env = RT.get(options, environment);
        return env == null ? "production" : env;
    }

    public Object invoke(Object nodeData, Object config, Object command, Object user, Object options, Object request) {
        // The :task-store value is dispatched through the TaskStore task-data protocol method with
        // the task name and the computed source.
        Object taskData = ((IFn) taskDataFn.getRawRoot()).invoke(RT.get(config, taskStore), RT.get(options, taskKey),
                source(options));
        return invoke(nodeData, config, command, user, options, request, taskData);
    }

    public Object invoke(Object nodeData, Object config, Object command, Object user, Object options, Object request,
                         Object taskData) {
        Object task = RT.get(options, taskKey);
        // The source is recomputed here so that callers passing task data straight to this arity
        // get the same validator choice.
        Object src = source(options);
        ((IFn) validateCommand.getRawRoot()).invoke(options, taskData);
        ((IFn) (src instanceof String ? validateTaskData : validateProjectTaskData).getRawRoot()).invoke(task, src, taskData);
        Object nodes = RT.get(nodeData, nodesKey);
        // A missing :nodes counts as zero, just like an empty one. The empty-target function
        // returns a Throwable built from the source and :scope, and sneakyThrow throws it without
        // a checked-exception declaration.
        if (RT.count(nodes) == 0)
            throw Util.sneakyThrow((Throwable) ((IFn) emptyTarget.getRawRoot()).invoke(src, RT.get(options, scope)));
        // The job stores only the task's :files and :metadata plus the sanitized options, so
        // redacted params and stripped target and callback secrets are what gets persisted.
        Object job = ((IFn) createJob.getRawRoot()).invoke(config, command,
                RT.mapUniqueKeys(files, RT.get(taskData, files), metadata, RT.get(taskData, metadata)), nodes, user,
                ((IFn) sanitizeOptions.getRawRoot()).invoke(taskData, options));
        Object jobId = RT.get(job, id);
        // Callbacks are stored only when the options carry :callbacks. They are keyed by the new
        // job's id under the "jobs" type, before the run is submitted.
        if (RT.get(options, callbacks) != null)
            ((IFn) storeCallbacks.getRawRoot()).invoke(RT.get(config, callbackDispatcher), jobId, "jobs", command,
                    RT.get(options, callbacks));
        Object bundled = ((IFn) bundleNodes.getRawRoot()).invoke(config, nodes);
        // Each target rewrites the bundled entries whose :node appears in its :hostnames. Such an
        // entry is replaced, not merged, by the target map minus :hostnames, with :node, :name and
        // :hostname all set to the node name. For example, target {:hostnames ["a"] :user "x"}
        // turns node a's entry into {:user "x" :node "a" :name "a" :hostname "a"}. Targets apply
        // in order, so a node named by two targets ends with the later target's data.
        for (ISeq t = RT.seq(RT.get(options, RT.keyword(null, "targets"))); t != null; t = t.next()) {
            Object hosts = RT.get(t.first(), hostnames);
            PersistentVector out = PersistentVector.EMPTY;
            for (ISeq b = RT.seq(bundled); b != null; b = b.next()) {
                Object n = RT.get(b.first(), node);
                // The hostname set is rebuilt from the target for every node checked.
                out = out.cons(RT.booleanCast(RT.contains(RT.set(RT.seqToArray(RT.seq(hosts))), n))
                        ? RT.assoc(RT.assoc(RT.assoc(RT.dissoc(t.first(), hostnames), node, n), name, n), hostname, n)
                        : b.first());
            }
            // cons on a vector appends, so the rewritten list keeps the bundled node order.
            bundled = out;
        }
        // The kill function passed on does nothing and returns nil.
        IFn killFn = new AFunction() {
            public Object invoke() {
                return null;
            }
        };
        ((IFn) submitTaskJob.getRawRoot()).invoke(jobId, killFn, bundled, taskData, config, user,
                ((IFn) mergeDefaults.getRawRoot()).invoke(taskData, options));
        ((IFn) reportTaskActivity.getRawRoot()).invoke(jobId, config, user, options);
        // Returns as soon as the run is submitted and activity is reported; the job may still be
        // running.
        return job;
    }
}
