package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn load-queued-callback-invocations [db]): invocations still queued (not sent, e.g. after a crash)
public final class callbacks$load_queued_callback_invocations extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object db) {
        return ((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT id, callback_id, event_type, event_id, node"
                + " FROM callback_invocations WHERE status = 'queued' ORDER BY id"));
    }
}
