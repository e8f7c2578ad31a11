/*
 * Starts a connection test asynchronously. It splits the body's :target into its hostnames and an
 * auth payload made of the remaining keys. The test and its nodes are recorded through
 * create-db-connection-test. check-connections is then submitted to the test pool, with the check
 * pool for per-host work, and the id is returned without waiting.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.ExecutorService;

// (defn create-new-connection-test [db user body test-connection-pool bolt-client connection-check-pool]): records
// a test of the hostnames of (:target body), runs it on test-connection-pool and returns its id at once
public final class connection_tests$create_new_connection_test extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.connection-tests");
    static final Var createDb = RT.var("galvotor.orchestrator.connection-tests", "create-db-connection-test");
    static final Var checkConnections = RT.var("galvotor.orchestrator.connection-tests", "check-connections");
    static final Keyword target = RT.keyword(null, "target");
    static final Keyword hostnames = RT.keyword(null, "hostnames");
    static final Keyword userId = RT.keyword(null, "id");

    public Object invoke(Object db, Object user, Object body, Object testPool, Object boltClient, Object checkPool) {
        Object t = RT.get(body, target);
        Object hosts = RT.get(t, hostnames);
        // The auth payload is the target minus :hostnames, and a missing target gives nil.
        Object auth = t == null ? null : ((IPersistentMap) t).without(hostnames);
        // The rows are written before submitting, so the test and its nodes exist when
        // check-connections updates them.
        Object id = ((IFn) createDb.getRawRoot()).invoke(db, RT.get(user, userId), hosts);
        ((ExecutorService) testPool).submit(() -> {
            try {
                ((IFn) checkConnections.getRawRoot()).invoke(checkPool, boltClient, auth, hosts, db, id);
            } catch (Throwable e) {
                // Failures are only logged here, because the Future that submit returns is
                // dropped.
                log.error("Connection test {} failed", id, e);
            }
        });
        // The caller gets the id while the test may still be new or running.
        return id;
    }
}
