/*
 * Builds the dispatcher for project-plan-metadata, the versioned-project counterpart of
 * plan-metadata: versioned project, module name and plan name go to project_plan_metadata on
 * receivers implementing BoltClient, or to the implementation find-protocol-method resolves for
 * other types.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.bolt.client.BoltClient;

// method builder of BoltClient/project-plan-metadata [this versioned-project module-name plan-name]
public final class client$fn__56445 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.bolt.client", "BoltClient");
    static final Keyword method = RT.keyword(null, "project-plan-metadata");

    /**
     * Each call yields a new dispatcher of arity four; the cache parameter is not consulted.
     */
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object versioned_project, Object module_name, Object plan_name) {
                if (x instanceof BoltClient)
                    return ((BoltClient) x).project_plan_metadata(versioned_project, module_name, plan_name);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, versioned_project, module_name, plan_name);
            }
        };
    }
}
