package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn update-node-state ([db id name state]) ([db id name state result])): sets the state of the test's node
// (and its result, stored as JSON)
public final class connection_tests$update_node_state extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final String sql = "UPDATE connection_test_nodes SET state = ?, result = COALESCE(?::jsonb, result),"
            + " timestamp = now() WHERE connection_test_id = ? AND name = ?";

    public Object invoke(Object db, Object id, Object name, Object state) {
        return invoke(db, id, name, state, null);
    }

    public Object invoke(Object db, Object id, Object name, Object state, Object result) {
        Object json = result == null ? null : ((IFn) generateString.getRawRoot()).invoke(result);
        return ((IFn) execute.getRawRoot()).invoke(db, RT.vector(sql, state, json, id, name));
    }
}
