/*
 * Starts from the query map node-info-sql builds for a job and optionally adds a state filter. It
 * sets the ordering with name as a tie breaker, applies paging, and runs the formatted query,
 * returning the rows as jdbc gives them.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn node-info ([db job-id]) ([db job-id list-options])): the job's node rows (node-info-sql), narrowed
// by :state, ordered by :order_by (job-nodes-orderable-job-fields) and :order (by name by default), paged
// by :limit and :offset
public final class job$node_info extends AFunction {
    static final Var nodeInfoSql = RT.var("galvotor.orchestrator.job", "node-info-sql");
    static final Var orderable = RT.var("galvotor.orchestrator.job", "job-nodes-orderable-job-fields");
    static final Var mergeWhere = RT.var("honeysql.helpers", "merge-where");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword state = RT.keyword(null, "state"), name = RT.keyword(null, "name");
    static final Keyword orderBy = RT.keyword(null, "order_by"), order = RT.keyword(null, "order");
    static final Keyword limit = RT.keyword(null, "limit"), offset = RT.keyword(null, "offset");
    static final Keyword orderByKey = RT.keyword(null, "order-by");

    public Object invoke(Object db, Object jobId) {
        return invoke(db, jobId, null);
    }

    public Object invoke(Object db, Object jobId, Object options) {
        Object q = ((IFn) nodeInfoSql.getRawRoot()).invoke(jobId);
        if (RT.get(options, state) != null)
            q = ((IFn) mergeWhere.getRawRoot()).invoke(q, RT.vector(RT.keyword(null, "="), state, RT.get(options, state)));
        // A missing or unknown :order_by falls back to ordering by name.
        Object col = RT.get(orderable.getRawRoot(), RT.get(options, orderBy), name);
        // Defaults to ascending, and an order given as "DESC" is lowercased to :desc.
        Object dir = RT.keyword(null, String.valueOf(RT.get(options, order, "asc")).toLowerCase());
        // name is the second sort key so nodes that tie on the chosen column come back in a fixed
        // order.
        q = RT.assoc(q, orderByKey, RT.vector(RT.vector(col, dir), RT.vector(name, dir)));
        // Paging values may be numbers or digit strings, since both pass through Long.valueOf.
        if (RT.get(options, limit) != null) q = RT.assoc(q, limit, Long.valueOf(String.valueOf(RT.get(options, limit))));
        if (RT.get(options, offset) != null) q = RT.assoc(q, offset, Long.valueOf(String.valueOf(RT.get(options, offset))));
        return ((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(q));
    }
}
