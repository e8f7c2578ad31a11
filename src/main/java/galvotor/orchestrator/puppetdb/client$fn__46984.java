/*
 * Returns the dispatch function for query-raw, which takes four arguments, and ignores the cache
 * argument.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.puppetdb.client.PuppetDBClient;

// method builder of PuppetDBClient/query-raw [this endpoint query pagination]
public final class client$fn__46984 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.puppetdb.client", "PuppetDBClient");
    static final Keyword method = RT.keyword(null, "query-raw");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object endpoint, Object query, Object pagination) {
                // A direct interface call to query_raw is used when the value implements
                // PuppetDBClient. Otherwise find-protocol-method resolves the implementation, and
                // the pagination map is passed through unchanged.
                if (x instanceof PuppetDBClient)
                    return ((PuppetDBClient) x).query_raw(endpoint, query, pagination);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, endpoint, query, pagination);
            }
        };
    }
}
