/*
 * Builds the startup log line for the connection-test purge, reading the frequency var at call
 * time so a rebound value is reported.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- test-connection-purge-startup-message [])
public final class service$test_connection_purge_startup_message extends AFunction {
    static final Var frequencyH = RT.var("galvotor.orchestrator.service", "test-connection-purge-frequency-h");

    public Object invoke() {
        return "Old connection tests will be purged every " + frequencyH.getRawRoot() + " hours";
    }
}
