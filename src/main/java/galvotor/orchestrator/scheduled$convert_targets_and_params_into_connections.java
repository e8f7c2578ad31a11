package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn convert-targets-and-params-into-connections [targets params inventory-client]): one connection per target,
// each housing the target and params; returns the vector of connection ids
public final class scheduled$convert_targets_and_params_into_connections extends AFunction {
    static final Var toConnection = RT.var("galvotor.orchestrator.scheduled", "target-params->connection");

    public Object invoke(Object targets, Object params, Object inventoryClient) {
        PersistentVector ids = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(targets); s != null; s = s.next())
            ids = ids.cons(((IFn) toConnection.getRawRoot()).invoke(inventoryClient, s.first(), params));
        return ids;
    }
}
