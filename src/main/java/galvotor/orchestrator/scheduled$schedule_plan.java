/*
 * Schedules a plan in a fixed order: the RBAC check, the time check, then the insert and a
 * read-back by id. Because the permission check runs first, an unauthorized user gets
 * not-permitted even when the time is also in the past. The row has no scope column; its
 * job_options hold only the plan name, and params go to parameters.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn schedule-plan ([config user options]) ([{:keys [database ...]} user {:keys [description environment params
// plan scheduled_time schedule_options]} request])): the user needs plans:run:<plan>, else not-permitted; stores a v1
// "plan" scheduled job (job_options {:plan},
// parameters params) after convert-execution-time-or-throw; returns it as query-for-scheduled-job does
public final class scheduled$schedule_plan extends AFunction {
    static final Var convert = RT.var("galvotor.orchestrator.scheduled", "convert-execution-time-or-throw");
    static final Var getJob = RT.var("galvotor.orchestrator.scheduled", "query-for-scheduled-job");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var json = RT.var("cheshire.core", "generate-string");
    static final Keyword database = RT.keyword(null, "database"), id = RT.keyword(null, "id");
    static final Keyword description = RT.keyword(null, "description"), environment = RT.keyword(null, "environment");
    static final Keyword scheduledTime = RT.keyword(null, "scheduled_time"), params = RT.keyword(null, "params");
    static final Keyword scheduleOptions = RT.keyword(null, "schedule_options"), plan = RT.keyword(null, "plan");
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var runPermission = RT.var("galvotor.orchestrator.dumplings", "plan-run-permission");
    static final Var notPermitted = RT.var("galvotor.orchestrator.api.utils", "not-permitted");

    public Object invoke(Object config, Object user, Object options) {
        return invoke(config, user, options, null);
    }

    public Object invoke(Object config, Object user, Object options, Object request) {
        // The permission string is derived from the plan name by plan-run-permission.
        Object permission = ((IFn) runPermission.getRawRoot()).invoke(RT.get(options, plan));
        // The RBAC client is taken from :rbac-tk-service in config. A nil or false result denies,
        // and the value returned by not-permitted is what gets thrown.
        if (!RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "rbac-tk-service")),
                user, permission)))
            throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(permission);
        // Conversion runs only after the permission check has passed, and before the insert.
        Object db = RT.get(config, database), time = ((IFn) convert.getRawRoot()).invoke(RT.get(options, scheduledTime));
        IFn gen = (IFn) json.getRawRoot();
        // cheshire renders nil as the JSON text null. Absent params or schedule_options are
        // therefore stored as a jsonb null, not SQL NULL.
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector("INSERT INTO scheduled_jobs (environment,"
                + " description, type, owner, scheduled_time, next_run, schedule_options, job_options, parameters)"
                + " VALUES (?, ?, 'plan', ?::jsonb, ?, ?, ?::jsonb, ?::jsonb, ?::jsonb) RETURNING id",
                RT.get(options, environment), RT.get(options, description), gen.invoke(user), time, time,
                gen.invoke(RT.get(options, scheduleOptions)), gen.invoke(RT.mapUniqueKeys(plan, RT.get(options, plan))),
                gen.invoke(RT.get(options, params)))));
        // The inserted row is returned through query-for-scheduled-job with the default
        // row-conversion.
        return ((IFn) getJob.getRawRoot()).invoke(db, RT.get(row, id));
    }
}
