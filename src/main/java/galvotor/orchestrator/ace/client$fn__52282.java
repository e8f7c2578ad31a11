/*
 * Binds the var ->AceClientImpl to a two-argument constructor. Its result implements AceClient by
 * closing over http-client and url. Each interface method forwards to the star function of the
 * same name, with the captured pair placed first. For example, ace_execute_catalog(t, o, 30)
 * becomes ace-execute-catalog*(http-client, url, t, o, 30).
 */
package galvotor.orchestrator.ace;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.ace.client.AceClient;

// (defrecord AceClientImpl [http-client url] AceClient ...): each method calls the function of the
// same name with a * with http-client and url before its arguments.
public final class client$fn__52282 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.ace.client", "->AceClientImpl");
    static final Var runTask = RT.var("galvotor.orchestrator.ace.client", "ace-run-task*");
    static final Var executeCatalog = RT.var("galvotor.orchestrator.ace.client", "ace-execute-catalog*");

    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url])")));
        constructor.bindRoot(new AFunction() {
            // Each call builds a fresh object. The captured client and url cannot change for that
            // instance.
            public Object invoke(Object httpClient, Object url) {
                return new AceClient() {
                    public Object ace_run_task(Object target, Object task, Object parameters, Object timeout) {
                        // The caller's arguments keep their declared order after the captured
                        // pair. The star var is read at call time, so rebinding it affects
                        // instances that already exist.
                        return ((IFn) runTask.getRawRoot()).invoke(httpClient, url, target, task, parameters, timeout);
                    }

                    public Object ace_execute_catalog(Object target, Object compilerOptions, Object timeout) {
                        return ((IFn) executeCatalog.getRawRoot()).invoke(httpClient, url, target, compilerOptions, timeout);
                    }
                };
            }
        });
        return constructor;
    }
}
