/*
 * Returns an ex-info exception saying no connection test exists for the given id. The caller
 * throws it, and the id is stored under :id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-connection-test [connection-test] (ex-info msg {:kind ::unknown-connection-test :msg msg :details ...}))
public final class errors$unknown_connection_test extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownConnectionTest = RT.keyword("galvotor.orchestrator", "unknown-connection-test");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object connectionTest) {
        // The argument is treated as an id: it is formatted directly and placed in :details as is,
        // so passing 11 yields "No connection test exists for id 11".
        String text = String.format("No connection test exists for id %s", connectionTest);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownConnectionTest, msg, text, details, RT.mapUniqueKeys(id, connectionTest)));
    }
}
