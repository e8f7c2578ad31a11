/*
 * Defines the connection test route, where a GET with a numeric id hands the database and the
 * request to connection-test-detail.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Pattern;

// (defn app [database]): ["/connection_tests" {["/" [#"\d+" :connection-test-id]] {:get detail}}]
public final class connection_tests$app extends AFunction {
    static final Var detail = RT.var("galvotor.orchestrator.api.connection-tests", "connection-test-detail");
    /**
     * The pattern accepts only digits. /connection_tests/42 routes with id "42", while
     * /connection_tests/abc does not match here; the id stays a string until the lookup parses it
     * as a Long.
     */
    static final Pattern idPattern = Pattern.compile("\\d+");

    public Object invoke(Object database) {
        return RT.vector("/connection_tests", RT.mapUniqueKeys(
                RT.vector("/", RT.vector(idPattern, RT.keyword(null, "connection-test-id"))),
                RT.mapUniqueKeys(RT.keyword(null, "get"), new AFunction() {
                    public Object invoke(Object request) {
                        return ((IFn) detail.getRawRoot()).invoke(database, request);
                    }
                })));
    }
}
