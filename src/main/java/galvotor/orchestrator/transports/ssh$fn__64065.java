/*
 * Defines the ->SSHTransport factory, whose instances implement OrchestratorTransport by
 * forwarding each operation to the matching ssh function var, with the bolt client they hold as
 * first argument. invoke must run before ->SSHTransport is called, because it is what gives that
 * var its root. Each forwarding call reads the target var's root when it runs, so redefining
 * run-task* or the others affects existing instances without rebuilding them.
 */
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
    static final Var runCommand = RT.var("galvotor.orchestrator.transports.ssh", "run-command*");
    static final Var runTask = RT.var("galvotor.orchestrator.transports.ssh", "run-task*");
    static final Var runScript = RT.var("galvotor.orchestrator.transports.ssh", "run-script*");
    static final Var checkNodeConnections = RT.var("galvotor.orchestrator.transports.ssh", "check-node-connections*");
    static final Var uploadFile = RT.var("galvotor.orchestrator.transports.ssh", "upload-file*");
    static final Var applyPuppetCode = RT.var("galvotor.orchestrator.transports.ssh", "apply-puppet-code*");
    static final Var applyPrep = RT.var("galvotor.orchestrator.transports.ssh", "apply-prep*");

    public Object invoke() {
        // The arglists metadata lets tooling show the factory as taking one bolt-client argument,
        // as a record constructor would.
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([bolt-client])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object boltClient) {
                return new Impl(boltClient);
            }
        });
        // Returns the var itself, not the fn bound to it.
        return constructor;
    }

    /**
     * Every method keeps the interface's argument order after boltClient, so each ssh function
     * must accept its arguments in exactly that order.
     */
    static final class Impl implements OrchestratorTransport {
        /**
         * Set once in the constructor and final, so one instance serves any number of calls with
         * the same client.
         */
        final Object boltClient;

        Impl(Object boltClient) {
            this.boltClient = boltClient;
        }

        public Object run_command(Object jobId, Object options, Object target) {
            return ((IFn) runCommand.getRawRoot()).invoke(boltClient, jobId, options, target);
        }

        public Object run_task(Object killFn, Object jobId, Object options, Object taskData, Object target) {
            return ((IFn) runTask.getRawRoot()).invoke(boltClient, jobId, options, taskData, target);
        }

        public Object run_script(Object jobId, Object script, Object arguments, Object target) {
            return ((IFn) runScript.getRawRoot()).invoke(boltClient, jobId, script, arguments, target);
        }

        /**
         * Unlike the single-target methods, this takes a collection of targets and returns the
         * per-target map built by process-aggregate-bolt-response.
         */
        public Object check_node_connections(Object jobId, Object targets) {
            return ((IFn) checkNodeConnections.getRawRoot()).invoke(boltClient, jobId, targets);
        }

        public Object upload_file(Object jobId, Object files, Object source, Object dest, Object target) {
            return ((IFn) uploadFile.getRawRoot()).invoke(boltClient, jobId, files, source, dest, target);
        }

        public Object apply_puppet_code(Object jobId, Object code, Object applyOptions, Object source, Object target) {
            return ((IFn) applyPuppetCode.getRawRoot()).invoke(boltClient, jobId, code, applyOptions, source, target);
        }

        /**
         * The whole run-options map is forwarded; apply-prep* then builds "<project_id>_<ref>"
         * from it, or passes null when :project_id is absent.
         */
        public Object apply_prep(Object jobId, Object runOptions, Object target) {
            return ((IFn) applyPrep.getRawRoot()).invoke(boltClient, jobId, runOptions, target);
        }
    }
}
