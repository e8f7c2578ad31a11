/*
 * Assembles every runtime piece of the orchestrator from the :orchestrator config section and the
 * builder functions passed as keyword arguments. Shared resources (one started HTTP client, thread
 * pools, the pooled database, metrics) are created once and handed to each client, store and
 * transport that needs them, then all results are folded into one config map. Order matters: job
 * types are built from that map, configure-plan-executor then adds plan support, and the scheduled
 * job manager is built after both. A one-slot array lets the status function, created before the
 * API routes, read HTTP metrics that exist only once the routes do.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;

// (defn init-service [tk-instance & {:keys [get-config get-in-config add-ring-handler ... file-sync-service]}]):
// builds the orchestrator from the :orchestrator config section with the given builders: database pool (with
// reconcile-db-state after the schema), clients, stores, transports, callback dispatcher, job executor/tracker,
// job types, plan queue/submitter/JRuby pool, scheduled job manager, status; mounts the API at /orchestrator.
// tk-instance is the host context (its :services give RBAC, activity reporting, the dispatcher, the scheduler).
// Returns the context merged with the service config map.
public final class service$init_service extends RestFn {
    /**
     * Namespace of this service's own helper vars; every var here is dereferenced through
     * getRawRoot at call time, so redefinitions are picked up on the next call.
     */
    static final String NS = "galvotor.orchestrator.service";
    static final Var checkConfig = RT.var(NS, "check-config"), selectSsl = RT.var(NS, "select-ssl-config");
    static final Var sanitize = RT.var(NS, "sanitize-prune-days-threshold"), pruneDefault = RT.var(NS, "job-prune-days-default");
    static final Var reconcile = RT.var(NS, "reconcile-db-state"), dbPoolDefault = RT.var(NS, "db-thread-pool-default");
    static final Var concurrentCompiles = RT.var(NS, "default-concurrent-compiles");
    static final Var stopChannelSize = RT.var(NS, "stop-plan-channel-size");
    static final Var normalize = RT.var(NS, "normalize-entitlements"), configurePlan = RT.var(NS, "configure-plan-executor");
    static final Var overrideFsSync = RT.var(NS, "override-fs-sync-function");
    static final Var listTtl = RT.var(NS, "default-plan-list-ttl-minutes"), metaTtl = RT.var(NS, "default-plan-meta-ttl-minutes");
    static final Var minToMs = RT.var("galvotor.kitchensink.time", "min->ms");
    static final Var pooledDatasource = RT.var("galvotor.orchestrator.database", "pooled-datasource");
    static final Var initMetrics = RT.var("galvotor.orchestrator.metrics", "init-metrics");
    static final Var initHttp = RT.var("galvotor.orchestrator.metrics", "init-http");
    static final Var projectTaskStore = RT.var("galvotor.orchestrator.task-store.project-store", "create-project-task-store");
    static final Var planStore = RT.var("galvotor.orchestrator.plan-store.internal-store", "create-internal-plan-store");
    static final Var projectPlanStore = RT.var("galvotor.orchestrator.plan-store.project-store", "create-project-plan-store");
    static final Var projectFileStore = RT.var("galvotor.orchestrator.file-metadata-store.project-store",
            "create-project-file-metadata-store");
    static final Var pcp = RT.var("galvotor.orchestrator.transports.pcp", "->PCPTransport");
    static final Var ssh = RT.var("galvotor.orchestrator.transports.ssh", "->SSHTransport");
    static final Var winrm = RT.var("galvotor.orchestrator.transports.winrm", "->WinRMTransport");
    static final Var netconf = RT.var("galvotor.orchestrator.transports.netconf", "->NetconfTransport");
    static final Var aceTransport = RT.var("galvotor.orchestrator.transports.ace", "->ACETransport");
    static final Var aceDispatch = RT.var("galvotor.orchestrator.ace-dispatch", "->ACEDispatch");
    static final Var callbackDispatcher = RT.var("galvotor.orchestrator.callbacks", "create-callback-dispatcher");
    static final Var makeStopper = RT.var("galvotor.orchestrator.job", "make-stopper");
    static final Var jobExecutor = RT.var("galvotor.orchestrator.job.execution", "job-executor");
    static final Var jobTracker = RT.var("galvotor.orchestrator.job-tracker", "job-tracker");
    static final Var activityReporter = RT.var("galvotor.orchestrator.activity", "activity-reporter");
    static final Var semaphore = RT.var("galvotor.orchestrator.async.semaphore", "thread-pool-semaphore");
    static final Var chan = RT.var("clojure.core.async", "chan");
    static final Var taskType = RT.var("galvotor.orchestrator.job-type.environment-task", "->EnvironmentTaskJobType");
    static final Var deployType = RT.var("galvotor.orchestrator.job-type.environment-deploy", "->EnvironmentDeployJobType");
    static final Var planQueue = RT.var("galvotor.orchestrator.plan-queue", "create-plan-queue");
    static final Var codeUpdated = RT.var("galvotor.orchestrator.task-store", "code-updated!");
    static final Var createManager = RT.var("galvotor.scheduled-job-manager", "create-scheduled-job-manager");
    static final Var servicesCheck = RT.var("galvotor.orchestrator.status", "services-check");
    static final Var v1Status = RT.var("galvotor.orchestrator.status", "v1-status");
    static final Var apiRoutes = RT.var("galvotor.orchestrator.api", "api-routes");
    static final Var app = RT.var("galvotor.orchestrator.api", "app");
    static final Var merge = RT.var("clojure.core", "merge");

    /**
     * RestFn passes ctx as the one fixed argument and packs all remaining arguments into the seq
     * doInvoke receives as args.
     */
    public int getRequiredArity() {
        return 1;
    }

    /**
     * Keywords are interned, so k("x") is the same object as :x and map lookups by it match.
     */
    static Keyword k(String name) {
        return RT.keyword(null, name);
    }

    /**
     * Applies the var's current root to the given arguments; with none, as for make-stopper, the
     * function is called with no arguments.
     */
    static Object invokeVar(Var v, Object... args) {
        return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
    }

    /**
     * The rest arguments alternate keyword and builder function; an odd count makes
     * PersistentHashMap.create throw IllegalArgumentException, and a repeated key keeps its last
     * value.
     */
    protected Object doInvoke(Object ctx, Object args) {
        Object fns = PersistentHashMap.create(RT.seq(args));
        Object services = RT.get(ctx, k("services"));
        // get-in-config receives the path [:orchestrator]; if that section is absent, orch is nil
        // and every later RT.get on it yields nil.
        Object orch = invokeVar(checkConfig, ((IFn) RT.get(fns, k("get-in-config"))).invoke(RT.vector(k("orchestrator"))));
        Object registry = ((IFn) RT.get(fns, k("get-metrics-registry"))).invoke();
        // Only the first configured encryption key is used everywhere below; an empty or missing
        // list gives nil.
        Object key = RT.first(RT.get(orch, k("encryption-keys")));
        Object rbac = RT.get(services, k("RbacConsumerService"));
        Object dispatcher = RT.get(services, k("OrchestratorDispatchService"));
        Object hacSubmit = RT.get(fns, k("hac-submit!"));
        Object ssl = invokeVar(selectSsl, orch);
        Object masterUrl = RT.get(orch, k("master-url")), puppetdbUrl = RT.get(orch, k("puppetdb-url"));
        // One async client serves as the authenticated, unauthenticated and general HTTP client;
        // it must be started before any request is sent through it.
        CloseableHttpAsyncClient http = HttpAsyncClients.createDefault();
        http.start();
        // Shared by the database reconciliation callback and the callback dispatcher.
        ExecutorService callbackPool = Executors.newCachedThreadPool();
        Object replicationMode = RT.get(orch, k("replication-mode"));
        // pooled-datasource calls this function with the new pool; it captures callbackPool, http,
        // replicationMode and key, so all four are created above this line.
        Object db = invokeVar(pooledDatasource, RT.get(orch, k("database")), "orchestrator", registry, new AFunction() {
            public Object invoke(Object db) {
                return invokeVar(reconcile, RT.mapUniqueKeys(k("callback-dispatcher-thread-pool"), callbackPool,
                        k("authenticated-client"), http), replicationMode, key, db);
            }
        });
        // The pool size comes from db-thread-pool-default; zero makes newFixedThreadPool throw
        // IllegalArgumentException, and a value beyond int range makes RT.intCast throw.
        ExecutorService dbPool = Executors.newFixedThreadPool(RT.intCast(dbPoolDefault.getRawRoot()));
        Object appMetrics = invokeVar(initMetrics, registry, "orchestrator", db, dbPool);
        Object puppetdb = ((IFn) RT.get(fns, k("create-puppetdb-client"))).invoke(http, puppetdbUrl);
        Object classifier = ((IFn) RT.get(fns, k("create-classifier-client"))).invoke(http,
                RT.get(orch, k("classifier-url")), rbac);
        Object bolt = ((IFn) RT.get(fns, k("create-bolt-client"))).invoke(http, RT.get(orch, k("bolt-server-url")));
        Object ace = ((IFn) RT.get(fns, k("create-ace-client"))).invoke(http, RT.get(orch, k("ace-server-url")));
        // The inventory client gets the token as an X-Authentication header map; a missing token
        // leaves that header's value nil.
        Object inventory = ((IFn) RT.get(fns, k("create-inventory-service-client"))).invoke(
                RT.get(orch, k("inventory-service-url")), http, RT.map("X-Authentication", RT.get(orch, k("inventory-token"))));
        Object taskStore = ((IFn) RT.get(fns, k("create-task-store"))).invoke(masterUrl, http);
        // Uses the same database, first key, HTTP client and callback pool as the reconciliation
        // step.
        Object cbd = invokeVar(callbackDispatcher, db, key, http, callbackPool);
        Object stopper = invokeVar(makeStopper);
        ExecutorService jobPool = Executors.newCachedThreadPool();
        // The default applies only when :concurrency is absent, not when it is present with nil;
        // the one value bounds both the job executor and the deploy semaphore.
        Object concurrency = RT.get(orch, k("concurrency"), concurrentCompiles.getRawRoot());
        // Key/value pairs for the service config, evaluated left to right, so each builder in the
        // list runs here; ssh, winrm and netconf share the bolt client, pcp uses the dispatcher,
        // and plan-store TTLs go through min->ms.
        Object[] kvs = {k("database"), db, k("encryption-key"), key, k("authenticated-client"), http,
                k("unauthenticated-client"), http, k("http-client"), http, k("callback-dispatcher-thread-pool"), callbackPool,
                k("db-thread-pool"), dbPool, k("app-metrics"), appMetrics, k("rbac-tk-service"), rbac,
                k("dispatcher"), dispatcher, k("hac-submit!"), hacSubmit, k("analytics"), RT.map(k("submit!"), hacSubmit),
                k("puppetdb-client"), puppetdb, k("classifier-client"), classifier, k("bolt-client"), bolt,
                k("ace-client"), ace, k("inventory-service-client"), inventory,
                k("ace-dispatcher"), invokeVar(aceDispatch, ace, inventory),
                k("transports"), RT.mapUniqueKeys(k("pcp"), invokeVar(pcp, dispatcher), k("ssh"), invokeVar(ssh, bolt),
                        k("winrm"), invokeVar(winrm, bolt), k("netconf"), invokeVar(netconf, bolt), k("ace"), invokeVar(aceTransport, ace)),
                k("task-store"), taskStore, k("project-task-store"), invokeVar(projectTaskStore, bolt),
                k("plan-store"), invokeVar(planStore, bolt, invokeVar(minToMs, listTtl.getRawRoot()), invokeVar(minToMs, metaTtl.getRawRoot())),
                k("project-plan-store"), invokeVar(projectPlanStore, bolt),
                k("transport-store"), ((IFn) RT.get(fns, k("create-transport-store"))).invoke(masterUrl, ssl),
                k("file-metadata-store"), ((IFn) RT.get(fns, k("create-file-metadata-store"))).invoke(masterUrl, ssl),
                k("project-file-metadata-store"), invokeVar(projectFileStore, bolt),
                k("puppet-server-compiler"), ((IFn) RT.get(fns, k("create-puppet-server-compiler"))).invoke(masterUrl, ssl),
                k("callback-dispatcher"), cbd, k("stopper"), stopper, k("job-thread-pool"), jobPool,
                k("job-executor"), invokeVar(jobExecutor, concurrency, stopper), k("job-tracker"), invokeVar(jobTracker, jobPool),
                k("activity-reporter"), invokeVar(activityReporter, RT.get(services, k("ActivityReportingService")), classifier),
                k("deploy-semaphore"), invokeVar(semaphore, concurrency),
                k("test-connection-pool"), Executors.newCachedThreadPool(),
                k("connection-check-pool"), Executors.newCachedThreadPool(),
                k("stop-plan-channel"), invokeVar(chan, stopChannelSize.getRawRoot()),
                k("plan-key-ring"), new Atom(PersistentArrayMap.EMPTY),
                k("entitlements"), invokeVar(normalize, ((IFn) RT.get(fns, k("get-license-entitlements"))).invoke()),
                k("job-prune-days-threshold"), invokeVar(sanitize,
                        RT.get(orch, k("job-prune-days-threshold"), pruneDefault.getRawRoot()))};
        Object config = orch;
        // Steps two at a time through the even-length array; builder results overwrite same-named
        // keys from the section, e.g. the :database settings map is replaced by the pooled
        // datasource.
        for (int i = 0; i < kvs.length; i += 2) config = RT.assoc(config, kvs[i], kvs[i + 1]);
        // Both job types are built from the config holding every base key; this replaces any
        // :supported-job-types from the section before configure-plan-executor adds
        // "environment_plan".
        config = RT.assoc(config, k("supported-job-types"), RT.map("environment_task", invokeVar(taskType, config),
                "environment_deploy", invokeVar(deployType, config)));
        // The plan queue size defaults to stop-plan-channel-size only when :plan-queue-size is
        // absent; create-jruby-pool-fn is passed as given, nil if not supplied.
        config = invokeVar(configurePlan, config, key, RT.get(fns, k("create-jruby-pool-fn")),
                invokeVar(planQueue, db, cbd, RT.get(orch, k("plan-queue-size"), stopChannelSize.getRawRoot())));
        // fileSync's :get-versioned-dirs function is called right away, so it must be present
        // among the keyword arguments.
        Object fileSync = RT.get(fns, k("file-sync-service"));
        config = invokeVar(overrideFsSync, config, fileSync, ((IFn) RT.get(fileSync, k("get-versioned-dirs"))).invoke(),
                new AFunction() {
                    // Ignores which repository and commit changed and marks the task store's code
                    // as updated.
                    public Object invoke(Object repoId, Object commit) {
                        return invokeVar(codeUpdated, taskStore);
                    }
                });
        // Built after plan setup, so the manager receives the config with plan keys and job types
        // in place.
        config = RT.assoc(config, k("scheduled-job-manager"), invokeVar(createManager, config,
                RT.get(services, k("SchedulerService"))));
        // The services check receives the SSL config, the service URLs, the database and the
        // dispatcher.
        Object checker = invokeVar(servicesCheck, RT.mapUniqueKeys(k("ssl-config"), ssl, k("console-services-url"),
                RT.get(orch, k("console-services-url")), k("master-url"), masterUrl, k("puppetdb-url"), puppetdbUrl,
                k("database"), db, k("dispatcher"), dispatcher));
        // Lets statusFn, made before the routes, read HTTP metrics set later; status calls before
        // the assignment below pass nil.
        Object[] httpMetrics = new Object[1];
        IFn statusFn = new AFunction() {
            public Object invoke(Object level) {
                return invokeVar(v1Status, checker, httpMetrics[0], appMetrics, level);
            }
        };
        // Placed in config before api-routes so the routes can reach the status function.
        config = RT.assoc(config, k("status-service"), RT.map(k("get-status"), statusFn));
        // api-routes receives an empty options map, the authorization wrapper, the encryption key
        // and a no-argument function that returns nil.
        Object routes = invokeVar(apiRoutes, config, PersistentArrayMap.EMPTY, RT.get(fns, k("wrap-with-authorization-check")),
                key, new AFunction() {
                    public Object invoke() {
                        return null;
                    }
                });
        // HTTP metrics are built from the finished routes; the handler is then mounted at
        // /orchestrator with them, and the status callback is registered with the implementation
        // version from the package manifest.
        httpMetrics[0] = invokeVar(initHttp, routes, registry, "orchestrator");
        ((IFn) RT.get(fns, k("add-ring-handler"))).invoke(invokeVar(app, "/orchestrator", httpMetrics[0], routes), "/orchestrator");
        ((IFn) RT.get(fns, k("register-status"))).invoke("orchestrator-service",
                getClass().getPackage().getImplementationVersion(), 1L, statusFn);
        // The host context is merged with config, so config wins on shared keys; :service-config
        // holds config without the :http-metrics entry.
        return RT.assoc(RT.assoc(invokeVar(merge, ctx, config), k("http-metrics"), httpMetrics[0]), k("service-config"), config);
    }
}
