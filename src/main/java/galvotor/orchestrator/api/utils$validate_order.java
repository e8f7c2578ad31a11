/*
 * Normalizes an optional sort direction, accepting asc or desc in any letter case; any other value
 * throws a query error that carries the value given.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-order [order]) : nil, "asc" or "desc" (any case, returned lower-case), else a thrown query-error
public final class utils$validate_order extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword queryError = RT.keyword("galvotor.orchestrator", "query-error");
    static final Keyword orderKey = RT.keyword(null, "order");

    public Object invoke(Object order) {
        // Nil means no order was asked for and is returned as is.
        if (order == null) return null;
        // The value is printed and lower-cased, so "DESC" is returned as "desc".
        String o = String.valueOf(order).toLowerCase();
        if (o.equals("asc") || o.equals("desc")) return o;
        // The message and details show the value as received, not its lower-cased form.
        String text = String.format("The value of 'order' must be 'asc' or 'desc', got '%s'", order);
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, queryError, msg, text,
                details, RT.mapUniqueKeys(orderKey, order)));
    }
}
