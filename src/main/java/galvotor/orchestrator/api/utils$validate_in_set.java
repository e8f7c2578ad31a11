/*
 * Checks an optional parameter against a fixed collection of allowed values. It returns the
 * parameter unchanged or throws a query error that names the parameter and lists the allowed set.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-in-set [param valid-values param-name]) : nil, or param when valid-values has it, else a thrown query-error
public final class utils$validate_in_set extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Var set = RT.var("clojure.core", "set");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword queryError = RT.keyword("galvotor.orchestrator", "query-error");
    static final Keyword paramKey = RT.keyword(null, "param");
    static final Keyword valid = RT.keyword(null, "valid");

    public Object invoke(Object param, Object validValues, Object paramName) {
        // An absent parameter is not an error; it passes through as nil.
        if (param == null) return null;
        Object values = ((IFn) set.getRawRoot()).invoke(validValues);
        // The set, called as a function, returns the member or nil. With valid values ["new"
        // "running"], "running" passes while "Running" fails, because matching is by equality.
        if (((IFn) values).invoke(param) != null) return param;
        String text = String.format("The value of '%s' must be one of %s, got '%s'", paramName, values, param);
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, queryError, msg, text,
                details, RT.mapUniqueKeys(paramKey, paramName, valid, values)));
    }
}
