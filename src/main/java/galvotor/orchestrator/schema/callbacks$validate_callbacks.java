/*
 * Validates a whole callback collection by running validate-callback, looked up through its var,
 * on each element in order.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

// (defn validate-callbacks [callbacks]): true when callbacks is a sequence of valid callbacks.
public final class callbacks$validate_callbacks extends AFunction {
    static final Var validateCallback = RT.var("galvotor.orchestrator.schema.callbacks", "validate-callback");

    public Object invoke(Object callbacks) {
        // Vectors, lists and seqs pass this check; a set or map returns false even if every
        // element is valid.
        if (!(callbacks instanceof Sequential)) return false;
        // An empty collection never enters the loop and returns true; the first invalid element
        // ends the walk with false.
        for (ISeq s = RT.seq(callbacks); s != null; s = s.next())
            if (!RT.booleanCast(((IFn) validateCallback.getRawRoot()).invoke(s.first()))) return false;
        return true;
    }
}
