/*
 * Defines create-client. It sets the Var's arglists and doc metadata, then binds its root to a
 * two-argument fn that builds the client through ->BoltClientImpl. Invoking this returns the Var
 * itself.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn create-client :- BoltClient [http-client url] (->BoltClientImpl http-client url))
public final class client$fn__57289 extends AFunction {
    static final Var createClient = RT.var("galvotor.orchestrator.bolt.client", "create-client");
    static final Var constructor = RT.var("galvotor.orchestrator.bolt.client", "->BoltClientImpl");

    public Object invoke() {
        createClient.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url])"),
                RT.keyword(null, "doc"), "Returns a BoltClient that calls the bolt server at url through http-client."));
        createClient.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url) {
                // The constructor is read from its Var on every call, so a redefined
                // ->BoltClientImpl takes effect without rebinding create-client.
                return ((IFn) constructor.getRawRoot()).invoke(httpClient, url);
            }
        });
        return createClient;
    }
}
