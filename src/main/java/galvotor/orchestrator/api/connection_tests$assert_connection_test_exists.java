/*
 * Looks up a connection test by id and returns the row found, or throws the error built by
 * unknown-connection-test for that id.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn assert-connection-test-exists [database connection-test-id]) {:id id}, else throws unknown-connection-test
public final class connection_tests$assert_connection_test_exists extends AFunction {
    static final Var exists = RT.var("galvotor.orchestrator.api.connection-tests", "connection-test-exists?");
    static final Var unknownConnectionTest = RT.var("galvotor.orchestrator.errors", "unknown-connection-test");

    public Object invoke(Object database, Object connectionTestId) {
        Object found = ((IFn) exists.getRawRoot()).invoke(database, connectionTestId);
        // Only nil counts as absent. The error function's result is cast to RuntimeException
        // before being thrown, so it must produce one.
        if (found == null)
            throw (RuntimeException) ((IFn) unknownConnectionTest.getRawRoot()).invoke(connectionTestId);
        return found;
    }
}
