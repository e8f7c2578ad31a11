/*
 * Returns the dispatcher for the targets-conversion protocol method, a two-argument function that
 * passes the targets through to the receiver.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.inventory.client.ExecutorInventoryClient;

// method builder of ExecutorInventoryClient/inventory-targets->bolt-executor-targets [this targets]
public final class client$fn__48179 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.inventory.client", "ExecutorInventoryClient");
    static final Keyword method = RT.keyword(null, "inventory-targets->bolt-executor-targets");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object targets) {
                // The Java method name spells the protocol's "->" as "__GT_", the usual Clojure
                // name munging. Receivers that do not implement the interface fall back to the
                // protocol lookup.
                if (x instanceof ExecutorInventoryClient)
                    return ((ExecutorInventoryClient) x)
                            .inventory_targets__GT_bolt_executor_targets(targets);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, targets);
            }
        };
    }
}
