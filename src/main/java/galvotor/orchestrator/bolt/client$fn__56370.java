/*
 * Builds the dispatcher for ssh-apply, which forwards target, parameters, versioned_project and
 * job_id to ssh_apply on receivers implementing BoltClient and, for any other receiver, to the
 * implementation find-protocol-method returns for its type.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.bolt.client.BoltClient;

// method builder of BoltClient/ssh-apply [this target parameters versioned-project job-id]
public final class client$fn__56370 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.bolt.client", "BoltClient");
    static final Keyword method = RT.keyword(null, "ssh-apply");

    /**
     * The returned function closes over nothing but the static fields, so the cache argument can
     * be ignored and each result behaves the same.
     */
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object target, Object parameters, Object versioned_project, Object job_id) {
                if (x instanceof BoltClient)
                    return ((BoltClient) x).ssh_apply(target, parameters, versioned_project, job_id);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, target, parameters, versioned_project, job_id);
            }
        };
    }
}
