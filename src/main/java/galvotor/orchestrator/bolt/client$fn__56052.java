/*
 * Returns the dispatch function for ssh-upload-file. An instance of the BoltClient interface is
 * called directly, while any other receiver goes through find-protocol-method, which resolves an
 * extension of the BoltClient protocol for its class.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.bolt.client.BoltClient;

// method builder of BoltClient/ssh-upload-file [this target job-id files destination]
public final class client$fn__56052 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.bolt.client", "BoltClient");
    static final Keyword method = RT.keyword(null, "ssh-upload-file");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object target, Object job_id, Object files, Object destination) {
                // A direct implementor skips the lookup. The Java method name uses underscores
                // where the protocol method uses hyphens.
                if (x instanceof BoltClient)
                    return ((BoltClient) x).ssh_upload_file(target, job_id, files, destination);
                // For every other receiver the implementation is found on each call, then invoked
                // with x as its first argument followed by the four call arguments.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, target, job_id, files, destination);
            }
        };
    }
}
