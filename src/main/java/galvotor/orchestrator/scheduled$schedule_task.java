/*
 * Schedules a task after an authorization that has two routes. Direct tasks:run permission on the
 * task suffices; otherwise the user's permitted task_targets ids narrowed to this task must yield
 * nodes overlapping the scope. When neither route allows it, not-permitted is thrown. Next the
 * time is checked and any :targets become inventory connections, and their ids are then stored in
 * the inserted row. The row is read back by id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn schedule-task ([config user options]) ([{:keys [database ...]} user {:keys [description environment scope
// params noop task scheduled_time schedule_options]} request])): as command/task, a user without tasks:run:<task>
// needs a task target that permits the task on some of the scope's nodes (resolved through the classifier and
// PuppetDB), else not-permitted; stores a v1 "task" scheduled job (job_options {:task :noop}, parameters params, its
// :targets as inventory connections) after convert-execution-time-or-throw; adds nothing to any scheduler.
// Returns it as query-for-scheduled-job does.
public final class scheduled$schedule_task extends AFunction {
    static final Var convert = RT.var("galvotor.orchestrator.scheduled", "convert-execution-time-or-throw");
    static final Var getJob = RT.var("galvotor.orchestrator.scheduled", "query-for-scheduled-job");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var json = RT.var("cheshire.core", "generate-string");
    static final Var toConnections = RT.var("galvotor.orchestrator.scheduled", "convert-targets-and-params-into-connections");
    static final Keyword database = RT.keyword(null, "database"), id = RT.keyword(null, "id");
    static final Keyword description = RT.keyword(null, "description"), environment = RT.keyword(null, "environment");
    static final Keyword scope = RT.keyword(null, "scope"), scheduledTime = RT.keyword(null, "scheduled_time");
    static final Keyword scheduleOptions = RT.keyword(null, "schedule_options"), params = RT.keyword(null, "params");
    static final Keyword task = RT.keyword(null, "task"), noop = RT.keyword(null, "noop");
    static final Keyword rbac = RT.keyword(null, "rbac-tk-service");
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var runPermission = RT.var("galvotor.orchestrator.dumplings", "task-run-permission");
    static final Var notPermitted = RT.var("galvotor.orchestrator.api.utils", "not-permitted");
    static final Var listPermittedFor = RT.var("galvotor.orchestrator.rbac", "list-permitted-for");
    static final Var findIds = RT.var("galvotor.orchestrator.dumplings", "find-permitted-dumpling-ids-for-task");
    static final Var findNodes = RT.var("galvotor.orchestrator.dumplings", "find-permitted-nodes");
    static final Var filterNodes = RT.var("galvotor.orchestrator.dumplings", "filter-permitted-nodes");
    static final Var getNodes = RT.var("galvotor.orchestrator.deploy", "get-nodes");

    public Object invoke(Object config, Object user, Object options) {
        return invoke(config, user, options, null);
    }

    public Object invoke(Object config, Object user, Object options, Object request) {
        Object db = RT.get(config, database), taskName = RT.get(options, task);
        Object permission = ((IFn) runPermission.getRawRoot()).invoke(taskName);
        // Only when direct permission is missing does the fallback below run, with its database
        // and classifier/PuppetDB lookups.
        if (!RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(RT.get(config, rbac), user, permission))) {
            // list-permitted-for supplies the task_targets ids the user may run;
            // find-permitted-dumpling-ids-for-task keeps those relevant to this task.
            Object ids = ((IFn) findIds.getRawRoot()).invoke(db, taskName,
                    ((IFn) listPermittedFor.getRawRoot()).invoke(RT.get(config, rbac), user, "task_targets", "run"));
            // With zero ids, permitted stays nil and neither the classifier nor PuppetDB is
            // queried. find-permitted-nodes receives the db, both clients, the task name, the ids
            // and the :task keyword.
            Object permitted = RT.count(ids) == 0 ? null : ((IFn) findNodes.getRawRoot()).invoke(db,
                    RT.get(config, RT.keyword(null, "classifier-client")), RT.get(config, RT.keyword(null, "puppetdb-client")),
                    taskName, ids, task);
            // get-nodes resolves the scope for this user, and filter-permitted-nodes filters that
            // node list by permitted. Only a count of zero throws, so a scope permitted on one of
            // its ten nodes is accepted.
            if (RT.count(((IFn) filterNodes.getRawRoot()).invoke(permitted, ((IFn) getNodes.getRawRoot()).invoke(
                    RT.get(options, scope), config, null, user))) == 0)
                throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(permission);
        }
        // The time is checked before any inventory connection is created, so a past time leaves
        // nothing in inventory.
        Object time = ((IFn) convert.getRawRoot()).invoke(RT.get(options, scheduledTime));
        IFn gen = (IFn) json.getRawRoot();
        Object targets = RT.get(options, RT.keyword(null, "targets"));
        // Without :targets, connections stays nil. Otherwise each target becomes a connection
        // carrying params, and the vector of their ids is rendered as a JSON string, e.g.
        // ["c1","c2"].
        Object connections = targets == null ? null : gen.invoke(((IFn) toConnections.getRawRoot()).invoke(targets,
                RT.get(options, params), RT.get(config, RT.keyword(null, "inventory-service-client"))));
        // The subquery expands that JSON text into a SQL array, e.g. {c1,c2}. For nil,
        // json_array_elements_text yields no rows and array_agg gives NULL. job_options hold
        // exactly :task and :noop.
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector("INSERT INTO scheduled_jobs (environment,"
                + " description, type, scope, owner, scheduled_time, next_run, schedule_options, job_options, parameters,"
                + " connections) VALUES (?, ?, 'task', ?::jsonb, ?::jsonb, ?, ?, ?::jsonb, ?::jsonb, ?::jsonb,"
                + " (SELECT array_agg(c) FROM json_array_elements_text(?::json) c)) RETURNING id",
                RT.get(options, environment), RT.get(options, description), gen.invoke(RT.get(options, scope)),
                gen.invoke(user), time, time, gen.invoke(RT.get(options, scheduleOptions)),
                gen.invoke(RT.mapUniqueKeys(task, RT.get(options, task), noop, RT.get(options, noop))),
                gen.invoke(RT.get(options, params)), connections)));
        // The stored job is returned through query-for-scheduled-job, where row-conversion turns
        // the connections array back into a vector.
        return ((IFn) getJob.getRawRoot()).invoke(db, RT.get(row, id));
    }
}
