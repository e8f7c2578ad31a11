/*
 * Tests one host for a connection test and records the outcome. The node row first goes to
 * running. check-node-connection then runs with the auth payload plus :hostname, and the node row
 * finally gets the remapped status and the value. Any exception from the check becomes a failed
 * result with a connection-failure error. The second update therefore still runs, and the method
 * returns normally unless update-node-state itself throws.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn check-one-connection [bolt-client auth-payload db id host]): the node goes running, then gets the state
// and value of its test (a failed call is recorded as failed with the error); returns the per-target result
public final class connection_tests$check_one_connection extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.connection-tests");
    static final Var check = RT.var("galvotor.orchestrator.connection-tests", "check-node-connection");
    static final Var updateNode = RT.var("galvotor.orchestrator.connection-tests", "update-node-state");
    static final Var remap = RT.var("galvotor.orchestrator.connection-tests", "remap-status");
    static final Keyword hostname = RT.keyword(null, "hostname");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword value = RT.keyword(null, "value");

    public Object invoke(Object boltClient, Object authPayload, Object db, Object id, Object host) {
        // The update function is read once and reused for both state changes.
        IFn update = (IFn) updateNode.getRawRoot();
        update.invoke(db, id, host, "running");
        Object result;
        try {
            result = ((IFn) check.getRawRoot()).invoke(boltClient, RT.assoc(authPayload, hostname, host));
        } catch (Exception e) {
            log.warn("Connection test {} of {} failed", id, host, e);
            result = RT.map(status, "failed", value, RT.map(RT.keyword(null, "_error"), RT.map(
                    RT.keyword(null, "kind"), "galvotor.orchestrator/connection-failure", RT.keyword(null, "msg"), e.getMessage())));
        }
        // remap-status keeps "success" and turns any other status into "failed". For example, the
        // caught-exception result above is stored as failed with its _error value.
        update.invoke(db, id, host, ((IFn) remap.getRawRoot()).invoke(RT.get(result, status)), RT.get(result, value));
        return result;
    }
}
