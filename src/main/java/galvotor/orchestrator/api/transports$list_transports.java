/*
 * Reads the environment param and passes the transport store's transports for that environment
 * unchanged to json-response.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn list-transports [transport-store {:keys [params] :as _request}]): the transports of the environment
// param ("production" when none) as JSON
public final class transports$list_transports extends AFunction {
    static final Var allTransports = RT.var("galvotor.orchestrator.transport-store", "all-transports");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword environment = RT.keyword(null, "environment");

    public Object invoke(Object transportStore, Object request) {
        // When params is absent or has no :environment, RT.get yields the "production" default, so
        // a request with no query string lists the production transports.
        Object env = RT.get(RT.get(request, params), environment, "production");
        return ((IFn) jsonResponse.getRawRoot()).invoke(
                ((IFn) allTransports.getRawRoot()).invoke(transportStore, env));
    }
}
