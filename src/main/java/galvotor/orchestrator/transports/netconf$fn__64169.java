/*
 * Defines the ->NetconfTransport constructor var, which builds a transport object around one bolt
 * client. Only task runs and connection checks reach that client, through run-task* and
 * check-node-connections*, which are looked up by var at each call. The other five actions contact
 * nothing and return a not-supported response built from the target's :node. invoke must run
 * before anyone calls ->NetconfTransport, because it binds the var's root.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.transport.OrchestratorTransport;

// (defrecord NetconfTransport [bolt-client] OrchestratorTransport ...): run-task and check-node-connections
// through the bolt server; every other action gives not-supported-error for the target's node.
public final class netconf$fn__64169 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.transports.netconf", "->NetconfTransport");
    static final Var runTask = RT.var("galvotor.orchestrator.transports.netconf", "run-task*");
    static final Var check = RT.var("galvotor.orchestrator.transports.netconf", "check-node-connections*");
    static final Var notSupported = RT.var("galvotor.orchestrator.transports.netconf", "not-supported-error");
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke() {
        // Records the single bolt-client parameter as the var's arglists. The var itself is
        // returned below, so the caller receives the bound var rather than the function.
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([bolt-client])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object boltClient) {
                return new Impl(boltClient);
            }
        });
        return constructor;
    }

    /**
     * Its only state is the bolt client, held for the object's whole life, so every method depends
     * on its arguments and that one field alone.
     */
    static final class Impl implements OrchestratorTransport {
        final Object boltClient;

        Impl(Object boltClient) {
            this.boltClient = boltClient;
        }

        /**
         * Looks the error builder up through its var at each call, so rebinding
         * not-supported-error takes effect without rebuilding transports. A target without :node
         * passes nil as the node.
         */
        static Object unsupported(String operation, Object target) {
            return ((IFn) notSupported.getRawRoot()).invoke(operation, RT.get(target, node));
        }

        public Object run_command(Object jobId, Object options, Object target) {
            return unsupported("run-command", target);
        }

        /**
         * Forwards every argument except the kill function, in the order client, job id, options,
         * task data, target.
         */
        public Object run_task(Object killFn, Object jobId, Object options, Object taskData, Object target) {
            return ((IFn) runTask.getRawRoot()).invoke(boltClient, jobId, options, taskData, target);
        }

        public Object run_script(Object jobId, Object script, Object arguments, Object target) {
            return unsupported("run-script", target);
        }

        /**
         * The whole target collection goes to check-node-connections* in one call, so the result
         * shape is whatever that function returns.
         */
        public Object check_node_connections(Object jobId, Object targets) {
            return ((IFn) check.getRawRoot()).invoke(boltClient, jobId, targets);
        }

        public Object upload_file(Object jobId, Object files, Object source, Object dest, Object target) {
            return unsupported("upload-file", target);
        }

        public Object apply_puppet_code(Object jobId, Object code, Object applyOptions, Object source, Object target) {
            return unsupported("apply-puppet-code", target);
        }

        public Object apply_prep(Object jobId, Object runOptions, Object target) {
            return unsupported("apply-prep", target);
        }
    }
}
