/*
 * Defines the master-backed transport store. It binds ->MasterTransportStore to a factory for
 * Impl. Impl's all-transports fetches an environment's transports through get-transports, using
 * the stored URL and client.
 */
package galvotor.orchestrator.transport_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defrecord MasterTransportStore [master-url http-client] TransportStore ...): get-transports of the
// environment ("production" when none is given).
public final class master$fn__62238 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.transport-store.master", "->MasterTransportStore");
    static final Var getTransports = RT.var("galvotor.orchestrator.transport-store.master", "get-transports");

    public Object invoke() {
        // Metadata records ([master-url http-client]), the same argument order that the factory
        // passes to Impl's constructor.
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([master-url http-client])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object masterUrl, Object httpClient) {
                return new Impl(masterUrl, httpClient);
            }
        });
        return constructor;
    }

    /**
     * Both fields are final and set once in the constructor; neither method changes them.
     */
    static final class Impl implements TransportStore {
        final Object masterUrl;
        final Object httpClient;

        Impl(Object masterUrl, Object httpClient) {
            this.masterUrl = masterUrl;
            this.httpClient = httpClient;
        }

        public Object all_transports() {
            // With no environment the lookup uses "production", so all_transports() behaves
            // exactly like all_transports("production").
            return all_transports("production");
        }

        public Object all_transports(Object environment) {
            // get-transports is looked up at call time and receives the URL, client and
            // environment in that order.
            return ((IFn) getTransports.getRawRoot()).invoke(masterUrl, httpClient, environment);
        }
    }
}
