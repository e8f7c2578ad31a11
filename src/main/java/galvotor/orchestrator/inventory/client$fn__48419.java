/*
 * Binds create-inventory-service-client, which returns one object implementing both inventory
 * protocols. Every method closes over the url, HTTP client and headers given at creation and
 * delegates to a var-held function (query, create, delete or conversion). Because each var root is
 * read at call time, those vars must be bound before any method is used, though not before the
 * client is built. Both lookup methods share query-connections and differ only in the payload key,
 * :connection_ids or :certnames.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.inventory.client.ExecutorInventoryClient;
import galvotor.orchestrator.inventory.client.IncrementalInventoryClient;

// (defn create-inventory-service-client [inventory-url http-client headers]): both clients over the inventory
// HTTP API at inventory-url (e.g. "http://127.0.0.1:8143/inventory/v1"), each request carrying headers
// (e.g. {"X-Authentication" token}) on the started HttpAsyncClient http-client
public final class client$fn__48419 extends AFunction {
    static final Var createClient = RT.var("galvotor.orchestrator.inventory.client", "create-inventory-service-client");
    static final Var query = RT.var("galvotor.orchestrator.inventory.client", "query-connections");
    static final Var create = RT.var("galvotor.orchestrator.inventory.client", "create-internal-connection*");
    static final Var delete = RT.var("galvotor.orchestrator.inventory.client", "delete-connection*");
    static final Var toTargets = RT.var("galvotor.orchestrator.inventory.client", "inventory-targets->bolt-executor-targets*");

    public Object invoke() {
        createClient.bindRoot(new AFunction() {
            public Object invoke(Object url, Object http, Object headers) {
                // A local class is defined so each client instance captures its own url, http and
                // headers without storing fields explicitly.
                final class Client implements IncrementalInventoryClient, ExecutorInventoryClient {
                    public Object resolve_connections_by_id(Object ids) {
                        return ((IFn) query.getRawRoot()).invoke(http, url, headers,
                                RT.mapUniqueKeys(RT.keyword(null, "connection_ids"), ids));
                    }

                    public Object create_internal_connection(Object certnames, Object params, Object sensitive, Object type) {
                        return ((IFn) create.getRawRoot()).invoke(http, url, headers, certnames, params, sensitive, type);
                    }

                    public Object delete_connection(Object ids) {
                        return ((IFn) delete.getRawRoot()).invoke(http, url, headers, ids);
                    }

                    public Object resolve_connections(Object names) {
                        return ((IFn) query.getRawRoot()).invoke(http, url, headers,
                                RT.mapUniqueKeys(RT.keyword(null, "certnames"), names));
                    }

                    public Object inventory_targets__GT_bolt_executor_targets(Object targets) {
                        // Targets are passed twice: first as certnames to fetch their connections,
                        // then alongside those connections so each connection's certnames can be
                        // filtered against them. The result is one inventory request followed by
                        // pure local conversion.
                        return ((IFn) toTargets.getRawRoot()).invoke(resolve_connections(targets), targets);
                    }
                }
                return new Client();
            }
        });
        return createClient;
    }
}
