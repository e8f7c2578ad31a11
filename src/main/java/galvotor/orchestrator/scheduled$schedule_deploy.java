/*
 * Validates the scheduled time, then inserts a deploy row and re-reads it by the returned id.
 * scope, owner, schedule_options and job_options go in as JSON strings cast to jsonb, while
 * scheduled_time and next_run both get the converted timestamp.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn schedule-deploy ([config user options]) ([{:keys [database]} user {:keys [description environment scope
// scheduled_time schedule_options]} request])): stores a v1 "deploy" scheduled job (job_options = the
// valid-deploy-job-options of options) after convert-execution-time-or-throw; returns it as query-for-scheduled-job does
public final class scheduled$schedule_deploy extends AFunction {
    static final Var convert = RT.var("galvotor.orchestrator.scheduled", "convert-execution-time-or-throw");
    static final Var validOptions = RT.var("galvotor.orchestrator.scheduled", "valid-deploy-job-options");
    static final Var getJob = RT.var("galvotor.orchestrator.scheduled", "query-for-scheduled-job");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var json = RT.var("cheshire.core", "generate-string");
    static final Keyword database = RT.keyword(null, "database"), id = RT.keyword(null, "id");
    static final Keyword description = RT.keyword(null, "description"), environment = RT.keyword(null, "environment");
    static final Keyword scope = RT.keyword(null, "scope"), scheduledTime = RT.keyword(null, "scheduled_time");
    static final Keyword scheduleOptions = RT.keyword(null, "schedule_options");

    public Object invoke(Object config, Object user, Object options) {
        // The three-argument form passes nil for request, which the four-argument body does not
        // read.
        return invoke(config, user, options, null);
    }

    public Object invoke(Object config, Object user, Object options, Object request) {
        // The time is converted before any database write, so a past time throws and nothing is
        // inserted.
        Object db = RT.get(config, database), time = ((IFn) convert.getRawRoot()).invoke(RT.get(options, scheduledTime));
        IFn gen = (IFn) json.getRawRoot();
        // next_run starts equal to scheduled_time. select-keys keeps only the options keys named
        // in valid-deploy-job-options, dropping the rest; a listed key absent from options is
        // omitted rather than stored as null.
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector("INSERT INTO scheduled_jobs (environment,"
                + " description, type, scope, owner, scheduled_time, next_run, schedule_options, job_options) VALUES (?, ?,"
                + " 'deploy', ?::jsonb, ?::jsonb, ?, ?, ?::jsonb, ?::jsonb) RETURNING id", RT.get(options, environment),
                RT.get(options, description), gen.invoke(RT.get(options, scope)), gen.invoke(user), time, time,
                gen.invoke(RT.get(options, scheduleOptions)),
                gen.invoke(((IFn) selectKeys.getRawRoot()).invoke(options, validOptions.getRawRoot())))));
        // The row is read back through query-for-scheduled-job so the caller gets row-conversion's
        // form, with parsed JSON, instead of the bare id.
        return ((IFn) getJob.getRawRoot()).invoke(db, RT.get(row, id));
    }
}
