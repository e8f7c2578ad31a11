/*
 * Inserts a plan job and reads it back. The source is normalized to a map, and params, userdata,
 * owner and sensitive params are written as JSON text cast to jsonb. The id from RETURNING is then
 * passed to get-plan-job.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-plan-job ([db plan params description userdata user timeout])
//   ([db plan params description userdata user sensitive-params source timeout])): a 'pending' plan job; source
// an environment name, {:environment e} or {:project_id p :ref r} ("production" by default); returns it as get-plan-job does
public final class plan_job$create_plan_job extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var getPlanJob = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Keyword id = RT.keyword(null, "id"), environment = RT.keyword(null, "environment");
    static final Keyword projectId = RT.keyword(null, "project_id"), ref = RT.keyword(null, "ref");
    /**
     * Ten placeholders in column order; the four ::jsonb casts let the JSON strings go into jsonb
     * columns.
     */
    static final String sql = "INSERT INTO plan_jobs (plan_name, parameters, description, userdata, owner, sensitive,"
            + " environment, project_id, ref, timeout) VALUES (?, ?::jsonb, ?, ?::jsonb, ?::jsonb, ?::jsonb, ?, ?, ?, ?)"
            + " RETURNING id";

    public Object invoke(Object db, Object plan, Object params, Object description, Object userdata, Object user, Object timeout) {
        // The short form sends no sensitive params and uses the "production" environment as the
        // source.
        return invoke(db, plan, params, description, userdata, user, null, "production", timeout);
    }

    public Object invoke(Object db, Object plan, Object params, Object description, Object userdata, Object user,
                         Object sensitiveParams, Object source, Object timeout) {
        IFn json = (IFn) generateString.getRawRoot();
        // A map source is used as given: one with :project_id and :ref leaves environment null,
        // and one with :environment leaves project_id and ref null.
        if (source instanceof String) source = RT.mapUniqueKeys(environment, source);
        // Nil userdata is stored as SQL NULL and nil sensitive params as the empty JSON array [];
        // params and user are encoded as they are, so nil becomes the JSON text null.
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, plan, json.invoke(params), description,
                userdata == null ? null : json.invoke(userdata), json.invoke(user), json.invoke(sensitiveParams == null ? RT.vector() : sensitiveParams),
                RT.get(source, environment), RT.get(source, projectId), RT.get(source, ref), timeout)));
        // The job is reread rather than built from the inputs, so the result has exactly what
        // get-plan-job returns.
        return ((IFn) getPlanJob.getRawRoot()).invoke(db, RT.get(row, id));
    }
}
