/*
 * Lists jobs page by page. Request params are checked one by one into an options map, and the
 * manager is queried with it. Each returned job is reformatted for the API, and the same options
 * plus the manager's total form the pagination block.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn list-scheduled-jobs [scheduled-job-manager orderable-scheduled-job-new-fields
//   {{:keys [limit order_by order offset] :or {offset "0"} :as options} :params :as request}])
// {:items [job ...] :pagination {:limit :offset :order_by :order :total}} as JSON; bad params -> query-error
public final class scheduled_jobs_new$list_scheduled_jobs extends AFunction {
    static final Var listJobs = RT.var("galvotor.scheduled-job-manager", "list-jobs");
    static final Var formatJob = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "format-job-result");
    static final Var validateNonnegative = RT.var("galvotor.orchestrator.api.utils", "validate-nonnegative");
    static final Var validateOrder = RT.var("galvotor.orchestrator.api.utils", "validate-order");
    static final Var validateOrderBy = RT.var("galvotor.orchestrator.api.utils", "validate-order-by");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword limit = RT.keyword(null, "limit");
    static final Keyword offset = RT.keyword(null, "offset");
    static final Keyword orderBy = RT.keyword(null, "order_by");
    static final Keyword order = RT.keyword(null, "order");
    static final Keyword jobs = RT.keyword(null, "jobs");
    static final Keyword total = RT.keyword(null, "total");

    public Object invoke(Object manager, Object orderableFields, Object request) {
        Object p = RT.get(request, params);
        IFn nonneg = (IFn) validateNonnegative.getRawRoot();
        // Each validator gets the raw param; the limit and offset validators also receive the
        // param name.
        Object options = RT.mapUniqueKeys(
                limit, nonneg.invoke(RT.get(p, limit), "limit"),
                offset, nonneg.invoke(RT.get(p, offset, "0"), "offset"),
                orderBy, ((IFn) validateOrderBy.getRawRoot()).invoke(RT.get(p, orderBy), orderableFields),
                order, ((IFn) validateOrder.getRawRoot()).invoke(RT.get(p, order)));
        // The manager's result is read for :jobs and :total only.
        Object result = ((IFn) listJobs.getRawRoot()).invoke(manager, options);
        PersistentVector items = PersistentVector.EMPTY;
        // cons on a PersistentVector appends, so items keep the manager's order; a missing or
        // empty :jobs yields an empty vector.
        for (ISeq s = RT.seq(RT.get(result, jobs)); s != null; s = s.next())
            items = items.cons(((IFn) formatJob.getRawRoot()).invoke(request, s.first()));
        // Pagination echoes the validated options, not the raw params, with :total added.
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "items"), items,
                RT.keyword(null, "pagination"), RT.assoc(options, total, RT.get(result, total))));
    }
}
