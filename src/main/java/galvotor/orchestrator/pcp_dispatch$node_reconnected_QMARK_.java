package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn node-reconnected? [inventory node-uri timestamp]): a broker reported the node since timestamp
public final class pcp_dispatch$node_reconnected_QMARK_ extends AFunction {
    static final Var updatedBrokers = RT.var("galvotor.orchestrator.pcp-dispatch", "updated-brokers?");

    public Object invoke(Object inventory, Object nodeUri, Object timestamp) {
        return RT.booleanCast(((IFn) updatedBrokers.getRawRoot()).invoke(inventory, nodeUri, timestamp));
    }
}
