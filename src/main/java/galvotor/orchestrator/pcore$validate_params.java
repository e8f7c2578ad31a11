/*
 * Validates a params map against its spec in two passes and collects every error instead of
 * stopping at the first. The first pass flags each params key that the spec does not contain. The
 * second pass hands each spec entry, together with the whole params map, to `validate-value` and
 * keeps any non-nil message. If nothing is collected the result is an empty list; otherwise all
 * messages are joined by newlines and thrown as an ex-info with kind `validation-error` and the
 * error vector under `:errors`.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-params [params params-spec]) : () when every param is known to params-spec and every
// spec'd value is of its type, else throws :galvotor.validators/validation-error listing the errors
public final class pcore$validate_params extends AFunction {
    static final Var validateValue = RT.var("galvotor.orchestrator.pcore", "validate-value");
    static final Var keyToParamName = RT.var("galvotor.orchestrator.pcore", "key->param-name");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword validationError = RT.keyword("galvotor.validators", "validation-error");
    static final Keyword errorsKey = RT.keyword(null, "errors");

    public Object invoke(Object params, Object paramsSpec) {
        // Vector `cons` appends at the end, so unknown-key messages come first in params order,
        // followed by type errors in spec order.
        PersistentVector errors = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(params); s != null; s = s.next()) {
            Object key = ((MapEntry) s.first()).key();
            // Only the key is tested here; values of unknown keys are never type-checked, because
            // the second pass walks the spec, not the params.
            if (!RT.booleanCast(RT.contains(paramsSpec, key)))
                errors = errors.cons("Unknown parameter '" + ((IFn) keyToParamName.getRawRoot()).invoke(key) + "'");
        }
        for (ISeq s = RT.seq(paramsSpec); s != null; s = s.next()) {
            // Every spec entry is checked, including those whose key is absent from params; the
            // `MapEntry` works as the `[key spec]` pair that `validate-value` reads by index.
            Object error = ((IFn) validateValue.getRawRoot()).invoke(params, s.first());
            if (error != null) errors = errors.cons(error);
        }
        // The empty case returns `()` rather than nil.
        if (errors.count() == 0) return PersistentList.EMPTY;
        // The cast assumes every collected error is a String, which holds for the literal messages
        // above and the formatted ones from `validate-value`; for example, two errors give a
        // two-line message.
        String message = String.join("\n", (Iterable<String>) (Iterable) errors);
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message, RT.mapUniqueKeys(kind, validationError,
                msg, message, details, RT.mapUniqueKeys(errorsKey, errors)));
    }
}
