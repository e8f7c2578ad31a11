/*
 * Builds a token client by passing an HTTP client, base URL and token to the ->TokenClient var,
 * which the TokenClient setup function binds. Queries from this client carry the token.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-client [http-client puppetdb-url token] (->TokenClient http-client puppetdb-url token))
public final class token_client$create_client extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.puppetdb.token-client", "->TokenClient");

    public Object invoke(Object httpClient, Object puppetdbUrl, Object token) {
        return ((IFn) constructor.getRawRoot()).invoke(httpClient, puppetdbUrl, token);
    }
}
