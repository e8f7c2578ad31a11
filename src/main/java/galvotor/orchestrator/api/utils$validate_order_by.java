/*
 * Checks an optional sort field against the fields a query may be ordered by. It accepts either a
 * map keyed by field name or a plain collection of names, and returns the field name itself, not
 * its mapped value.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

// (defn validate-order-by [order-by orderable-fields]) : nil, or order-by when orderable-fields (a map of field
// name -> column, or a collection of names) has it, else a thrown query-error
public final class utils$validate_order_by extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Var keys = RT.var("clojure.core", "keys");
    static final Var set = RT.var("clojure.core", "set");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword queryError = RT.keyword("galvotor.orchestrator", "query-error");
    static final Keyword orderBy = RT.keyword(null, "order_by");
    static final Keyword valid = RT.keyword(null, "valid");

    public Object invoke(Object order, Object fields) {
        if (order == null) return null;
        // Clojure maps implement java.util.Map, so for {"start" :created} the names are its keys,
        // ("start"); any other collection is taken as the names directly.
        Object names = fields instanceof Map ? ((IFn) keys.getRawRoot()).invoke(fields) : fields;
        Object nameSet = ((IFn) set.getRawRoot()).invoke(names);
        // An order of "start" returns "start". An empty map or collection yields an empty set, so
        // every order is then rejected.
        if (((IFn) nameSet).invoke(order) != null) return order;
        String text = String.format("The value of 'order_by' must be one of %s, got '%s'", nameSet, order);
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, queryError, msg, text,
                details, RT.mapUniqueKeys(orderBy, order, valid, nameSet)));
    }
}
