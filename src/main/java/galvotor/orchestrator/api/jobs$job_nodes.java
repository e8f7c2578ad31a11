/*
 * Lists the current node statuses of one job. Query parameters are validated into one options map,
 * the job is confirmed with assert-job-exists, and current-node-statuses receives the database,
 * console URL, job and options. The same options map is echoed back as pagination, so any option
 * added here also appears in the response.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn job-nodes [database console-url orderable-fields request]) : 200 {:items <current-node-statuses rows>
// :pagination {:offset [:limit :order_by :order :state]}}; params validated (state one of the filterable states)
public final class jobs$job_nodes extends AFunction {
    static final String apiUtilsNs = "galvotor.orchestrator.api.utils";
    static final Var nonnegative = RT.var(apiUtilsNs, "validate-nonnegative"), validateOrder = RT.var(apiUtilsNs, "validate-order");
    static final Var validateOrderBy = RT.var(apiUtilsNs, "validate-order-by"), validateInSet = RT.var(apiUtilsNs, "validate-in-set");
    static final Var states = RT.var("galvotor.orchestrator.job", "job-nodes-filterable-job-states");
    static final Var assertJobExists = RT.var("galvotor.orchestrator.api.jobs", "assert-job-exists");
    static final Var nodeStatuses = RT.var("galvotor.orchestrator.job", "current-node-statuses");
    static final Var removeNils = RT.var("galvotor.orchestrator.utils", "remove-nils-from-map");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword params = RT.keyword(null, "params"), routeParams = RT.keyword(null, "route-params");
    static final Keyword jobId = RT.keyword(null, "job-id"), state = RT.keyword(null, "state");
    static final Keyword limit = RT.keyword(null, "limit"), offset = RT.keyword(null, "offset");
    static final Keyword orderBy = RT.keyword(null, "order_by"), order = RT.keyword(null, "order");
    static final Keyword items = RT.keyword(null, "items"), pagination = RT.keyword(null, "pagination");

    public Object invoke(Object database, Object consoleUrl, Object orderableFields, Object request) {
        Object requestParams = RT.get(request, params);
        IFn nonneg = (IFn) nonnegative.getRawRoot();
        // remove-nils-from-map drops options whose validator returned nil, so an omitted limit,
        // order, order_by or state leaves no key; offset is validated from "0" when it is absent.
        Object opts = ((IFn) removeNils.getRawRoot()).invoke(RT.map(
                state, ((IFn) validateInSet.getRawRoot()).invoke(RT.get(requestParams, state), states.getRawRoot(), "state"),
                limit, nonneg.invoke(RT.get(requestParams, limit), "limit"), offset, nonneg.invoke(RT.get(requestParams, offset, "0"), "offset"),
                order, ((IFn) validateOrder.getRawRoot()).invoke(RT.get(requestParams, order)),
                orderBy, ((IFn) validateOrderBy.getRawRoot()).invoke(RT.get(requestParams, orderBy), orderableFields)));
        // Validation runs first, so a bad parameter errors out before the job is looked up, even
        // for an unknown job.
        Object job = ((IFn) assertJobExists.getRawRoot()).invoke(database, RT.get(RT.get(request, routeParams), jobId));
        // job is the map returned by assert-job-exists, not a full job row.
        Object rows = ((IFn) nodeStatuses.getRawRoot()).invoke(database, consoleUrl, job, opts);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(items, rows, pagination, opts));
    }
}
