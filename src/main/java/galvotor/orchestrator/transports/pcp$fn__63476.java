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

    static final class Impl implements OrchestratorTransport {
        final Object dispatcher;

        Impl(Object dispatcher) {
            this.dispatcher = dispatcher;
        }

        static IFn fn(String name) {
            return (IFn) RT.var("galvotor.orchestrator.transports.pcp", name).getRawRoot();
        }

        public Object run_command(Object jobId, Object options, Object target) {
            return fn("run-command*").invoke(dispatcher, jobId, options, target);
        }

        public Object run_task(Object killFn, Object jobId, Object options, Object taskData, Object target) {
            return fn("run-task*").invoke(dispatcher, killFn, jobId, options, taskData, target);
        }

        public Object run_script(Object jobId, Object script, Object arguments, Object target) {
            return fn("run-script*").invoke(dispatcher, jobId, script, arguments, target);
        }

        public Object check_node_connections(Object jobId, Object targets) {
            PersistentVector nodes = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(targets); s != null; s = s.next()) nodes = nodes.cons(RT.get(s.first(), node));
            Object connected = PersistentHashSet.create(RT.seq(
                    ((IFn) connectedClients.getRawRoot()).invoke(dispatcher, nodes)));
            Object out = PersistentHashMap.EMPTY;
            for (ISeq s = RT.seq(nodes); s != null; s = s.next()) {
                Object n = s.first();
                boolean ok = RT.booleanCast(RT.contains(connected, n));
                out = RT.assoc(out, n, RT.mapUniqueKeys(RT.keyword(null, "state"), ok ? "finished" : "failed",
                        RT.keyword(null, "result"), ok ? RT.map() : RT.map(RT.keyword(null, "_error"), RT.mapUniqueKeys(RT.keyword(null, "kind"),
                                "galvotor.orchestrator/not-connected", RT.keyword(null, "msg"),
                                "No connected agent for " + n, RT.keyword(null, "details"), RT.mapUniqueKeys(node, n)))));
            }
            return out;
        }

        public Object upload_file(Object jobId, Object files, Object source, Object dest, Object target) {
            return fn("upload-file*").invoke(dispatcher, jobId, files, source, dest, target);
        }

        public Object apply_puppet_code(Object jobId, Object code, Object applyOptions, Object source, Object target) {
            return fn("apply-puppet-code*").invoke(dispatcher, jobId, code, applyOptions, source, target);
        }

        public Object apply_prep(Object jobId, Object runOptions, Object target) {
            return fn("apply-prep*").invoke(dispatcher, jobId, runOptions, target);
        }
    }
}
