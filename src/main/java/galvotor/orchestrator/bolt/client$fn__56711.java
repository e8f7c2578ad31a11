/*
 * Defines project-plan-metadata*: invoke attaches arglists metadata to the var, binds its root to
 * a request function, and returns the var. The function asks get-bolt-server for the project plans
 * metadata path with a JSON Accept header, naming the plan by versioned project, module name and
 * plan name.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn project-plan-metadata* [http-client url versioned-project module-name plan-name]
//   (get-bolt-server http-client (str url "/project_plans/metadata") {"Accept" "application/json"}
//                    {:query-params {"versioned_project" versioned-project "module_name" module-name "plan_name" plan-name}}))
public final class client$fn__56711 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "project-plan-metadata*");
    static final Var getBoltServer = RT.var("galvotor.orchestrator.bolt.client", "get-bolt-server");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Object headers = RT.map("Accept", "application/json");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url versioned-project module-name plan-name])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object versionedProject, Object moduleName, Object planName) {
                // The argument map nests the query under :query-params, e.g. {:query-params
                // {versioned_project v, module_name m, plan_name p}} for arguments v, m and p.
                return ((IFn) getBoltServer.getRawRoot()).invoke(httpClient, url + "/project_plans/metadata", headers,
                        RT.mapUniqueKeys(queryParams, RT.map("versioned_project", versionedProject, "module_name", moduleName, "plan_name", planName)));
            }
        });
        return impl;
    }
}
