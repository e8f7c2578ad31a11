/*
 * Defines create-client with arglists and doc metadata. It binds the var to a function that
 * returns whatever ->AceClientImpl builds from the same two arguments.
 */
package galvotor.orchestrator.ace;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn create-client :- AceClient [http-client url] (->AceClientImpl http-client url))
public final class client$fn__52295 extends AFunction {
    static final Var createClient = RT.var("galvotor.orchestrator.ace.client", "create-client");
    static final Var constructor = RT.var("galvotor.orchestrator.ace.client", "->AceClientImpl");

    public Object invoke() {
        createClient.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url])"),
                RT.keyword(null, "doc"), "Returns an AceClient that calls the ACE server at url through http-client."));
        createClient.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url) {
                // Neither argument is checked here. Both pass unchanged to the constructor var,
                // which is read at call time.
                return ((IFn) constructor.getRawRoot()).invoke(httpClient, url);
            }
        });
        return createClient;
    }
}
