/*
 * Runs one connection test. It marks the test running, submits a check-one-connection task per
 * hostname to the given executor, and waits for every task. It then marks the test finished and
 * returns that update's result. The per-node tasks share the test through db and id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

// (defn check-connections [connection-check-pool bolt-client auth-payload hostnames db id]): the test goes
// running, each hostname is checked on the pool, and when all are done the test is finished
public final class connection_tests$check_connections extends AFunction {
    static final Var checkOne = RT.var("galvotor.orchestrator.connection-tests", "check-one-connection");
    static final Var updateTest = RT.var("galvotor.orchestrator.connection-tests", "update-test-state");

    public Object invoke(Object pool, Object boltClient, Object authPayload, Object hostnames, Object db, Object id){
        ((IFn) updateTest.getRawRoot()).invoke(db, id, "running");
        List<Future> checks = new ArrayList<>();
        for (ISeq s = RT.seq(hostnames); s != null; s = s.next()) {
            Object host = s.first();
            // host is a fresh local on each iteration, so each lambda captures its own hostname.
            checks.add(((ExecutorService) pool).submit((Callable) () ->
                    ((IFn) checkOne.getRawRoot()).invoke(boltClient, authPayload, db, id, host)));
        }
        try {
            // Waits in submission order. If a task threw, or the wait is interrupted, the
            // exception is rethrown unchecked, and the test is then never marked finished.
            for (Future f : checks) f.get();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        return ((IFn) updateTest.getRawRoot()).invoke(db, id, "finished");
    }
}
