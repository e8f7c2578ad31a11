/*
 * Deletes expired jobs in one DELETE ... RETURNING id and hands the deleted ids to
 * purge-old-callbacks under the table name jobs. It returns how many jobs were deleted.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn purge-old-jobs [db job-prune-threshold purge-time]): deletes the jobs matching
// expired-job-condition (statuses, nodes and events go with them) and their callbacks; returns how many
public final class job$purge_old_jobs extends AFunction {
    static final Var format = RT.var("honeysql.core", "format");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var condition = RT.var("galvotor.orchestrator.job", "expired-job-condition");
    static final Var purgeCallbacks = RT.var("galvotor.orchestrator.callbacks", "purge-old-callbacks");
    static final Var mapv = RT.var("clojure.core", "mapv");
    static final Keyword deleteFrom = RT.keyword(null, "delete-from"), where = RT.keyword(null, "where");
    static final Keyword returning = RT.keyword(null, "returning"), id = RT.keyword(null, "id");
    static final Keyword jobs = RT.keyword(null, "jobs"), params = RT.keyword(null, "params");
    static final Keyword purgeTimeKey = RT.keyword(null, "purge-time"), thresholdKey = RT.keyword(null, "job-prune-threshold");

    public Object invoke(Object db, Object threshold, Object purgeTime) {
        // The WHERE clause is whatever expired-job-condition holds. :purge-time and
        // :job-prune-threshold are passed as params for its named parameters.
        Object sql = ((IFn) format.getRawRoot()).invoke(
                RT.mapUniqueKeys(deleteFrom, jobs, where, condition.getRawRoot(), returning, RT.vector(id)),
                params, RT.mapUniqueKeys(purgeTimeKey, purgeTime, thresholdKey, threshold));
        // Because of RETURNING, the delete runs through query rather than execute!, so each
        // deleted row comes back as a map and mapv :id gathers the ids into a vector.
        Object ids = ((IFn) mapv.getRawRoot()).invoke(id, ((IFn) query.getRawRoot()).invoke(db, sql));
        // Callbacks are purged only after at least one job was deleted, so purge-old-callbacks
        // never receives an empty id vector. With no match the result is 0.
        if (RT.count(ids) > 0) ((IFn) purgeCallbacks.getRawRoot()).invoke(db, ids, "jobs");
        return RT.count(ids);
    }
}
