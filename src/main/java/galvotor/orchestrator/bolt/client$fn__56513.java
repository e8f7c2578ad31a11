/*
 * Defines task-metadata*: invoke stores arglists metadata on the var, binds its root to a function
 * that asks get-bolt-server for the tasks metadata path, and returns the var. The request carries
 * a JSON Accept header and three query parameters naming the environment, module and task.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn task-metadata* [http-client url environment module-name task-name]
//   (get-bolt-server http-client (str url "/tasks/metadata") {"Accept" "application/json"}
//                    {:query-params {"environment" environment "module_name" module-name "task_name" task-name}}))
public final class client$fn__56513 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "task-metadata*");
    static final Var getBoltServer = RT.var("galvotor.orchestrator.bolt.client", "get-bolt-server");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Object headers = RT.map("Accept", "application/json");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url environment module-name task-name])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object environment, Object moduleName, Object taskName) {
                // Query keys use underscores (module_name, task_name) while the Clojure arguments
                // use hyphens; values are passed as given, nulls included.
                return ((IFn) getBoltServer.getRawRoot()).invoke(httpClient, url + "/tasks/metadata", headers,
                        RT.mapUniqueKeys(queryParams, RT.map("environment", environment, "module_name", moduleName, "task_name", taskName)));
            }
        });
        return impl;
    }
}
