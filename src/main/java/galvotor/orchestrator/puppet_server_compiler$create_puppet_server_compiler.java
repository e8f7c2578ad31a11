/*
 * Creates a PuppetServerCompiler by passing puppet-server-url and the HTTP client, in that order,
 * to the constructor held in the ->PuppetServerCompiler var, which is read at each call.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-puppet-server-compiler [puppet-server-url http-client]
//   (->PuppetServerCompiler puppet-server-url http-client))
public final class puppet_server_compiler$create_puppet_server_compiler extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.puppet-server-compiler", "->PuppetServerCompiler");

    public Object invoke(Object puppetServerUrl, Object httpClient) {
        return ((IFn) constructor.getRawRoot()).invoke(puppetServerUrl, httpClient);
    }
}
