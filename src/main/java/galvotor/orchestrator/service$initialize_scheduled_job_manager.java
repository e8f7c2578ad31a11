/*
 * Copies v1 scheduled job rows into the scheduled job manager and then starts the manager. For
 * each row returned by query-for-all-jobs, the row's type decides how its job options become the
 * job input. That input passes through the job type's validate-and-transform-data, and the
 * sensitive part found in its metadata goes to store-sensitive-data. The job is then created in
 * the manager, and only after that is the row deleted. The manager's config supplies both the job
 * type table and the encryption key.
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

// (defn initialize-scheduled-job-manager [scheduled-job-manager database inventory-service-client]): imports each
// v1 scheduled job (scheduled_jobs) as a new scheduled job with the same id (environment_deploy / _task / _plan;
// its inventory connections become task targets; the input validated through the job type, whose sensitive input is
// stored encrypted as the job's sensitive_input) and deletes the v1 row, then starts the manager, which schedules
// every job of its table not scheduled yet. Needs the inventory service for jobs with connections.
public final class service$initialize_scheduled_job_manager extends AFunction {
    /**
     * Each var is resolved once when the class loads and dereferenced with getRawRoot on every
     * call, so a root rebinding is seen but thread-local bindings are ignored.
     */
    static final String S = "galvotor.orchestrator.scheduled";
    static final Var allJobs = RT.var(S, "query-for-all-jobs"), resolve = RT.var(S, "resolve-connections-with-retry");
    static final Var toTarget = RT.var(S, "connection->target"), toParams = RT.var(S, "connection->params");
    static final Var delete = RT.var(S, "delete-scheduled-job-from-db");
    static final Var createJob = RT.var("galvotor.scheduled-job-manager", "create-job!");
    static final Var start = RT.var("galvotor.scheduled-job-manager", "start!");
    static final Var validateInput = RT.var("galvotor.orchestrator.job-type", "validate-and-transform-data");
    static final Var storeSensitive = RT.var("galvotor.orchestrator.encryption", "store-sensitive-data");
    static final Keyword id = RT.keyword(null, "id"), type = RT.keyword(null, "type"), scope = RT.keyword(null, "scope");
    static final Keyword jobOptions = RT.keyword(null, "job_options"), parameters = RT.keyword(null, "parameters");
    static final Keyword connections = RT.keyword(null, "connections"), targets = RT.keyword(null, "targets");
    static final Keyword task = RT.keyword(null, "task"), plan = RT.keyword(null, "plan"), name = RT.keyword(null, "name");
    static final Keyword nextRun = RT.keyword(null, "next_run"), scheduleOptions = RT.keyword(null, "schedule_options");
    static final Keyword interval = RT.keyword(null, "interval");

    public Object invoke(Object manager, Object database, Object inventoryClient) {
        // Only config is read from the manager here, for supported-job-types and encryption-key;
        // the manager itself is handed whole to create-job! and start!.
        Object config = RT.get(manager, RT.keyword(null, "config"));
        // Each row is created in the manager before its v1 row is deleted, so an exception while
        // building or creating a job leaves that row for the next call. Rows already handled stay
        // deleted, the loop stops, and start! is not reached in that call.
        for (ISeq s = RT.seq(((IFn) allJobs.getRawRoot()).invoke(database)); s != null; s = s.next()) {
            Object row = s.first();
            Object options = RT.get(row, jobOptions), params = RT.get(row, parameters), input;
            // The cast accepts null, which falls through to the deploy branch, but any non-string
            // type throws ClassCastException.
            String kind = (String) RT.get(row, type);
            if (Util.equiv("plan", kind)) {
                // A plan keeps only two keys: the plan name and the row's parameters, so every
                // other job option is dropped.
                input = RT.map(name, RT.get(options, plan), parameters, params);
            } else if (Util.equiv("task", kind)) {
                // The :task option is renamed to :name, and scope and parameters come from the
                // row. For example, options {:task "pkg" :noop true} become {:noop true :name
                // "pkg" :parameters params :scope scope}.
                input = RT.assoc(RT.assoc(RT.assoc(RT.dissoc(options, task), name, RT.get(options, task)), parameters, params),
                        scope, RT.get(row, scope));
                // With connections, the row's parameters are replaced by those derived from the
                // first resolved connection alone. If resolution yields nothing,
                // connection->params receives nil and targets is an empty vector.
                if (RT.get(row, connections) != null) {
                    // cons on a vector appends, so targets keep the order of the resolved
                    // connections.
                    PersistentVector found = PersistentVector.EMPTY;
                    Object conns = ((IFn) resolve.getRawRoot()).invoke(RT.get(row, connections), inventoryClient);
                    for (ISeq c = RT.seq(conns); c != null; c = c.next()) {
                        found = found.cons(((IFn) toTarget.getRawRoot()).invoke(c.first()));
                    }
                    input = RT.assoc(RT.assoc(input, targets, found), parameters,
                            ((IFn) toParams.getRawRoot()).invoke(RT.first(conns)));
                }
            } else {
                // Every other type, null included, is imported as a deploy whose input is all the
                // job options plus the row's scope.
                input = RT.assoc(options, scope, RT.get(row, scope));
                kind = "deploy";
            }
            Object env = RT.get(row, RT.keyword(null, "environment"));
            // The default applies only when the row has no environment value.
            if (env == null) env = "production";
            // The job type is chosen by prefixing the kind, so "task" looks up "environment_task".
            // The same string becomes the new job's type.
            input = ((IFn) validateInput.getRawRoot()).invoke(RT.get(RT.get(config, RT.keyword(null, "supported-job-types")),
                    "environment_" + kind), RT.get(row, RT.keyword(null, "owner")), env, input);
            // The sensitive input is read from the metadata of the validated input, not from a key
            // of the map.
            Object secret = ((IFn) storeSensitive.getRawRoot()).invoke(database, RT.get(config, RT.keyword(null, "encryption-key")),
                    RT.get(RT.meta(input), RT.keyword(null, "sensitive-input")));
            ((IFn) createJob.getRawRoot()).invoke(manager, RT.mapUniqueKeys(id, RT.get(row, id), type, "environment_" + kind,
                    RT.keyword(null, "sensitive_input"), secret,
                    RT.keyword(null, "owner"), RT.get(row, RT.keyword(null, "owner")), RT.keyword(null, "input"), input,
                    RT.keyword(null, "environment"), env,
                    RT.keyword(null, "description"), RT.get(row, RT.keyword(null, "description")),
                    RT.keyword(null, "schedule"), RT.mapUniqueKeys(RT.keyword(null, "start_time"), RT.get(row, nextRun),
                            interval, RT.get(RT.get(row, scheduleOptions), interval))));
            ((IFn) delete.getRawRoot()).invoke(inventoryClient, database, RT.get(row, id));
        }
        // Start runs on every call, including when the table held no rows.
        return ((IFn) start.getRawRoot()).invoke(manager);
    }
}
