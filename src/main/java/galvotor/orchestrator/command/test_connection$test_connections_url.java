package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn test-connections-url [id request]) "Generates an absolute link to the connection test."
public final class test_connection$test_connections_url extends AFunction {
    static final Var absUrl = RT.var("galvotor.orchestrator.utils", "abs-url");

    public Object invoke(Object id, Object request) {
        return ((IFn) absUrl.getRawRoot()).invoke(request, "/connection_tests/" + id);
    }
}
