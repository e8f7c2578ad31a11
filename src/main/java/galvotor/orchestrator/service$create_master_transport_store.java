package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;

// (defn create-master-transport-store [master-url ssl-config]): the puppetserver transport store, over an HTTP client of its own
// (plain HTTP in the stand-in host: the ssl-config carries no certificates to use)
public final class service$create_master_transport_store extends AFunction {
    static final Var create = RT.var("galvotor.orchestrator.transport-store.master", "create-master-transport-store");

    public Object invoke(Object url, Object sslConfig) {
        CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
        client.start();
        return ((IFn) create.getRawRoot()).invoke(url, client);
    }
}
