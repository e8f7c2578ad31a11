/*
 * Checks a parameter spec map one entry at a time and stops at the first key that fails
 * `valid-param-name?`. That failure is thrown as an ex-info with kind `invalid-metadata`, the
 * message, and `{:param name}` as its details. For keys that pass, `get-type` runs with the key
 * and the entry's `:type`, and its result is discarded. When every entry passes, the function
 * returns nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-param-spec [param-spec]) : throws :galvotor.orchestrator.task/invalid-metadata for a
// parameter whose name or type is invalid; nil otherwise
public final class pcore$validate_param_spec extends AFunction {
    /**
     * Each Var is resolved through `getRawRoot` at call time, so redefining any of these functions
     * takes effect without rebuilding this object.
     */
    static final Var validName = RT.var("galvotor.orchestrator.pcore", "valid-param-name?");
    static final Var getType = RT.var("galvotor.orchestrator.pcore", "get-type");
    static final Var keyToParamName = RT.var("galvotor.orchestrator.pcore", "key->param-name");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword invalidMetadata = RT.keyword("galvotor.orchestrator.task", "invalid-metadata");
    static final Keyword paramKey = RT.keyword(null, "param");
    static final Keyword typeKey = RT.keyword(null, "type");

    /**
     * `paramSpec` must be a map or nil, because every element of its seq is cast to `MapEntry`.
     */
    public Object invoke(Object paramSpec) {
        for (ISeq s = RT.seq(paramSpec); s != null; s = s.next()) {
            MapEntry entry = (MapEntry) s.first();
            // The identity test against `Boolean.TRUE` means only a real true passes; nil, false,
            // or any other truthy value is treated as an invalid name.
            if (((IFn) validName.getRawRoot()).invoke(entry.key()) != Boolean.TRUE) {
                // The display form of the key is computed once and used in both the message and
                // the details map.
                Object paramName = ((IFn) keyToParamName.getRawRoot()).invoke(entry.key());
                String message = String.format("Invalid parameter name '%s'", paramName);
                // ex-info returns an `ExceptionInfo`, which is a `RuntimeException`, so the cast
                // holds; throwing here ends the loop, and later entries are never checked.
                throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message, RT.mapUniqueKeys(kind,
                        invalidMetadata, msg, message, details, RT.mapUniqueKeys(paramKey, paramName)));
            }
            ((IFn) getType.getRawRoot()).invoke(entry.key(), RT.get(entry.val(), typeKey));
        }
        // A nil or empty spec makes `RT.seq` return null, so the loop never runs and the result is
        // nil.
        return null;
    }
}
