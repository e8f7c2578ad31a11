/*
 * Defines ace-run-task*: it sets the var's :arglists metadata, then binds the var's root to a
 * function that posts a request through post-ace-server. The request goes to url with /run_task
 * appended, and its body is a map of :target, :task, :parameters and :timeout. The var itself is
 * returned.
 */
package galvotor.orchestrator.ace;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn ace-run-task* [http-client url target task parameters timeout]
//   (post-ace-server http-client (str url "/run_task")
//                    {:target target :task task :parameters parameters :timeout timeout}))
public final class client$fn__52233 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.ace.client", "ace-run-task*");
    static final Var postAceServer = RT.var("galvotor.orchestrator.ace.client", "post-ace-server");
    static final Keyword targetKey = RT.keyword(null, "target");
    static final Keyword taskKey = RT.keyword(null, "task");
    static final Keyword parametersKey = RT.keyword(null, "parameters");
    static final Keyword timeoutKey = RT.keyword(null, "timeout");

    public Object invoke() {
        // :arglists records the six-argument signature for tools such as doc. readString parses
        // the signature text into Clojure data.
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url target task parameters timeout])")));
        // Binding the root replaces any earlier definition; callers that resolve the var at each
        // call see the new function.
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object target, Object task, Object parameters, Object timeout) {
                // Plain Java concatenation: a url of "X" becomes "X/run_task", a url already
                // ending in a slash yields a double slash, and a null url becomes "null/run_task".
                // The four values are sent as given, nil ones included.
                return ((IFn) postAceServer.getRawRoot()).invoke(httpClient, url + "/run_task",
                        RT.mapUniqueKeys(targetKey, target, taskKey, task, parametersKey, parameters, timeoutKey, timeout));
            }
        });
        // Returns the var, as a top-level definition does, not the function bound to it.
        return impl;
    }
}
