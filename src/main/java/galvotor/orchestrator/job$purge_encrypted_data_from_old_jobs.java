/*
 * Deletes, in a single DELETE with a nested subquery, the encrypted_data rows referenced by events
 * of expired jobs. It returns the row count reported by execute!.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn purge-encrypted-data-from-old-jobs [db job-prune-threshold purge-time]): deletes the encrypted
// outputs kept for the events of expired jobs (expired-job-ids); returns how many
public final class job$purge_encrypted_data_from_old_jobs extends AFunction {
    static final Var format = RT.var("honeysql.core", "format");
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var expiredJobIds = RT.var("galvotor.orchestrator.job", "expired-job-ids");
    static final Keyword deleteFrom = RT.keyword(null, "delete-from"), where = RT.keyword(null, "where");
    static final Keyword select = RT.keyword(null, "select"), from = RT.keyword(null, "from"), in = RT.keyword(null, "in");
    static final Keyword params = RT.keyword(null, "params"), id = RT.keyword(null, "id");
    static final Keyword purgeTimeKey = RT.keyword(null, "purge-time"), thresholdKey = RT.keyword(null, "job-prune-threshold");

    public Object invoke(Object db, Object threshold, Object purgeTime) {
        // The subquery reads encrypted_output_id from events whose job_id is in the query held by
        // expired-job-ids. Outputs are therefore found only while the expired jobs' events still
        // exist.
        Object outputs = RT.mapUniqueKeys(select, RT.vector(RT.keyword(null, "encrypted_output_id")),
                from, RT.vector(RT.keyword(null, "events")), where, RT.vector(in, RT.keyword(null, "job_id"), expiredJobIds.getRawRoot()));
        // format gets :purge-time and :job-prune-threshold as params, for named parameters inside
        // the embedded expired-job-ids query.
        Object sql = ((IFn) format.getRawRoot()).invoke(
                RT.mapUniqueKeys(deleteFrom, RT.keyword(null, "encrypted_data"), where, RT.vector(in, id, outputs)),
                params, RT.mapUniqueKeys(purgeTimeKey, purgeTime, thresholdKey, threshold));
        // execute! returns a sequence of update counts, and the first is the number of
        // encrypted_data rows deleted, 0 when nothing matched.
        return RT.first(((IFn) execute.getRawRoot()).invoke(db, sql));
    }
}
