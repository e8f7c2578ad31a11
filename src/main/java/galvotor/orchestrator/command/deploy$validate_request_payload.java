/*
 * Checks two cross-field rules on a deploy body. If a rule is broken it throws an ex-info of kind
 * validation-error for the first one broken; otherwise it returns nil.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn validate-request-payload [{:keys [environment enforce_environment noop no_noop] :as _body}]): environment is
// needed when enforce_environment is set, noop and no_noop exclude each other; else throws
// :galvotor.validators/validation-error
public final class deploy$validate_request_payload extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword environment = RT.keyword(null, "environment"), enforce = RT.keyword(null, "enforce_environment");
    static final Keyword noop = RT.keyword(null, "noop"), noNoop = RT.keyword(null, "no_noop");
    static final Keyword kind = RT.keyword(null, "kind"), msg = RT.keyword(null, "msg"), details = RT.keyword(null, "details");
    static final Keyword validationError = RT.keyword("galvotor.validators", "validation-error");

    public Object invoke(Object body) {
        Object env = RT.get(body, environment);
        String text = null;
        // When enforce_environment is truthy, environment must be a String, and whitespace-only
        // counts as missing. For example, {:enforce_environment true :environment "  "} fails. A
        // nil or false flag skips the check.
        if (RT.booleanCast(RT.get(body, enforce)) && (env == null || ((String) env).trim().isEmpty()))
            text = "environment must be specified when enforce_environment is true";
        else if (RT.booleanCast(RT.get(body, noop)) && RT.booleanCast(RT.get(body, noNoop)))
            text = "noop and no_noop cannot both be true";
        // The else-if allows at most one message. A body breaking both rules reports only the
        // environment rule.
        if (text == null) return null;
        // sneakyThrow throws the ex-info object unchanged. :msg and the single :details entry
        // carry the same text as the exception message.
        throw Util.sneakyThrow((Throwable) ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, validationError, msg, text, details, RT.vector(text))));
    }
}
