package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn target-params->connection [inventory-client target params]): an internal inventory connection housing the
// target (certnames = :hostnames, type = :transport, the rest as parameters) and params (sensitive); returns its id
public final class scheduled$target_params__GT_connection extends AFunction {
    static final Var create = RT.var("galvotor.orchestrator.inventory.client", "create-internal-connection");
    static final Keyword hostnames = RT.keyword(null, "hostnames"), transport = RT.keyword(null, "transport");

    public Object invoke(Object inventoryClient, Object target, Object params) {
        return ((IFn) create.getRawRoot()).invoke(inventoryClient, RT.get(target, hostnames),
                RT.dissoc(RT.dissoc(target, hostnames), transport), params == null ? RT.map() : params, RT.get(target, transport));
    }
}
