package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.puppet_run_dispatch.PuppetRunDispatch;

// (defrecord ACEDispatch [ace-client inventory-service] PuppetRunDispatch ...): puppet runs on remote devices
// through run-puppet-on-node* (the kill fn is not used); the transport of a node the inventory knows as a remote device
// (a connection of no bolt transport type) is "ace", of any other node nil.
public final class ace_dispatch$fn__52378 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.ace-dispatch", "->ACEDispatch");
    static final Var runPuppetOnNode = RT.var("galvotor.orchestrator.ace-dispatch", "run-puppet-on-node*");
    static final Var resolveConnections = RT.var("galvotor.orchestrator.inventory.client", "resolve-connections");
    static final Var boltType = RT.var("galvotor.orchestrator.inventory.client", "bolt-transport-type?");

    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([ace-client inventory-service])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object aceClient, Object inventoryService) {
                return new Impl(aceClient, inventoryService);
            }
        });
        return constructor;
    }

    static final class Impl implements PuppetRunDispatch {
        final Object aceClient;
        final Object inventoryService;

        Impl(Object aceClient, Object inventoryService) {
            this.aceClient = aceClient;
            this.inventoryService = inventoryService;
        }

        public Object run_puppet_on_node(Object node, Object jobId, Object options, Object killFn, Object timeout) {
            return ((IFn) runPuppetOnNode.getRawRoot()).invoke(aceClient, inventoryService, node, jobId, options, timeout);
        }

        public Object get_transport_for_node(Object node) {
            Object connection = RT.first(((IFn) resolveConnections.getRawRoot()).invoke(inventoryService, RT.vector(node)));
            return connection == null || RT.booleanCast(((IFn) boltType.getRawRoot()).invoke(RT.get(connection,
                    RT.keyword(null, "type")))) ? null : "ace";
        }
    }
}
