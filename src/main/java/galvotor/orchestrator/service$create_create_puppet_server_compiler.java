package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;

// (defn create-create-puppet-server-compiler [puppet-server-url ssl-config]): the puppetserver catalog compiler, over an HTTP client of its own
// (plain HTTP in the stand-in host: the ssl-config carries no certificates to use)
public final class service$create_create_puppet_server_compiler extends AFunction {
    static final Var create = RT.var("galvotor.orchestrator.puppet-server-compiler", "create-puppet-server-compiler");

    public Object invoke(Object url, Object sslConfig) {
        CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
        client.start();
        return ((IFn) create.getRawRoot()).invoke(url, client);
    }
}
