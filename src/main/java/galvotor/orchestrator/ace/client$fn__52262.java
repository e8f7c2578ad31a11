/*
 * Defines the var ace-execute-catalog*. Invoking this function sets the var's arglists metadata
 * and binds its root to a five-argument function that forwards to post-ace-server. It then returns
 * the var itself.
 */
package galvotor.orchestrator.ace;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn ace-execute-catalog* [http-client url target compiler-options timeout]
//   (post-ace-server http-client (str url "/execute_catalog")
//                    {:target target :compiler_options compiler-options :timeout timeout}))
public final class client$fn__52262 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.ace.client", "ace-execute-catalog*");
    /**
     * The root of this var is read at each call, so a later rebinding of post-ace-server takes
     * effect without rebinding this function.
     */
    static final Var postAceServer = RT.var("galvotor.orchestrator.ace.client", "post-ace-server");
    static final Keyword targetKey = RT.keyword(null, "target");
    static final Keyword compilerKey = RT.keyword(null, "compiler_options");
    static final Keyword timeoutKey = RT.keyword(null, "timeout");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url target compiler-options timeout])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object target, Object compilerOptions, Object timeout) {
                return ((IFn) postAceServer.getRawRoot()).invoke(httpClient, url + "/execute_catalog",
                        RT.mapUniqueKeys(targetKey, target, compilerKey, compilerOptions, timeoutKey, timeout));
            }
        });
        return impl;
    }
}
