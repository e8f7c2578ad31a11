/*
 * Deletes the callback_invocations row with the given id through clojure.java.jdbc execute!,
 * binding the id as a parameter; an unknown id deletes nothing.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn delete-callback-invocation [db invocation-id])
public final class callbacks$delete_callback_invocation extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object db, Object invocationId) {
        return ((IFn) execute.getRawRoot()).invoke(db,
                RT.vector("DELETE FROM callback_invocations WHERE id = ?", invocationId));
    }
}
