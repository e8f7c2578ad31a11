/*
 * Sets a connection test's state through execute!. finished_timestamp becomes now() for 'finished'
 * or 'failed' and NULL for any other state.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn update-test-state [db id state]): sets the test's state; finished/failed also stamp finished_timestamp
public final class connection_tests$update_test_state extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final String sql = "UPDATE connection_tests SET state = ?,"
            + " finished_timestamp = CASE WHEN ? IN ('finished', 'failed') THEN now() END WHERE id = ?";

    public Object invoke(Object db, Object id, Object state) {
        // state fills both the SET placeholder and the CASE test, so it is passed twice.
        return ((IFn) execute.getRawRoot()).invoke(db, RT.vector(sql, state, state, id));
    }
}
