package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn clean-nodes [db]): nodes left 'new' or 'running' by a service failure become 'skipped'
public final class job$clean_nodes extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object db) {
        return ((IFn) execute.getRawRoot()).invoke(db, RT.vector(
                "UPDATE nodes SET state = 'skipped', finish_timestamp = now() WHERE state IN ('new', 'running')"));
    }
}
