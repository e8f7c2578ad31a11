package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn add-pagination-to-query
//   ([query paging-options])  ; LIMIT / OFFSET only
//   ([query {:keys [order_by order limit offset]} orderable-fields default-sort-order]))
// orderable-fields maps an order_by name to its column; default-sort-order is one order-by item
// such as [:id :desc]. limit and offset may be strings (query parameters).
public final class utils$add_pagination_to_query extends AFunction {
    static final Var orderBy = RT.var("honeysql.helpers", "order-by");
    static final Var limitFn = RT.var("honeysql.helpers", "limit");
    static final Var offsetFn = RT.var("honeysql.helpers", "offset");
    static final Var safeParseInt = RT.var("galvotor.orchestrator.utils", "safe-parse-int");
    static final Keyword orderByKey = RT.keyword(null, "order_by");
    static final Keyword orderKey = RT.keyword(null, "order");
    static final Keyword limitKey = RT.keyword(null, "limit");
    static final Keyword offsetKey = RT.keyword(null, "offset");

    public Object invoke(Object query, Object pagingOptions) {
        Object limit = RT.get(pagingOptions, limitKey);
        Object offset = RT.get(pagingOptions, offsetKey);
        if (limit != null)
            query = ((IFn) limitFn.getRawRoot()).invoke(query, ((IFn) safeParseInt.getRawRoot()).invoke(limit));
        if (offset != null)
            query = ((IFn) offsetFn.getRawRoot()).invoke(query, ((IFn) safeParseInt.getRawRoot()).invoke(offset));
        return query;
    }

    public Object invoke(Object query, Object pagingOptions, Object orderableFields, Object defaultSortOrder) {
        Object field = RT.get(pagingOptions, orderByKey);
        Object order = RT.get(pagingOptions, orderKey);
        Object item = field == null ? defaultSortOrder
                : RT.vector(RT.get(orderableFields, field),
                        RT.keyword(null, order == null ? "asc" : ((String) order).toLowerCase()));
        return invoke(((IFn) orderBy.getRawRoot()).invoke(query, item), pagingOptions);
    }
}
