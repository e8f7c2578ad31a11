/*
 * Defines project-task-list*: invoke sets the var's arglists metadata, binds its root to a
 * function that fetches the project tasks path through get-bolt-server, and returns the var. The
 * single query parameter is the versioned project; the Accept header asks for JSON.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn project-task-list* [http-client url versioned-project]
//   (get-bolt-server http-client (str url "/project_tasks") {"Accept" "application/json"}
//                    {:query-params {"versioned_project" versioned-project}}))
public final class client$fn__56542 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "project-task-list*");
    static final Var getBoltServer = RT.var("galvotor.orchestrator.bolt.client", "get-bolt-server");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    /**
     * One immutable header map shared by every request made through this function.
     */
    static final Object headers = RT.map("Accept", "application/json");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url versioned-project])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object versionedProject) {
                // get-bolt-server is dereferenced per call, so redefining it changes this
                // function's behaviour.
                return ((IFn) getBoltServer.getRawRoot()).invoke(httpClient, url + "/project_tasks", headers,
                        RT.mapUniqueKeys(queryParams, RT.map("versioned_project", versionedProject)));
            }
        });
        return impl;
    }
}
