/*
 * Fetches the callbacks row with the given id through clojure.java.jdbc, the id bound as a
 * parameter; first yields that row, or nil when nothing matches.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-callback-by-id [db callback-id]): the callbacks row, or nil
public final class callbacks$get_callback_by_id extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object db, Object callbackId) {
        return RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT * FROM callbacks WHERE id = ?", callbackId)));
    }
}
