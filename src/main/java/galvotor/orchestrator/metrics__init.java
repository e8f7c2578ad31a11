/*
 * Defines the Clojure namespace galvotor.orchestrator.metrics, documented as helpers for creating
 * and retrieving metrics, by binding six function Vars and one macro Var. __init0 prepares the
 * Vars and their metadata maps. The static block then runs load between pushing and popping
 * namespace and loader bindings. load enters the namespace, replaces its metadata and runs the
 * setup transaction. It then binds init-http, gauge, time!, init-metrics, dispatch-metrics,
 * app-summary and metrics-report in that order.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class metrics__init {
    public static Var inNsVar;
    public static AFn metricsNsSymbol;
    public static AFn metricsNsMeta;
    public static AFn clojureCoreSymbol;
    public static Var initHttpVar;
    public static AFn initHttpMeta;
    public static Var gaugeVar;
    public static AFn gaugeMeta;
    /**
     * time! is the only macro among these Vars; load marks it as a macro only after binding its
     * root.
     */
    public static Var timeBangVar;
    public static AFn timeBangMeta;
    public static Var initMetricsVar;
    public static AFn initMetricsMeta;
    public static Var dispatchMetricsVar;
    public static AFn dispatchMetricsMeta;
    public static Var appSummaryVar;
    public static AFn appSummaryMeta;
    public static Var metricsReportVar;
    public static AFn metricsReportMeta;

    /**
     * Every step depends on the fields set by __init0. The definitions run in source order, and
     * any exception stops the rest of them.
     */
    public static void load() {
        try {
            ((IFn)(inNsVar.getRawRoot())).invoke(metricsNsSymbol);
            ((AReference)(Namespace.find((Symbol)(metricsNsSymbol)))).resetMeta((IPersistentMap)(metricsNsMeta));
            ((IFn)(new metrics$loading__6814__auto____37393())).invoke();
            // Symbol equality ignores the doc metadata on metricsNsSymbol, so this compares only
            // the names and is always true here.
            if (!((Symbol)(metricsNsSymbol)).equals(clojureCoreSymbol)) {
                // The setup function runs inside an STM transaction and may be retried on
                // conflict.
                LockingTransaction.runInTransaction(new metrics$fn__41467());
            }
            Var initHttpVar = metrics__init.initHttpVar;
            initHttpVar.setMeta((IPersistentMap)(initHttpMeta));
            // init-http's arglists are routes, registry and metrics-name.
            initHttpVar.bindRoot(new metrics$init_http());
            Var gaugeVar = metrics__init.gaugeVar;
            gaugeVar.setMeta((IPersistentMap)(gaugeMeta));
            // gauge takes registry, metric-name and gauge-fn per its metadata.
            gaugeVar.bindRoot(new metrics$gauge());
            Var timeBangVar = metrics__init.timeBangVar;
            timeBangVar.setMeta((IPersistentMap)(timeBangMeta));
            // The root is an ordinary function object. It becomes a macro only through the
            // setMacro call that follows, which sets :macro on the Var. From then on the compiler
            // invokes it at expansion time, passing the form and environment as two extra leading
            // arguments.
            timeBangVar.bindRoot(new metrics$time_BANG_());
            ((Var)(metrics__init.timeBangVar)).setMacro();
            // result value of the defmacro form, unused
            Var timeBangResult = metrics__init.timeBangVar;
            Var initMetricsVar = metrics__init.initMetricsVar;
            initMetricsVar.setMeta((IPersistentMap)(initMetricsMeta));
            // init-metrics takes registry, metrics-name, db and db-thread-pool.
            initMetricsVar.bindRoot(new metrics$init_metrics());
            Var dispatchMetricsVar = metrics__init.dispatchMetricsVar;
            dispatchMetricsVar.setMeta((IPersistentMap)(dispatchMetricsMeta));
            // dispatch-metrics takes five arguments, including a response registry, a send thread
            // pool and the inventory.
            dispatchMetricsVar.bindRoot(new metrics$dispatch_metrics());
            Var appSummaryVar = metrics__init.appSummaryVar;
            appSummaryVar.setMeta((IPersistentMap)(appSummaryMeta));
            // app-summary takes one argument, app-metrics.
            appSummaryVar.bindRoot(new metrics$app_summary());
            Var metricsReportVar = metrics__init.metricsReportVar;
            metricsReportVar.setMeta((IPersistentMap)(metricsReportMeta));
            // metrics-report is the last definition, so it is bound only if every earlier step
            // succeeded.
            metricsReportVar.bindRoot(new metrics$metrics_report());
        } catch (Throwable $ex) {
            // sneakyThrow rethrows checked and unchecked throwables alike without wrapping them.
            throw Util.sneakyThrow($ex);
        }
    }

    /**
     * Each RT.var call interns its Var in galvotor.orchestrator.metrics, creating the namespace if
     * needed, before load assigns roots.
     */
    public static void __init0() {
        inNsVar = ((Var)(RT.var("clojure.core","in-ns")));
        metricsNsSymbol = ((AFn)(((IObj)(Symbol.intern(null,"galvotor.orchestrator.metrics"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "doc"),"Helpers for creating and retrieving orchestrator metrics.")))));
        metricsNsMeta = ((AFn)(RT.map(RT.keyword(null, "doc"),"Helpers for creating and retrieving orchestrator metrics.")));
        clojureCoreSymbol = ((AFn)(Symbol.intern(null,"clojure.core")));
        initHttpVar = ((Var)(RT.var("galvotor.orchestrator.metrics","init-http")));
        initHttpMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"routes"),Symbol.intern(null,"registry"),Symbol.intern(null,"metrics-name")))),RT.keyword(null, "doc"),"Generates and registers HTTP metrics with the given metrics registry.",RT.keyword(null, "line"),12,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/metrics.clj")));
        gaugeVar = ((Var)(RT.var("galvotor.orchestrator.metrics","gauge")));
        gaugeMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"registry"),Symbol.intern(null,"metric-name"),Symbol.intern(null,"gauge-fn")))),RT.keyword(null, "doc"),"Implements a Gauge which returns the value of the given function.",RT.keyword(null, "line"),20,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/metrics.clj")));
        timeBangVar = ((Var)(RT.var("galvotor.orchestrator.metrics","time!")));
        // The timer parameter carries :tag metadata naming Timer as a type hint. This map has no
        // :doc entry, unlike every other Var's metadata in this namespace.
        timeBangMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(((IObj)(Symbol.intern(null,"timer"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "tag"),Symbol.intern(null,"Timer")))),Symbol.intern(null,"&"),Symbol.intern(null,"body")))),RT.keyword(null, "line"),27,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/metrics.clj")));
        initMetricsVar = ((Var)(RT.var("galvotor.orchestrator.metrics","init-metrics")));
        initMetricsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"registry"),Symbol.intern(null,"metrics-name"),Symbol.intern(null,"db"),Symbol.intern(null,"db-thread-pool")))),RT.keyword(null, "doc"),"Creates and registers orchestrator metrics with the provided metrics\n  registry.",RT.keyword(null, "line"),32,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/metrics.clj")));
        dispatchMetricsVar = ((Var)(RT.var("galvotor.orchestrator.metrics","dispatch-metrics")));
        // A single arity of five parameters: metrics-registry, metrics-name, response-registry,
        // send-thread-pool and inventory.
        dispatchMetricsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"metrics-registry"),Symbol.intern(null,"metrics-name"),Symbol.intern(null,"response-registry"),Symbol.intern(null,"send-thread-pool"),Symbol.intern(null,"inventory")))),RT.keyword(null, "doc"),"Creates and registers orchestrator dispatch metrics with the provided\n  metrics registry.",RT.keyword(null, "line"),47,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/metrics.clj")));
        appSummaryVar = ((Var)(RT.var("galvotor.orchestrator.metrics","app-summary")));
        appSummaryMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"app-metrics")))),RT.keyword(null, "doc"),"Returns values for the orchestrator-specific metrics.",RT.keyword(null, "line"),75,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/metrics.clj")));
        metricsReportVar = ((Var)(RT.var("galvotor.orchestrator.metrics","metrics-report")));
        // metrics-report takes app-metrics and http-metrics, the two kinds its doc says the
        // overview combines.
        metricsReportMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"app-metrics"),Symbol.intern(null,"http-metrics")))),RT.keyword(null, "doc"),"Returns an overview of the orchestrator metrics, including service metrics\n  and HTTP metrics.",RT.keyword(null, "line"),85,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/metrics.clj")));
    }

    static {
        __init0();
        // Pushes bindings for the current namespace and for this class's loader, so load runs with
        // this loader in effect.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.metrics__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the pushed bindings even if load throws, restoring the calling thread's
            // namespace.
            Var.popThreadBindings();
        }
    }
}
