/*
 * Runs validate-all and turns any error map into a thrown ex-info. extract-error-messages flattens
 * the errors into message strings, which become the exception text and also the :details value.
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Throws ex-info {:kind ::validation-error, :msg ..., :details [messages]} when the body fails
// any of the validations; returns nil otherwise.
public final class validators$validate extends AFunction {
    static final Var validateAll = RT.var("galvotor.validators", "validate-all");
    static final Var extractErrorMessages = RT.var("galvotor.validators", "extract-error-messages");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword validationError = RT.keyword("galvotor.validators", "validation-error");

    public Object invoke(Object body, Object validations) {
        Object errors = ((IFn) validateAll.getRawRoot()).invoke(body, validations);
        // A nil error map means every validation passed, so nothing is built or thrown.
        if (errors == null) return null;
        Object messages = ((IFn) extractErrorMessages.getRawRoot()).invoke(errors);
        // The cast requires extract-error-messages to return strings. Two messages give "a must be
        // present; b must be an integer".
        String message = String.join("; ", (Iterable<String>) messages);
        // ex-info returns a clojure.lang.ExceptionInfo, which extends RuntimeException, so the
        // cast holds and the throw needs no throws clause.
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message,
                RT.mapUniqueKeys(kind, validationError, msg, message, details, messages));
    }
}
