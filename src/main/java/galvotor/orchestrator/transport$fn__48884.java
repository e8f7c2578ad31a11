/*
 * Builds the dispatch function for upload-file. The returned function calls upload_file directly
 * on OrchestratorTransport implementers and otherwise finds an extension through
 * find-protocol-method.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.transport.OrchestratorTransport;

// method builder of OrchestratorTransport/upload-file [this job-id files source dest target]
public final class transport$fn__48884 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.transport", "OrchestratorTransport");
    static final Keyword method = RT.keyword(null, "upload-file");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object job_id, Object files, Object source, Object dest, Object target) {
                // Objects that implement the interface go straight to upload_file with the five
                // arguments in order.
                if (x instanceof OrchestratorTransport)
                    return ((OrchestratorTransport) x).upload_file(job_id, files, source, dest, target);
                // For other types, the extension is looked up on every call and given x followed
                // by the same five arguments.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, job_id, files, source, dest, target);
            }
        };
    }
}
