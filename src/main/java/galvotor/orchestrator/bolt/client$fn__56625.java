/*
 * Defines plan-list-metadata*: invoke sets arglists metadata, binds the var's root to a function
 * that requests the plans path through get-bolt-server, and returns the var. It differs from
 * plan-list* only in its query map, which adds metadata alongside the environment.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn plan-list-metadata* [http-client url environment]
//   (get-bolt-server http-client (str url "/plans") {"Accept" "application/json"}
//                    {:query-params {"environment" environment "metadata" "true"}}))
public final class client$fn__56625 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "plan-list-metadata*");
    static final Var getBoltServer = RT.var("galvotor.orchestrator.bolt.client", "get-bolt-server");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Object headers = RT.map("Accept", "application/json");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url environment])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object environment) {
                // metadata is sent as the string "true", not a boolean, so the query map carries
                // {environment e, metadata "true"}.
                return ((IFn) getBoltServer.getRawRoot()).invoke(httpClient, url + "/plans", headers,
                        RT.mapUniqueKeys(queryParams, RT.map("environment", environment, "metadata", "true")));
            }
        });
        return impl;
    }
}
