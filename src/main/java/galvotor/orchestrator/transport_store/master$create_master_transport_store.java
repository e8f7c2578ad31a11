/*
 * Builds a MasterTransportStore from a master URL and an HTTP client by delegating to the record's
 * positional constructor.
 */
package galvotor.orchestrator.transport_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-master-transport-store [master-url http-client] (->MasterTransportStore master-url http-client))
public final class master$create_master_transport_store extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.transport-store.master", "->MasterTransportStore");

    public Object invoke(Object masterUrl, Object httpClient) {
        // The constructor is read from its var at call time, so the record definition must have
        // bound it before this runs.
        return ((IFn) constructor.getRawRoot()).invoke(masterUrl, httpClient);
    }
}
