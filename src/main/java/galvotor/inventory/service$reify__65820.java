/*
 * Defines the inventory service for the host lifecycle: its id, the seven services it depends on,
 * and init, start and stop phases. State moves between phases only through the context map each
 * phase returns. init adds :inventory (the checked config) and :database; start adds :auth-client;
 * stop reads all three. So the phases must run in that order, each on the context the previous one
 * returned. Platform functions are found under the context's :services map, keyed by service
 * keyword and then by function name.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.host.ServiceDefinition;
import galvotor.inventory.service.InventoryService;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;

// (defservice inventory-service InventoryService [config web-server scheduler rbac activity metrics analytics]
//   (init ...) (start ...) (stop ...)): the service definition the host runs
public final class service$reify__65820 implements ServiceDefinition, InventoryService, IObj {
    /**
     * The target vars are dereferenced through getRawRoot on each call, so a redefinition of those
     * functions is picked up without rebuilding the service.
     */
    static final Var checkSslConfig = RT.var("galvotor.inventory.service", "check-ssl-config");
    static final Var pooledDatasource = RT.var("galvotor.inventory.database", "pooled-datasource");
    static final Var app = RT.var("galvotor.inventory.api", "app");
    static final Var registerKeepAlive = RT.var("galvotor.inventory.keep-alive", "register-node-keep-alive");
    static final Var stopKeepAlive = RT.var("galvotor.inventory.keep-alive", "stop-node-keep-alive");
    /**
     * Context and config keys. init writes :inventory and :database back into the context; stop
     * expects :datasource inside the :database value.
     */
    static final Keyword config = RT.keyword(null, "config");
    static final Keyword services = RT.keyword(null, "services");
    static final Keyword inventory = RT.keyword(null, "inventory");
    static final Keyword database = RT.keyword(null, "database");
    static final Keyword datasource = RT.keyword(null, "datasource");
    static final Keyword authClient = RT.keyword(null, "auth-client");
    static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");
    static final Keyword encryptionKeys = RT.keyword(null, "encryption-keys");
    static final Keyword keepAliveIntervalMs = RT.keyword(null, "keep-alive-interval-ms");
    /**
     * Keys under :services naming platform services. platformFn reads each one's functions by
     * name.
     */
    static final Keyword webserver = RT.keyword(null, "WebserverService");
    static final Keyword scheduler = RT.keyword(null, "SchedulerService");
    static final Keyword rbac = RT.keyword(null, "RbacConsumerService");
    static final Keyword activity = RT.keyword(null, "ActivityReportingService");
    static final Keyword metrics = RT.keyword(null, "MetricsService");
    static final Keyword analytics = RT.keyword(null, "AnalyticsService");
    /**
     * ConfigService followed by the six service keys above, returned as-is by dependencies().
     */
    static final Object dependencies = RT.vector(RT.keyword(null, "ConfigService"), webserver, scheduler, rbac,
            activity, metrics, analytics);
    /**
     * The only instance state. withMeta builds a new instance around the given map and leaves this
     * one unchanged.
     */
    final IPersistentMap meta;

    public service$reify__65820(IPersistentMap meta) {
        this.meta = meta;
    }

    public IPersistentMap meta() {
        return meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        return new service$reify__65820(meta);
    }

    /**
     * Keywords are interned, so each call returns the identical :InventoryService keyword.
     */
    public Object serviceId() {
        return RT.keyword(null, "InventoryService");
    }

    public Object dependencies() {
        return dependencies;
    }

    /**
     * Reads the context path [:services service fn-keyword] and casts the result. When the service
     * or function is absent, this returns null, and invoking it then throws NullPointerException.
     */
    static IFn platformFn(Object context, Keyword service, String fn) {
        return (IFn) RT.get(RT.get(RT.get(context, services), service), RT.keyword(null, fn));
    }

    /**
     * Takes [:config :inventory] from the context and warns on missing SSL keys. It fetches the
     * metrics registry, then opens a pooled datasource from the config's :database section with
     * that registry and null as its third argument.
     */
    public Object init(Object context) {
        Object inventoryConfig = ((IFn) checkSslConfig.getRawRoot())
                .invoke(RT.get(RT.get(context, config), inventory));
        Object registry = platformFn(context, metrics, "get-metrics-registry").invoke();
        Object db = ((IFn) pooledDatasource.getRawRoot()).invoke(RT.get(inventoryConfig, database), registry, null);
        // Stores the checked config under :inventory and the datasource under :database. start and
        // stop find them there.
        return RT.assoc(RT.assoc(context, inventory, inventoryConfig), database, db);
    }

    /**
     * Expects a context returned by init. It creates and starts an HTTP client, mounts the API
     * handler and registers the node keep-alive job.
     */
    public Object start(Object context) {
        Object inventoryConfig = RT.get(context, inventory);
        Object db = RT.get(context, database);
        // A new async client on each start. It must be started before use; it is shared by the
        // handler and the keep-alive job, and closed in stop.
        CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
        client.start();
        // app receives the config with the client added as :auth-client, the /inventory/v1 prefix,
        // the RBAC and activity service maps, the datasource, the :encryption-keys setting and the
        // analytics submit! function.
        Object handler = ((IFn) app.getRawRoot()).invoke(RT.assoc(inventoryConfig, authClient, client),
                "/inventory/v1", RT.get(RT.get(context, services), rbac), RT.get(RT.get(context, services), activity),
                db, RT.get(inventoryConfig, encryptionKeys), platformFn(context, analytics, "submit!"));
        // Mounted at the same /inventory/v1 prefix given to app, so routes and mount point agree.
        platformFn(context, webserver, "add-ring-handler").invoke(handler, "/inventory/v1");
        IFn interval = platformFn(context, scheduler, "interval");
        Object configured = RT.get(inventoryConfig, keepAliveIntervalMs); // the config's keep-alive interval, if given
        ((IFn) registerKeepAlive.getRawRoot()).invoke(configured == null ? interval : new AFunction() {
                    // Used only when :keep-alive-interval-ms is set. It ignores the ms the
                    // keep-alive code asks for and passes the configured value instead. For
                    // example, a setting of 30000 schedules at 30000 whatever ms is. With no
                    // setting, the scheduler's interval function is passed through unchanged.
                    public Object invoke(Object ms, Object f, Object group) {
                        return interval.invoke(configured, f, group);
                    }
                }, db,
                client, RT.get(inventoryConfig, puppetdbUrl));
        // Adds the client under :auth-client for stop; the :inventory and :database entries from
        // init stay in the context.
        return RT.assoc(context, authClient, client);
    }

    /**
     * Stops the keep-alive jobs through the scheduler's stop-jobs, then closes the client and then
     * the datasource. It needs a context from start: without :auth-client, the cast yields null
     * and close throws NullPointerException.
     */
    public Object stop(Object context) {
        ((IFn) stopKeepAlive.getRawRoot()).invoke(platformFn(context, scheduler, "stop-jobs"));
        try {
            ((CloseableHttpAsyncClient) RT.get(context, authClient)).close();
            ((AutoCloseable) RT.get(RT.get(context, database), datasource)).close();
        } catch (Exception e) {
            // close declares checked exceptions, which are rethrown unchecked. If the client's
            // close throws, the datasource close that follows it is not reached.
            throw new RuntimeException(e);
        }
        // The context is returned as given; :auth-client and :database are not removed.
        return context;
    }
}
