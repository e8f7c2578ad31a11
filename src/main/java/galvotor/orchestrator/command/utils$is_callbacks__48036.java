/*
 * Validates a callbacks value by passing it to validate-callbacks in the callbacks schema
 * namespace and returning that result unchanged, so its truthiness decides validity.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defvalidator is-callbacks ...): the callbacks as galvotor.orchestrator.schema.callbacks/validate-callbacks accepts them
public final class utils$is_callbacks__48036 extends AFunction {
    static final Var validateCallbacks = RT.var("galvotor.orchestrator.schema.callbacks", "validate-callbacks");

    public Object invoke(Object callbacks) {
        // getRawRoot reads the var's root on every call, so a redefined validate-callbacks takes
        // effect without rebuilding this object.
        return ((IFn) validateCallbacks.getRawRoot()).invoke(callbacks);
    }
}
