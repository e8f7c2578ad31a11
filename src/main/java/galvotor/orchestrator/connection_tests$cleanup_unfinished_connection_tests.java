package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn cleanup-unfinished-connection-tests [db]): at start, tests a stop cut off (new/running) and their
// unfinished nodes become failed; returns how many nodes
public final class connection_tests$cleanup_unfinished_connection_tests extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final String sql = "WITH t AS (UPDATE connection_tests SET state = 'failed', finished_timestamp = now()"
            + " WHERE state IN ('new', 'running') RETURNING id) UPDATE connection_test_nodes SET state = 'failed'"
            + " WHERE state IN ('new', 'running') AND connection_test_id IN (SELECT id FROM t)";

    public Object invoke(Object db) {
        return RT.first(((IFn) execute.getRawRoot()).invoke(db, RT.vector(sql)));
    }
}
