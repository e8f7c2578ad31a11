/*
 * Defines the orchestrator service's lifecycle for the host, along with its id and dependency
 * list. init gathers builder functions and platform service functions into keyword arguments for
 * init-service. start reads :service-config from the context, which the context init returned has
 * to carry. It schedules interval jobs through the SchedulerService and stores their handles back
 * into the context. stop uses those handles, stops the manager, then shuts down pools and closes
 * the HTTP client and the database datasource.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.host.ServiceDefinition;
import galvotor.orchestrator.service.OrchestratorService;
import java.util.concurrent.ExecutorService;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;

// (defservice orchestrator-service OrchestratorService [config web-server scheduler metrics status analytics
//   authorization licence file-sync jruby-pool rbac activity dispatch] (init ...) (start ...) (stop ...)):
// init builds the orchestrator (init-service with the real builders), start schedules the direct jobs, the plan
// dequeue loop and the scheduled job manager (v1 scheduled jobs the schedule_* commands store are imported into it
// every second), stop ends them and closes pools, clients and the database pool
public final class service$reify__64761 implements ServiceDefinition, OrchestratorService, IObj {
    /**
     * Vars of this namespace called by the lifecycle methods; each is dereferenced at call time.
     */
    static final String NS = "galvotor.orchestrator.service";
    static final Var initService = RT.var(NS, "init-service"), logSchedules = RT.var(NS, "log-direct-job-schedules!");
    static final Var runJobPurge = RT.var(NS, "run-job-purge!"), runAnalytics = RT.var(NS, "run-analytics-job!");
    static final Var stopDirectJobs = RT.var(NS, "stop-direct-jobs!");
    static final Var initializeManager = RT.var(NS, "initialize-scheduled-job-manager");
    static final Var purgeFrequency = RT.var(NS, "job-purge-job-frequency-ms");
    static final Var testPurgeFrequency = RT.var(NS, "test-connection-purge-frequency-ms");
    static final Var hoursToMs = RT.var("galvotor.orchestrator.utils", "hours->ms");
    static final Var purgeTests = RT.var("galvotor.orchestrator.connection-tests", "purge-connection-tests");
    static final Var dequeueLoop = RT.var("galvotor.orchestrator.plan", "dequeue-loop");
    static final Var stopManager = RT.var("galvotor.scheduled-job-manager", "stop!");
    /**
     * Pairs of an init-service keyword argument name and the var whose root is passed as its
     * value.
     */
    static final Object[][] builders = {
            {"create-puppetdb-client", RT.var("galvotor.orchestrator.puppetdb.client", "create-client")},
            {"create-classifier-client", RT.var("galvotor.orchestrator.classifier", "->HttpClassifierClient")},
            {"create-task-store", RT.var(NS, "create-master-task-store")},
            {"create-transport-store", RT.var(NS, "create-master-transport-store")},
            {"create-file-metadata-store", RT.var(NS, "create-master-file-metadata-store")},
            {"create-puppet-server-compiler", RT.var(NS, "create-create-puppet-server-compiler")},
            {"create-bolt-client", RT.var("galvotor.orchestrator.bolt.client", "create-client")},
            {"create-ace-client", RT.var("galvotor.orchestrator.ace.client", "create-client")},
            {"create-inventory-service-client",
                    RT.var("galvotor.orchestrator.inventory.client", "create-inventory-service-client")}};
    /**
     * Triples of an init-service argument name, the dependency's service key and the function key
     * looked up in that service's map.
     */
    static final String[][] platform = {{"get-config", "ConfigService", "get-config"},
            {"get-in-config", "ConfigService", "get-in-config"}, {"add-ring-handler", "WebserverService", "add-ring-handler"},
            {"wrap-with-authorization-check", "AuthorizationService", "wrap-with-authorization-check"},
            {"get-metrics-registry", "MetricsService", "get-metrics-registry"},
            {"register-status", "StatusService", "register-status"}, {"_get-status", "StatusService", "get-status"},
            {"hac-submit!", "AnalyticsService", "submit!"}, {"get-license-entitlements", "LicenseClientService", "get-entitlements"},
            {"create-jruby-pool-fn", "JRubyPoolService", "create-pool"}};
    static final Keyword services = RT.keyword(null, "services"), config = RT.keyword(null, "service-config");
    static final Keyword database = RT.keyword(null, "database"), manager = RT.keyword(null, "scheduled-job-manager");
    /**
     * Service keys the host must provide. init and start look up functions in the services map
     * under these same names.
     */
    static final Object dependencies = RT.vector(RT.keyword(null, "ConfigService"), RT.keyword(null, "WebserverService"),
            RT.keyword(null, "SchedulerService"), RT.keyword(null, "MetricsService"), RT.keyword(null, "StatusService"),
            RT.keyword(null, "AnalyticsService"), RT.keyword(null, "AuthorizationService"),
            RT.keyword(null, "LicenseClientService"), RT.keyword(null, "FileSyncService"),
            RT.keyword(null, "JRubyPoolService"), RT.keyword(null, "RbacConsumerService"),
            RT.keyword(null, "ActivityReportingService"), RT.keyword(null, "OrchestratorDispatchService"),
            RT.keyword(null, "InventoryService"));
    /**
     * Metadata only; the service keeps no other instance state.
     */
    final IPersistentMap meta;

    public service$reify__64761(IPersistentMap meta) {
        this.meta = meta;
    }

    public IPersistentMap meta() {
        return meta;
    }

    /**
     * Returns a new instance carrying the new metadata and leaves this one unchanged.
     */
    public IObj withMeta(IPersistentMap meta) {
        return new service$reify__64761(meta);
    }

    public Object serviceId() {
        return RT.keyword(null, "OrchestratorService");
    }

    public Object dependencies() {
        return dependencies;
    }

    /**
     * A scheduler function missing from the context yields null, so calling the result throws
     * NullPointerException.
     */
    static IFn scheduler(Object ctx, String fn) {
        return (IFn) RT.get(RT.get(RT.get(ctx, services), RT.keyword(null, "SchedulerService")), RT.keyword(null, fn));
    }

    public Object init(Object ctx) {
        Object svcs = RT.get(ctx, services);
        // The layout is the context, one keyword/value pair per builder and per platform entry,
        // then the file sync pair. With 9 builders and 10 platform entries that makes 1 + 2 × 19 +
        // 2 = 41 slots.
        Object[] args = new Object[1 + 2 * (builders.length + platform.length) + 2];
        int i = 0;
        args[i++] = ctx;
        for (Object[] b : builders) {
            args[i++] = RT.keyword(null, (String) b[0]);
            // The builder's current root is captured as a value when init runs.
            args[i++] = ((Var) b[1]).getRawRoot();
        }
        for (String[] p : platform) {
            args[i++] = RT.keyword(null, p[0]);
            // A missing service or function is passed on as nil without any check.
            args[i++] = RT.get(RT.get(svcs, RT.keyword(null, p[1])), RT.keyword(null, p[2]));
        }
        args[i++] = RT.keyword(null, "file-sync-service");
        // The final slot is index 40, so i is not advanced again.
        args[i] = RT.get(svcs, RT.keyword(null, "FileSyncService"));
        // applyTo spreads the array, so init-service receives the context followed by keyword
        // arguments.
        return ((IFn) initService.getRawRoot()).applyTo(RT.seq(args));
    }

    public Object start(Object ctx) {
        Object cfg = RT.get(ctx, config);
        ((IFn) logSchedules.getRawRoot()).invoke(RT.get(cfg, RT.keyword(null, "job-prune-days-threshold")));
        // Every interval job closes over the same cfg captured at start.
        IFn interval = scheduler(ctx, "interval");
        Object purgeJob = interval.invoke(purgeFrequency.getRawRoot(), new AFunction() {
            public Object invoke() {
                return ((IFn) runJobPurge.getRawRoot()).invoke(cfg);
            }
        });
        // Analytics runs every 24 hours, converted to milliseconds by hours->ms.
        Object analyticsJob = interval.invoke(((IFn) hoursToMs.getRawRoot()).invoke(24L), new AFunction() {
            public Object invoke() {
                return ((IFn) runAnalytics.getRawRoot()).invoke(cfg);
            }
        });
        Object testPurgeJob = interval.invoke(testPurgeFrequency.getRawRoot(), new AFunction() {
            public Object invoke() {
                return ((IFn) purgeTests.getRawRoot()).invoke(RT.get(cfg, database));
            }
        });
        // The plan dequeue loop starts only when a JRuby pool is configured, and its return value
        // is not kept in the context.
        if (RT.get(cfg, RT.keyword(null, "jruby-pool")) != null) {
            ((IFn) dequeueLoop.getRawRoot()).invoke(cfg, RT.get(cfg, RT.keyword(null, "encryption-key")));
        }
        // Every 1000 ms the import job runs initialize-scheduled-job-manager, which imports any
        // new v1 rows and then calls start! on the manager again.
        Object importJob = interval.invoke(1000L, new AFunction() {
            public Object invoke() {
                return ((IFn) initializeManager.getRawRoot()).invoke(RT.get(cfg, manager), RT.get(cfg, database),
                        RT.get(cfg, RT.keyword(null, "inventory-service-client")));
            }
        });
        // The four handles are stored under these keys so that stop can cancel them.
        return RT.assoc(RT.assoc(RT.assoc(RT.assoc(ctx, RT.keyword(null, "job-purge-job"), purgeJob),
                RT.keyword(null, "scheduled-job-import-job"), importJob),
                RT.keyword(null, "analytics-job"), analyticsJob), RT.keyword(null, "test-connection-purge-job"), testPurgeJob);
    }

    /**
     * Order: the direct jobs and the import job are stopped before the manager, and pools and
     * connections are shut down last.
     */
    public Object stop(Object ctx) {
        Object cfg = RT.get(ctx, config);
        ((IFn) stopDirectJobs.getRawRoot()).invoke(ctx, scheduler(ctx, "stop-job"));
        // The import job is stopped on its own, right after the direct jobs and before stop! on
        // the manager.
        scheduler(ctx, "stop-job").invoke(RT.get(ctx, RT.keyword(null, "scheduled-job-import-job")));
        ((IFn) stopManager.getRawRoot()).invoke(RT.get(cfg, manager));
        for (String pool : new String[]{"job-thread-pool", "callback-dispatcher-thread-pool", "db-thread-pool",
                "test-connection-pool", "connection-check-pool"}) {
            ((ExecutorService) RT.get(cfg, RT.keyword(null, pool))).shutdownNow();
        }
        // If closing the client throws, the datasource is not closed.
        try {
            ((CloseableHttpAsyncClient) RT.get(cfg, RT.keyword(null, "authenticated-client"))).close();
            ((AutoCloseable) RT.get(RT.get(cfg, database), RT.keyword(null, "datasource"))).close();
        } catch (Exception e) {
            // Checked close exceptions are wrapped so that stop can propagate them unchecked.
            throw new RuntimeException(e);
        }
        // The context is returned unchanged, handles included.
        return ctx;
    }
}
