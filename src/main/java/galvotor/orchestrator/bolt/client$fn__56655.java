/*
 * Defines plan-metadata*: invoke sets arglists metadata, binds the var's root to a request
 * function, and returns the var. The function sends get-bolt-server to the plans metadata path
 * with a JSON Accept header and query parameters for environment, module name and plan name.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn plan-metadata* [http-client url environment module-name plan-name]
//   (get-bolt-server http-client (str url "/plans/metadata") {"Accept" "application/json"}
//                    {:query-params {"environment" environment "module_name" module-name "plan_name" plan-name}}))
public final class client$fn__56655 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "plan-metadata*");
    static final Var getBoltServer = RT.var("galvotor.orchestrator.bolt.client", "get-bolt-server");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Object headers = RT.map("Accept", "application/json");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url environment module-name plan-name])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object environment, Object moduleName, Object planName) {
                // For url "base", environment "production", module "m" and plan "p", the path is
                // "base/plans/metadata" and the query map is {environment production, module_name
                // m, plan_name p}.
                return ((IFn) getBoltServer.getRawRoot()).invoke(httpClient, url + "/plans/metadata", headers,
                        RT.mapUniqueKeys(queryParams, RT.map("environment", environment, "module_name", moduleName, "plan_name", planName)));
            }
        });
        return impl;
    }
}
