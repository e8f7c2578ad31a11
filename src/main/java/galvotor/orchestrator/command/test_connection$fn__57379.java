package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the test_connection command (fn [config user body request]): a connection test of the target's
// hostnames is recorded and started (on the service's :test-connection-pool, checks through :bolt-client on
// :connection-check-pool); 202 {:connection_test {:id <connection test url> :name "<id>"}}
public final class test_connection$fn__57379 extends AFunction {
    static final Var createTest = RT.var("galvotor.orchestrator.connection-tests", "create-new-connection-test");
    static final Var testUrl = RT.var("galvotor.orchestrator.command.test-connection", "test-connections-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object id = ((IFn) createTest.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")), user, body,
                RT.get(config, RT.keyword(null, "test-connection-pool")), RT.get(config, RT.keyword(null, "bolt-client")),
                RT.get(config, RT.keyword(null, "connection-check-pool")));
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "connection_test"),
                RT.mapUniqueKeys(RT.keyword(null, "id"), ((IFn) testUrl.getRawRoot()).invoke(id, request),
                        RT.keyword(null, "name"), String.valueOf(id))), 202L);
    }
}
