/*
 * Deletes connection tests older than max-test-connection-age-days, passing the var's current root
 * as the day count. It returns the affected-row count, which execute! reports first.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn purge-connection-tests [db]): deletes the tests created more than max-test-connection-age-days ago;
// returns how many
public final class connection_tests$purge_connection_tests extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var maxAge = RT.var("galvotor.orchestrator.connection-tests", "max-test-connection-age-days");
    /**
     * With a limit of 30, a test created 31 days ago is deleted and one created 29 days ago is
     * kept.
     */
    static final String sql = "DELETE FROM connection_tests WHERE created_timestamp < now() - ?::integer * interval '1 day'";

    public Object invoke(Object db) {
        return RT.first(((IFn) execute.getRawRoot()).invoke(db, RT.vector(sql, maxAge.getRawRoot())));
    }
}
