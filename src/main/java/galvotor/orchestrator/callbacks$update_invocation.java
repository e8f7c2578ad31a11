/*
 * Updates the callback_invocations row whose id is invocationId, setting each column named in
 * updatedFields; after a 500 answer, for example, invoke-callback passes {:status "failed"
 * :response_code 500}.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn update-invocation [db invocation-id updated-fields]) (jdbc/update! db :callback_invocations fields ["id = ?" id])
public final class callbacks$update_invocation extends AFunction {
    static final Var update = RT.var("clojure.java.jdbc", "update!");

    public Object invoke(Object db, Object invocationId, Object updatedFields) {
        return ((IFn) update.getRawRoot()).invoke(db, RT.keyword(null, "callback_invocations"), updatedFields,
                RT.vector("id = ?", invocationId));
    }
}
