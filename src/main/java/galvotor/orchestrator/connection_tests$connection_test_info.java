/*
 * Fetches the connection_tests row with the given id through clojure.java.jdbc/query. It returns
 * the first row as a map, or nil when no row matches, since the first of an empty result is nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn connection-test-info [db connection-test-id]): the connection_tests row, or nil
public final class connection_tests$connection_test_info extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final String sql = "SELECT id, user_id, state, created_timestamp, finished_timestamp FROM connection_tests WHERE id = ?";

    public Object invoke(Object db, Object connectionTestId) {
        return RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, connectionTestId)));
    }
}
