/*
 * Validates one callback against the callback-schema var of the callbacks namespace.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-callback [callback]): true when the callback matches callback-schema.
public final class callbacks$validate_callback extends AFunction {
    static final Var check = RT.var("schema.core", "check");
    static final Var callbackSchema = RT.var("galvotor.orchestrator.schema.callbacks", "callback-schema");

    public Object invoke(Object callback) {
        // schema.core/check returns nil on a match and an error description otherwise, so only nil
        // gives true; the schema is read from its var at every call.
        return ((IFn) check.getRawRoot()).invoke(callbackSchema.getRawRoot(), callback) == null;
    }
}
