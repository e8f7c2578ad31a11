/*
 * Lists a test's node rows ordered by name. Each row's result column is read as text and parsed
 * from JSON into a map with keyword keys.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn connection-test-nodes-info [db connection-test-id]): [{:name :state :result :timestamp}] by name, result
// parsed from its JSON
public final class connection_tests$connection_test_nodes_info extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword result = RT.keyword(null, "result");
    /**
     * result::text makes the column arrive as a string, which cheshire can parse.
     */
    static final String sql = "SELECT name, state, result::text AS result, timestamp FROM connection_test_nodes"
            + " WHERE connection_test_id = ? ORDER BY name";

    public Object invoke(Object db, Object connectionTestId) {
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, connectionTestId))); s != null; s = s.next())
            out = out.cons(RT.assoc(s.first(), result, ((IFn) parseString.getRawRoot()).invoke(RT.get(s.first(), result), true)));
        return out;
    }
}
