/*
 * Creates a connection test in one SQL statement. It inserts the test row for the user and one
 * node row per distinct node name, then returns the new test's id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-db-connection-test [db user-id nodes]): the connection_tests row and a row per node, all new;
// returns the test's id
public final class connection_tests$create_db_connection_test extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var textArray = RT.var("galvotor.orchestrator.utils", "stringCollection->textArray");
    static final Keyword id = RT.keyword(null, "id");
    /**
     * DISTINCT drops duplicate names, so ["a","a","b"] yields two node rows, and an empty array
     * inserts none. PostgreSQL runs the data-modifying n clause even though the final SELECT reads
     * only t.
     */
    static final String sql = "WITH t AS (INSERT INTO connection_tests (user_id) VALUES (?) RETURNING id),"
            + " n AS (INSERT INTO connection_test_nodes (connection_test_id, name) SELECT DISTINCT t.id, unnest(?::text[]) FROM t)"
            + " SELECT id FROM t";

    public Object invoke(Object db, Object userId, Object nodes) {
        Object names = ((IFn) textArray.getRawRoot()).invoke(nodes);
        // The user id is sent as its string form, or as SQL NULL when absent.
        Object rows = ((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, userId == null ? null : String.valueOf(userId), names));
        // The statement returns one row, whose :id is the test id.
        return RT.get(RT.first(rows), id);
    }
}
