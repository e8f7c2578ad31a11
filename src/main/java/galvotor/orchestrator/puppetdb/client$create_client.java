/*
 * Builds a client by passing the HTTP client and base URL to the ->PuppetDBCertClient var. That
 * var is bound when the PuppetDBCertClient setup function runs, and it is looked up again on every
 * call.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-client [http-client puppetdb-url] (->PuppetDBCertClient http-client puppetdb-url))
public final class client$create_client extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.puppetdb.client", "->PuppetDBCertClient");

    public Object invoke(Object httpClient, Object puppetdbUrl) {
        return ((IFn) constructor.getRawRoot()).invoke(httpClient, puppetdbUrl);
    }
}
