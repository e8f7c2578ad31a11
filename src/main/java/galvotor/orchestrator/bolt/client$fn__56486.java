/*
 * Defines task-list*: invoke records the arglists metadata, binds the var's root to a function
 * that fetches the tasks path through get-bolt-server with a JSON Accept header and the
 * environment as sole query parameter, and returns the var.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn task-list* [http-client url environment]
//   (get-bolt-server http-client (str url "/tasks") {"Accept" "application/json"}
//                    {:query-params {"environment" environment}}))
public final class client$fn__56486 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "task-list*");
    static final Var getBoltServer = RT.var("galvotor.orchestrator.bolt.client", "get-bolt-server");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Object headers = RT.map("Accept", "application/json");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url environment])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object environment) {
                // The path is appended by plain string concatenation, so a url of "base" yields
                // "base/tasks"; a trailing slash on url would produce a double slash.
                return ((IFn) getBoltServer.getRawRoot()).invoke(httpClient, url + "/tasks", headers,
                        RT.mapUniqueKeys(queryParams, RT.map("environment", environment)));
            }
        });
        return impl;
    }
}
