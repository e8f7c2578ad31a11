package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn updated-brokers? [inventory node-uri timestamp]): the node's brokers when one of them reported it
// after timestamp, else nil
public final class pcp_dispatch$updated_brokers_QMARK_ extends AFunction {
    static final Var nodeBrokers = RT.var("galvotor.orchestrator.pcp-dispatch", "node-brokers");
    static final Keyword lastUpdate = RT.keyword(null, "last-update");

    public Object invoke(Object inventory, Object nodeUri, Object timestamp) {
        Object brokers = ((IFn) nodeBrokers.getRawRoot()).invoke(inventory, nodeUri);
        for (ISeq s = RT.seq(brokers); s != null; s = s.next()) {
            if (((Number) RT.get(s.first(), lastUpdate)).longValue() > ((Number) timestamp).longValue()) return brokers;
        }
        return null;
    }
}
