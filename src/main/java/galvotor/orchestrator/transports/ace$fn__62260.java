/*
 * Defines the ACE-backed transport: it binds ->ACETransport to a factory for Impl, which holds
 * only the ace-client. Of the seven actions, only run-task does work, handing the client, job
 * options, task data, target and the options' :timeout to make-request. run-command builds its
 * not-supported failure inline. The other five delegate to the matching *-error function, which
 * returns a failed response instead of throwing.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.transport.OrchestratorTransport;

// (defrecord ACETransport [ace-client] OrchestratorTransport ...): run-task through make-request (the job's
// :timeout); run-command fails like the other actions ACE targets do not support (their *-error fns).
public final class ace$fn__62260 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.transports.ace", "->ACETransport");
    static final Var makeRequest = RT.var("galvotor.orchestrator.transports.ace", "make-request");
    static final Var runScriptError = RT.var("galvotor.orchestrator.transports.ace", "run-script-error");
    static final Var checkNodeConnectionsError = RT.var("galvotor.orchestrator.transports.ace", "check-node-connections-error");
    static final Var uploadFileError = RT.var("galvotor.orchestrator.transports.ace", "upload-file-error");
    static final Var applyPuppetCodeError = RT.var("galvotor.orchestrator.transports.ace", "apply-puppet-code-error");
    static final Var applyPrepError = RT.var("galvotor.orchestrator.transports.ace", "apply-prep-error");
    /**
     * Read from the job options in run-task; when it is absent, a nil timeout reaches
     * make-request.
     */
    static final Keyword timeout = RT.keyword(null, "timeout");

    public Object invoke() {
        // Metadata records the single-argument ([ace-client]) signature before the factory is
        // bound.
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([ace-client])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object aceClient) {
                return new Impl(aceClient);
            }
        });
        return constructor;
    }

    static final class Impl implements OrchestratorTransport {
        /**
         * The only state Impl holds; every run-task call on this instance passes it to
         * make-request.
         */
        final Object aceClient;

        Impl(Object aceClient) {
            this.aceClient = aceClient;
        }

        /**
         * Uses the same response shape as the *-error functions, built here directly. For example,
         * target {:node "n1"} gives msg "run-command is not supported for remote target n1".
         */
        public Object run_command(Object jobId, Object options, Object target) {
            Keyword node = RT.keyword(null, "node");
            Object n = RT.get(target, node);
            return RT.mapUniqueKeys(RT.keyword(null, "state"), "failed", RT.keyword(null, "result"),
                    RT.mapUniqueKeys(RT.keyword(null, "_error"), RT.mapUniqueKeys(
                            RT.keyword(null, "kind"), "galvotor.orchestrator/not-supported",
                            RT.keyword(null, "msg"), "run-command is not supported for remote target " + n,
                            RT.keyword(null, "details"), RT.mapUniqueKeys(node, n))));
        }

        public Object run_task(Object killFn, Object jobId, Object options, Object taskData, Object target) {
            // make-request receives the client, the whole options map, the task data, the target
            // and the :timeout taken from options.
            return ((IFn) makeRequest.getRawRoot()).invoke(aceClient, options, taskData, target, RT.get(options, timeout));
        }

        public Object run_script(Object jobId, Object script, Object arguments, Object target) {
            return ((IFn) runScriptError.getRawRoot()).invoke(target);
        }

        public Object check_node_connections(Object jobId, Object targets) {
            // Takes the whole target collection and returns one failure per node, unlike the
            // single-target actions.
            return ((IFn) checkNodeConnectionsError.getRawRoot()).invoke(targets);
        }

        public Object upload_file(Object jobId, Object files, Object source, Object dest, Object target) {
            return ((IFn) uploadFileError.getRawRoot()).invoke(target);
        }

        public Object apply_puppet_code(Object jobId, Object code, Object applyOptions, Object source, Object target) {
            return ((IFn) applyPuppetCodeError.getRawRoot()).invoke(target);
        }

        public Object apply_prep(Object jobId, Object runOptions, Object target) {
            // Each unsupported action returns a value rather than throwing, so callers see a
            // failed state for the target.
            return ((IFn) applyPrepError.getRawRoot()).invoke(target);
        }
    }
}
