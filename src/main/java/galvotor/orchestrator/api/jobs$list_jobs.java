/*
 * Lists jobs with paging. The request params first pass through validate-task-filter, and the
 * values it returns are validated one by one into an options map for the job store's list-jobs;
 * format-job then shapes each row in the order returned. The pagination block is built separately
 * from the same validated values rather than from the options map, so command, task and the finish
 * timestamps reach the query but are not echoed.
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
// [:limit :order_by :order]}}, newest first; the query params validated (400 query-error)
public final class jobs$list_jobs extends AFunction {
    static final String U = "galvotor.orchestrator.api.utils";
    static final Var nonnegative = RT.var(U, "validate-nonnegative"), validateOrder = RT.var(U, "validate-order");
    static final Var validateOrderBy = RT.var(U, "validate-order-by"), validateTimestamp = RT.var(U, "validate-timestamp");
    static final Var validateTaskFilter = RT.var(U, "validate-task-filter");
    static final Var listJobs = RT.var("galvotor.orchestrator.job", "list-jobs");
    static final Var formatJob = RT.var("galvotor.orchestrator.api.jobs", "format-job");
    static final Var removeNils = RT.var("galvotor.orchestrator.utils", "remove-nils-from-map");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword params = RT.keyword(null, "params"), limit = RT.keyword(null, "limit"), offset = RT.keyword(null, "offset");
    static final Keyword orderBy = RT.keyword(null, "order_by"), order = RT.keyword(null, "order"), command = RT.keyword(null, "command"), task = RT.keyword(null, "task");
    static final Keyword minFinish = RT.keyword(null, "min_finish_timestamp"), maxFinish = RT.keyword(null, "max_finish_timestamp");
    static final Keyword items = RT.keyword(null, "items"), pagination = RT.keyword(null, "pagination");
    static final Keyword total = RT.keyword(null, "total"), fullCount = RT.keyword(null, "full_count");

    public Object invoke(Object database, Object orderableFields, Object request) {
        Object p = ((IFn) validateTaskFilter.getRawRoot()).invoke(RT.get(request, params));
        IFn nonneg = (IFn) nonnegative.getRawRoot(), ts = (IFn) validateTimestamp.getRawRoot();
        Object lim = nonneg.invoke(RT.get(p, limit), "limit");
        // Offset is validated from "0" when it is absent, so pagination always has an offset key,
        // while limit, order and order_by are added only when they are non-nil.
        Object off = nonneg.invoke(RT.get(p, offset, "0"), "offset");
        Object dir = ((IFn) validateOrder.getRawRoot()).invoke(RT.get(p, order));
        Object by = ((IFn) validateOrderBy.getRawRoot()).invoke(RT.get(p, orderBy), orderableFields);
        // remove-nils-from-map keeps unset filters out of the query options.
        Object opts = ((IFn) removeNils.getRawRoot()).invoke(RT.map(offset, off, limit, lim, order, dir, orderBy, by, command, RT.get(p, command), task, RT.get(p, task),
                minFinish, ts.invoke(RT.get(p, minFinish), "min_finish_timestamp"),
                maxFinish, ts.invoke(RT.get(p, maxFinish), "max_finish_timestamp")));
        Object rows = ((IFn) listJobs.getRawRoot()).invoke(database, opts);
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(rows); s != null; s = s.next())
            out = out.cons(((IFn) formatJob.getRawRoot()).invoke(s.first(), request));
        // total reads full_count from the first row and is 0 when there are no rows, so an offset
        // of 50 over 10 jobs gives empty items and a total of 0.
        Object page = RT.map(offset, off, total, RT.get(RT.first(rows), fullCount, 0L));
        if (lim != null) page = RT.assoc(page, limit, lim);
        if (by != null) page = RT.assoc(page, orderBy, by);
        if (dir != null) page = RT.assoc(page, order, dir);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(items, out, pagination, page));
    }
}
