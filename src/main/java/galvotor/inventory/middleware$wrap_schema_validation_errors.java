/*
 * Wraps a handler so that an ExceptionInfo whose data :type is :schema.core/error becomes a 400
 * JSON response of kind :galvotor.inventory/schema-validation-error. Any other ExceptionInfo is
 * rethrown unchanged, and other exception classes are not caught at all.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn wrap-schema-validation-errors [handler] ...): schema.core errors become 400 schema-validation-error responses
public final class middleware$wrap_schema_validation_errors extends AFunction {
    static final Var jsonResponse = RT.var("galvotor.inventory.utils", "json-response");
    static final Var prStr = RT.var("clojure.core", "pr-str");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword schemaError = RT.keyword("schema.core", "error");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword validationError = RT.keyword("galvotor.inventory", "schema-validation-error");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (ExceptionInfo e) {
                    // Data without :type yields null, which is not equivalent to the keyword, so
                    // such exceptions are rethrown rather than answered.
                    if (!Util.equiv(schemaError, RT.get(e.getData(), type))) throw e;
                    // pr-str renders the :error value as readable text, so both details and the
                    // end of msg carry that same string rather than structured data.
                    Object problems = ((IFn) prStr.getRawRoot()).invoke(RT.get(e.getData(), error));
                    return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(kind, validationError,
                            msg, "The request does not match the expected schema: " + problems, details, problems), 400L);
                }
            }
        };
    }
}
