package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.transport.OrchestratorTransport;

// (defrecord SSHTransport [bolt-client] OrchestratorTransport ...): each method calls the function of
// the same name with a * with bolt-client first (the kill fn of run-task is not used).
public final class ssh$fn__64065 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.transports.ssh", "->SSHTransport");

    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([bolt-client])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object boltClient) {
                return new Impl(boltClient);
            }
        });
        return constructor;
    }

    static final class Impl implements OrchestratorTransport {
        final Object boltClient;

        Impl(Object boltClient) {
            this.boltClient = boltClient;
        }

        static IFn fn(String name) {
            return (IFn) RT.var("galvotor.orchestrator.transports.ssh", name).getRawRoot();
        }

        public Object run_command(Object jobId, Object options, Object target) {
            return fn("run-command*").invoke(boltClient, jobId, options, target);
        }

        public Object run_task(Object killFn, Object jobId, Object options, Object taskData, Object target) {
            return fn("run-task*").invoke(boltClient, jobId, options, taskData, target);
        }

        public Object run_script(Object jobId, Object script, Object arguments, Object target) {
            return fn("run-script*").invoke(boltClient, jobId, script, arguments, target);
        }

        public Object check_node_connections(Object jobId, Object targets) {
            return fn("check-node-connections*").invoke(boltClient, jobId, targets);
        }

        public Object upload_file(Object jobId, Object files, Object source, Object dest, Object target) {
            return fn("upload-file*").invoke(boltClient, jobId, files, source, dest, target);
        }

        public Object apply_puppet_code(Object jobId, Object code, Object applyOptions, Object source, Object target) {
            return fn("apply-puppet-code*").invoke(boltClient, jobId, code, applyOptions, source, target);
        }

        public Object apply_prep(Object jobId, Object runOptions, Object target) {
            return fn("apply-prep*").invoke(boltClient, jobId, runOptions, target);
        }
    }
}
