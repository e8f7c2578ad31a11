/*
 * Defines ->PCPTransport, which builds a transport bound to one PCP dispatcher. Six actions hand
 * the dispatcher, followed by their own arguments, to the matching pcp function, looked up through
 * its var at call time; those functions do the agent-version check and dispatch. Connection checks
 * are answered here. Node names are gathered from the targets, the dispatcher is asked once which
 * of them have a connected client, and each node gets either an empty finished result or a
 * response built from a not-connected error. invoke must run before ->PCPTransport is called.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.transport.OrchestratorTransport;

// (defrecord PCPTransport [dispatcher] OrchestratorTransport ...): actions call the function of the same
// name with a * with the dispatcher first; check-node-connections asks the dispatcher which target nodes
// have a connected agent (not connected = failed, kind galvotor.orchestrator/not-connected).
public final class pcp$fn__63476 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.transports.pcp", "->PCPTransport");
    static final Var connectedClients = RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "connected-clients");
    static final Var notConnected = RT.var("galvotor.orchestrator.errors", "not-connected");
    static final Var toResponse = RT.var("galvotor.orchestrator.transport", "exception->transport-response");
    static final Var runCommand = RT.var("galvotor.orchestrator.transports.pcp", "run-command*");
    static final Var runTask = RT.var("galvotor.orchestrator.transports.pcp", "run-task*");
    static final Var runScript = RT.var("galvotor.orchestrator.transports.pcp", "run-script*");
    static final Var uploadFile = RT.var("galvotor.orchestrator.transports.pcp", "upload-file*");
    static final Var applyPuppetCode = RT.var("galvotor.orchestrator.transports.pcp", "apply-puppet-code*");
    static final Var applyPrep = RT.var("galvotor.orchestrator.transports.pcp", "apply-prep*");
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([dispatcher])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object dispatcher) {
                return new Impl(dispatcher);
            }
        });
        return constructor;
    }

    /**
     * Keeps the dispatcher as its only state, and every delegating call passes it as the first
     * argument.
     */
    static final class Impl implements OrchestratorTransport {
        final Object dispatcher;

        Impl(Object dispatcher) {
            this.dispatcher = dispatcher;
        }

        public Object run_command(Object jobId, Object options, Object target) {
            return ((IFn) runCommand.getRawRoot()).invoke(dispatcher, jobId, options, target);
        }

        /**
         * The kill function is forwarded to run-task* right after the dispatcher; no other action
         * receives one.
         */
        public Object run_task(Object killFn, Object jobId, Object options, Object taskData, Object target) {
            return ((IFn) runTask.getRawRoot()).invoke(dispatcher, killFn, jobId, options, taskData, target);
        }

        public Object run_script(Object jobId, Object script, Object arguments, Object target) {
            return ((IFn) runScript.getRawRoot()).invoke(dispatcher, jobId, script, arguments, target);
        }

        public Object check_node_connections(Object jobId, Object targets) {
            // Node names are gathered in target order. A target without :node contributes nil, and
            // duplicate nodes are kept here.
            PersistentVector nodes = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(targets); s != null; s = s.next()) nodes = nodes.cons(RT.get(s.first(), node));
            // Whatever connected-clients returns is copied into a hash set, so each node's
            // membership test is a lookup. A nil reply becomes an empty set, which marks every
            // node failed.
            Object connected = PersistentHashSet.create(RT.seq(
                    ((IFn) connectedClients.getRawRoot()).invoke(dispatcher, nodes)));
            // The output is keyed by node name, so duplicate targets collapse into one entry. For
            // targets a and b with only a connected, the result is {a {:state finished :result
            // {}}, b <not-connected response>}.
            Object out = PersistentHashMap.EMPTY;
            for (ISeq s = RT.seq(nodes); s != null; s = s.next()) {
                Object n = s.first();
                // RT.contains returns a Boolean, so booleanCast only unwraps it.
                boolean ok = RT.booleanCast(RT.contains(connected, n));
                out = RT.assoc(out, n, ok
                        ? RT.mapUniqueKeys(RT.keyword(null, "state"), "finished", RT.keyword(null, "result"), RT.map())
                        : ((IFn) toResponse.getRawRoot()).invoke(((IFn) notConnected.getRawRoot()).invoke(n)));
            }
            return out;
        }

        public Object upload_file(Object jobId, Object files, Object source, Object dest, Object target) {
            // source and dest are passed through to upload-file* untouched.
            return ((IFn) uploadFile.getRawRoot()).invoke(dispatcher, jobId, files, source, dest, target);
        }

        public Object apply_puppet_code(Object jobId, Object code, Object applyOptions, Object source, Object target) {
            return ((IFn) applyPuppetCode.getRawRoot()).invoke(dispatcher, jobId, code, applyOptions, source, target);
        }

        public Object apply_prep(Object jobId, Object runOptions, Object target) {
            return ((IFn) applyPrep.getRawRoot()).invoke(dispatcher, jobId, runOptions, target);
        }
    }
}
