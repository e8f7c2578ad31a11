/*
 * Defines project-file-metadata*: invoke sets arglists metadata, binds the var's root to a
 * function that requests file metadata for a versioned project through get-bolt-server, and
 * returns the var. The request uses a JSON Accept header and two query parameters,
 * versioned_project and file_path.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn project-file-metadata* [http-client url versioned-project file-path]
//   (get-bolt-server http-client (str url "/project_file_metadatas") {"Accept" "application/json"}
//                    {:query-params {"versioned_project" versioned-project "file_path" file-path}}))
public final class client$fn__56739 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "project-file-metadata*");
    static final Var getBoltServer = RT.var("galvotor.orchestrator.bolt.client", "get-bolt-server");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Object headers = RT.map("Accept", "application/json");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url versioned-project file-path])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object versionedProject, Object filePath) {
                // The path segment is plural, project_file_metadatas, and file_path is sent as a
                // query value rather than appended to the url.
                return ((IFn) getBoltServer.getRawRoot()).invoke(httpClient, url + "/project_file_metadatas", headers,
                        RT.mapUniqueKeys(queryParams, RT.map("versioned_project", versionedProject, "file_path", filePath)));
            }
        });
        return impl;
    }
}
