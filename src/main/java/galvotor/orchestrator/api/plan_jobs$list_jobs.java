/*
 * Handles GET of the plan job list. Query parameters are validated into a page map of limit,
 * offset, order and order_by. That map is extended with result, owner and finish-time filters and
 * passed to list-plan-jobs. Each row is formatted with format-job, and the page map is echoed back
 * as :pagination with a total.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn list-jobs [database orderable-fields request]) : 200 {:items [format-job ..] :pagination {:offset :total
// [:limit :order_by :order]}}; params limit offset order order_by min/max_finish_timestamp results owner
public final class plan_jobs$list_jobs extends AFunction {
    static final String U = "galvotor.orchestrator.api.utils";
    static final Var nonnegative = RT.var(U, "validate-nonnegative"), validateOrder = RT.var(U, "validate-order");
    static final Var validateOrderBy = RT.var(U, "validate-order-by"), validateTimestamp = RT.var(U, "validate-timestamp");
    static final Var listPlanJobs = RT.var("galvotor.orchestrator.plan-job", "list-plan-jobs");
    static final Var formatJob = RT.var("galvotor.orchestrator.api.plan-jobs", "format-job");
    static final Var removeNils = RT.var("galvotor.orchestrator.utils", "remove-nils-from-map");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword params = RT.keyword(null, "params"), limit = RT.keyword(null, "limit"), offset = RT.keyword(null, "offset");
    static final Keyword orderBy = RT.keyword(null, "order_by"), order = RT.keyword(null, "order");
    static final Keyword results = RT.keyword(null, "results"), owner = RT.keyword(null, "owner");
    static final Keyword minFinish = RT.keyword(null, "min_finish_timestamp"), maxFinish = RT.keyword(null, "max_finish_timestamp");
    static final Keyword items = RT.keyword(null, "items"), pagination = RT.keyword(null, "pagination");
    static final Keyword total = RT.keyword(null, "total"), fullCount = RT.keyword(null, "full_count");

    public Object invoke(Object database, Object orderableFields, Object request) {
        Object p = RT.get(request, params);
        IFn nonneg = (IFn) nonnegative.getRawRoot(), ts = (IFn) validateTimestamp.getRawRoot();
        // offset defaults to the string "0" when absent, so it is always validated like a supplied
        // value, while limit has no default.
        Object page = ((IFn) removeNils.getRawRoot()).invoke(RT.map(
                limit, nonneg.invoke(RT.get(p, limit), "limit"), offset, nonneg.invoke(RT.get(p, offset, "0"), "offset"),
                order, ((IFn) validateOrder.getRawRoot()).invoke(RT.get(p, order)),
                orderBy, ((IFn) validateOrderBy.getRawRoot()).invoke(RT.get(p, orderBy), orderableFields)));
        // The filters go into a separate map, so the :pagination in the response carries only the
        // page values and never the filters.
        Object opts = RT.assoc(RT.assoc(RT.assoc(RT.assoc(page, results, RT.get(p, results)), owner, RT.get(p, owner)),
                minFinish, ts.invoke(RT.get(p, minFinish), "min_finish_timestamp")),
                maxFinish, ts.invoke(RT.get(p, maxFinish), "max_finish_timestamp"));
        // A second remove-nils-from-map pass covers the filters added after the first pass.
        Object rows = ((IFn) listPlanJobs.getRawRoot()).invoke(database, ((IFn) removeNils.getRawRoot()).invoke(opts));
        PersistentVector out = PersistentVector.EMPTY;
        // cons on a vector appends, so the items keep the order in which list-plan-jobs returned
        // them.
        for (ISeq s = RT.seq(rows); s != null; s = s.next())
            out = out.cons(((IFn) formatJob.getRawRoot()).invoke(s.first(), request));
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(items, out,
                pagination, RT.assoc(page, total, RT.get(RT.first(rows), fullCount, 0L))));
    }
}
