/*
 * Returns the dispatch function for the query protocol method; the cache argument plays no part.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.puppetdb.client.PuppetDBClient;

// method builder of PuppetDBClient/query [this endpoint query]
public final class client$fn__46969 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.puppetdb.client", "PuppetDBClient");
    static final Keyword method = RT.keyword(null, "query");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object endpoint, Object query) {
                // Both client Impl classes implement the interface and take this direct path. Any
                // other type is resolved through find-protocol-method on the PuppetDBClient
                // protocol value before the call.
                if (x instanceof PuppetDBClient)
                    return ((PuppetDBClient) x).query(endpoint, query);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, endpoint, query);
            }
        };
    }
}
