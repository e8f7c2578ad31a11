/*
 * Builds a honeysql query map for the nodes of one job without touching the database. It selects
 * name, state, transaction_uuid and both timestamps, plus a raw expression aliased as duration,
 * where job_id equals id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn node-info-sql [id]): the query of the job's nodes: name, state, transaction_uuid, start and finish
// timestamps and duration (seconds)
public final class job$node_info_sql extends AFunction {
    static final Var raw = RT.var("honeysql.core", "raw");
    static final Keyword select = RT.keyword(null, "select"), from = RT.keyword(null, "from"), where = RT.keyword(null, "where");

    public Object invoke(Object id) {
        // The timestamp difference is truncated to milliseconds before its epoch is taken, so a
        // gap of 1.2345 s yields 1.234. The result is null when either timestamp is null.
        Object duration = ((IFn) raw.getRawRoot()).invoke(
                "extract(epoch from date_trunc('milliseconds', finish_timestamp - start_timestamp))");
        // Pairing the raw expression with :duration in a vector is the select-alias form, so rows
        // carry the value under the key duration.
        return RT.mapUniqueKeys(select, RT.vector(RT.keyword(null, "name"), RT.keyword(null, "state"),
                        RT.keyword(null, "transaction_uuid"), RT.keyword(null, "start_timestamp"),
                        RT.keyword(null, "finish_timestamp"), RT.vector(duration, RT.keyword(null, "duration"))),
                from, RT.vector(RT.keyword(null, "nodes")),
                where, RT.vector(RT.keyword(null, "="), RT.keyword(null, "job_id"), id));
    }
}
