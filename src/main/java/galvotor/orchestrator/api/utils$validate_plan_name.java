/*
 * Checks an optional plan-name parameter with plan-name-is-valid?. It returns the parameter
 * unchanged when absent or valid, and otherwise throws a query error naming the parameter and its
 * value.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-plan-name [param param-name]) : nil, or param when it is a valid plan name, else a thrown query-error
public final class utils$validate_plan_name extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Var isValid = RT.var("galvotor.orchestrator.api.utils", "plan-name-is-valid?");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword queryError = RT.keyword("galvotor.orchestrator", "query-error");
    static final Keyword paramKey = RT.keyword(null, "param");
    static final Keyword value = RT.keyword(null, "value");

    public Object invoke(Object param, Object paramName) {
        // Nil skips the check. Because the predicate rejects non-strings, a keyword or number
        // fails here even when it prints like a valid name.
        if (param == null || RT.booleanCast(((IFn) isValid.getRawRoot()).invoke(param))) return param;
        String text = String.format("The value of '%s' must be a valid plan name, got '%s'", paramName, param);
        // The details hold the parameter's name under :param and the rejected value under :value.
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, queryError, msg, text,
                details, RT.mapUniqueKeys(paramKey, paramName, value, param)));
    }
}
