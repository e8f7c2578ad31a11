/*
 * Sets up the galvotor.orchestrator.analytics namespace when this class is initialized. It interns
 * Vars and builds the keywords, symbols and metadata maps they need into static fields, then
 * switches to that namespace and binds each Var's root to a function object or a precomputed
 * value. Two Vars hold HoneySQL query maps for reading usage counts, the second built from the
 * first, and one holds a timeout derived from a minute count. The static initializer needs a fixed
 * order: __init0 fills the fields before load reads them, and the namespace and loader bindings
 * pushed around load are popped afterwards even when load fails.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds only static state; every Var, keyword and metadata map that load touches is a public
 * static field set once by __init0 during class initialization.
 */
public class analytics__init {
    /**
     * Binds the namespace's Vars one after another on the thread that initializes the class, under
     * the bindings pushed by the static block; any Throwable, checked or not, is rethrown
     * unchanged through sneakyThrow so initialization fails with the real cause.
     */
    public static void load() {
        // in-ns runs first so the analytics namespace is current before the loading function and
        // the transactional step run.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
            ((IFn) new analytics$loading__6814__auto____52385()).invoke();

            // namespaceSymbol and coreSymbol are two different fixed symbols, so this test is
            // always true and the anonymous function always runs, inside an STM transaction
            // started by runInTransaction.
            if (!(namespaceSymbol.equals(coreSymbol))) {
                LockingTransaction.runInTransaction(
                        (Callable) new analytics$fn__52509());
            }

            // Metadata is attached before the root is bound, so the Var already carries its
            // arglists and doc when it first gets a value; every later Var repeats this
            // setMeta-then-bindRoot pair.
            getCompletedAgentlessNodesInRangeVar.setMeta(
                    (IPersistentMap) (getCompletedAgentlessNodesInRangeMeta));
            getCompletedAgentlessNodesInRangeVar.bindRoot(new analytics$get_completed_agentless_nodes_in_range());

            // entry-query holds query data, not a function: select, from and order-by are applied
            // once here and their result becomes the root. Read as SQL it is SELECT end_period,
            // with_agents, without_agents, (with_agents + without_agents) AS total FROM
            // usage_counts ORDER BY end_period DESC, so a row with with_agents 10 and
            // without_agents 3 comes back with total 13. raw keeps the sum as literal SQL text
            // rather than treating it as a column name.
            entryQueryVar.setMeta((IPersistentMap) (entryQueryMeta));
            entryQueryVar.bindRoot(
                    ((IFn) orderByVar.getRawRoot())
                            .invoke(((IFn) fromVar.getRawRoot())
                                    .invoke(((IFn) selectVar.getRawRoot())
                                            .invoke(endPeriodKeyword,
                                                    withAgentsKeyword,
                                                    withoutAgentsKeyword,
                                                    Tuple.create(((IFn) rawVar.getRawRoot())
                                                                    .invoke("(with_agents + without_agents)"),
                                                            totalKeyword)
                                            ),
                                    usageCountsKeyword
                            ),
                            endPeriodDescOrder
                    ));

            // detailed-entry-query adds corrective_changes, intentional_changes, tasks_node_count
            // and plans_node_count to the select list of the map already bound to entry-query,
            // keeping its table and descending end_period order. It reads entryQueryVar's root, so
            // it has to be bound after entry-query; moved above that step it would read an unbound
            // Var.
            detailedEntryQueryVar.setMeta(
                    (IPersistentMap) (detailedEntryQueryMeta));
            detailedEntryQueryVar.bindRoot(
                    ((IFn) mergeSelectVar.getRawRoot())
                            .invoke(entryQueryVar.getRawRoot(),
                                    correctiveChangesKeyword,
                                    intentionalChangesKeyword,
                                    tasksNodeCountKeyword,
                                    plansNodeCountKeyword));

            // start-qualify-query and end-qualify-query are function objects whose arglists take a
            // query plus one timestamp each.
            startQualifyQueryVar.setMeta((IPersistentMap) (startQualifyQueryMeta));
            startQualifyQueryVar.bindRoot(new analytics$start_qualify_query());

            endQualifyQueryVar.setMeta((IPersistentMap) (endQualifyQueryMeta));
            endQualifyQueryVar.bindRoot(new analytics$end_qualify_query());

            // The task and plan counters share the same conn, start, end arglist and are bound
            // independently, so their order relative to each other does not matter.
            getNodesAffectedByTaskCountVar.setMeta(
                    (IPersistentMap) (getNodesAffectedByTaskCountMeta));
            getNodesAffectedByTaskCountVar.bindRoot(new analytics$get_nodes_affected_by_task_count());

            getNodesAffectedByPlanCountVar.setMeta(
                    (IPersistentMap) (getNodesAffectedByPlanCountMeta));
            getNodesAffectedByPlanCountVar.bindRoot(new analytics$get_nodes_affected_by_plan_count());

            // The arglist of write-usage-entry destructures corrective-changes and
            // intentional-changes from a map that sits between the two agent counts and the task
            // and plan counts.
            writeUsageEntryVar.setMeta((IPersistentMap) (writeUsageEntryMeta));
            writeUsageEntryVar.bindRoot(new analytics$write_usage_entry());

            // Its arglist takes a PuppetDB node collection or a deref-able future first, then the
            // db and an inclusive start and exclusive end of the range.
            calculateAgentlessForRangeVar.setMeta(
                    (IPersistentMap) (calculateAgentlessForRangeMeta));
            calculateAgentlessForRangeVar.bindRoot(new analytics$calculate_agentless_for_range());

            // The timeout is computed once here by passing timeoutMinutes to min->ms; changing
            // timeoutMinutes only takes effect the next time the namespace loads, since the root
            // stays fixed after that.
            analyticsPdbTimeoutMsVar.setMeta(
                    (IPersistentMap) (analyticsPdbTimeoutMsMeta));
            analyticsPdbTimeoutMsVar.bindRoot(
                    ((IFn) minToMsVar.getRawRoot())
                            .invoke(timeoutMinutes));
            // cancel-futures! and deref-with-timeout! carry :private true in their metadata, so
            // other namespaces cannot refer to them by plain symbol.
            cancelFuturesVar.setMeta((IPersistentMap) (cancelFuturesMeta));
            cancelFuturesVar.bindRoot(new analytics$cancel_futures_BANG_());

            derefWithTimeoutVar.setMeta((IPersistentMap) (derefWithTimeoutMeta));
            derefWithTimeoutVar.bindRoot(new analytics$deref_with_timeout_BANG_());

            // create-histogram-metrics takes a single histogram argument.
            createHistogramMetricsVar.setMeta(
                    (IPersistentMap) (createHistogramMetricsMeta));
            createHistogramMetricsVar.bindRoot(new analytics$create_histogram_metrics());

            gatherAndProcessAnalyticsVar.setMeta(
                    (IPersistentMap) (gatherAndProcessAnalyticsMeta));
            // This is the last Var bound; the three anonymous functions invoked next run only
            // after every root above is set, so they may depend on any of them.
            gatherAndProcessAnalyticsVar.bindRoot(new analytics$gather_and_process_analytics());

            ((IFn) new analytics$fn__52561())
                    .invoke();
            ((IFn) new analytics$fn__52608())
                    .invoke();
            ((IFn) new analytics$fn__52635())
                    .invoke();
        } catch (Throwable t) {
            // The throw keyword only satisfies the compiler; sneakyThrow throws by itself and
            // never returns.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is unchecked and erased, so this is a plain throw of t that lets checked
     * exceptions escape a method declaring none; the RuntimeException return type exists only so
     * callers can write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        // __init0 has to run first because load reads every static field; in the reverse order
        // load would find them null.
        __init0();
        // Pushes thread bindings for the current namespace and for the class loader, taken from
        // this class's own loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.analytics__init")
                .getClassLoader());

        // load runs exactly once, as part of class initialization, so a failure here leaves the
        // class unusable for the rest of the JVM's life.
        try {
            load();
        } finally {
            // Popping in finally balances the push even when load throws, so the initializing
            // thread is not left holding these bindings.
            Var.popThreadBindings();
        }
    }

    /**
     * Only resolves and builds constants: RT.var interns a Var by namespace and name, creating it
     * unbound if absent, so each analytics Var exists before load gives it a root.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        namespaceSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.analytics");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        getCompletedAgentlessNodesInRangeVar = (Var) RT.var("galvotor.orchestrator.analytics", "get-completed-agentless-nodes-in-range");

        // RT.map takes keys and values in alternating order; arglists is a list holding one
        // argument vector per arity, here a single arity.
        getCompletedAgentlessNodesInRangeMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "start"), Symbol.intern(null, "end")))),
                RT.keyword(null, "doc"), "Get a list of nodes either reached a finished or failed state when used in a run\n  and have a transport detail that is not pcp. Includes SSH, WinRM, and NETCONF transports.\n  Nodes that are in a failed state, but failed to connect should be excluded.",
                RT.keyword(null, "line"), Integer.valueOf(21),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        entryQueryVar = (Var) RT.var("galvotor.orchestrator.analytics", "entry-query");
        // entry-query and detailed-entry-query hold query data, so their metadata has no arglists
        // or doc.
        entryQueryMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(43),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        // The HoneySQL helper Vars are stored rather than their functions; load reads each root
        // with getRawRoot at the moment it builds the queries.
        orderByVar = (Var) RT.var("honeysql.helpers", "order-by");
        fromVar = (Var) RT.var("honeysql.helpers", "from");
        selectVar = (Var) RT.var("honeysql.helpers", "select");
        endPeriodKeyword = (Keyword) RT.keyword(null, "end_period");
        withAgentsKeyword = (Keyword) RT.keyword(null, "with_agents");
        withoutAgentsKeyword = (Keyword) RT.keyword(null, "without_agents");
        rawVar = (Var) RT.var("honeysql.core", "raw");
        totalKeyword = (Keyword) RT.keyword(null, "total");
        usageCountsKeyword = (Keyword) RT.keyword(null, "usage_counts");
        // endPeriodDescOrder is the two-element [:end_period :desc] pair handed to order-by.
        endPeriodDescOrder = (AFn) Tuple.create(RT.keyword(null, "end_period"), RT.keyword(null, "desc"));
        detailedEntryQueryVar = (Var) RT.var("galvotor.orchestrator.analytics", "detailed-entry-query");
        detailedEntryQueryMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(48),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        // merge-select is used instead of select so detailed-entry-query extends the existing
        // select list rather than starting a new query.
        mergeSelectVar = (Var) RT.var("honeysql.helpers", "merge-select");
        correctiveChangesKeyword = (Keyword) RT.keyword(null, "corrective_changes");
        intentionalChangesKeyword = (Keyword) RT.keyword(null, "intentional_changes");
        tasksNodeCountKeyword = (Keyword) RT.keyword(null, "tasks_node_count");
        plansNodeCountKeyword = (Keyword) RT.keyword(null, "plans_node_count");
        startQualifyQueryVar = (Var) RT.var("galvotor.orchestrator.analytics", "start-qualify-query");
        startQualifyQueryMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "query"), Symbol.intern(null, "start-timestamp")))),
                RT.keyword(null, "line"), Integer.valueOf(51),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        endQualifyQueryVar = (Var) RT.var("galvotor.orchestrator.analytics", "end-qualify-query");
        endQualifyQueryMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "query"), Symbol.intern(null, "end-timestamp")))),
                RT.keyword(null, "line"), Integer.valueOf(56),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        getNodesAffectedByTaskCountVar = (Var) RT.var("galvotor.orchestrator.analytics", "get-nodes-affected-by-task-count");
        getNodesAffectedByTaskCountMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "conn"), Symbol.intern(null, "start"), Symbol.intern(null, "end")))),
                RT.keyword(null, "doc"), "Returns the number of task runs that ended successfully between start and end.",
                RT.keyword(null, "line"), Integer.valueOf(61),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        getNodesAffectedByPlanCountVar = (Var) RT.var("galvotor.orchestrator.analytics", "get-nodes-affected-by-plan-count");
        getNodesAffectedByPlanCountMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "conn"), Symbol.intern(null, "start"), Symbol.intern(null, "end")))),
                RT.keyword(null, "doc"), "Returns a count that is the sum across all plan jobs of nodes affected by plan run between start and end.",
                RT.keyword(null, "line"), Integer.valueOf(74),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        writeUsageEntryVar = (Var) RT.var("galvotor.orchestrator.analytics", "write-usage-entry");
        // This arglist has seven elements, built with RT.vector, and its nested map with :keys
        // records the destructured parameters.
        writeUsageEntryMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "db"), Symbol.intern(null, "end-date"), Symbol.intern(null, "count-without-agents"), Symbol.intern(null, "count-with-agents"),
                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "corrective-changes"), Symbol.intern(null, "intentional-changes"))),
                Symbol.intern(null, "task-node-count"),
                Symbol.intern(null, "plan-node-count")))),
                RT.keyword(null, "line"), Integer.valueOf(99),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        calculateAgentlessForRangeVar = (Var) RT.var("galvotor.orchestrator.analytics", "calculate-agentless-for-range");
        calculateAgentlessForRangeMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "pdb-nodes-or-future"), Symbol.intern(null, "db"), Symbol.intern(null, "start-range"),
                Symbol.intern(null, "end-range")))),
                RT.keyword(null, "doc"), "Calculate the number of agentless nodes for a time range.\n\n   Behavior:\n   - Reads completed agentless nodes from orchestrator event data.\n   - Accepts either a realized set/seq of PuppetDB nodes or a deref-able future.\n   - Returns nodes seen in orchestrator that are absent from PuppetDB reporting nodes.\n\n   Parameters:\n   - pdb-nodes-or-future: Set/seq of PuppetDB nodes or IDeref yielding those nodes.\n   - db: Database connection used to query completed agentless nodes.\n   - start-range: Inclusive start timestamp.\n   - end-range: Exclusive end timestamp.\n\n   Returns:\n   - Integer count of agentless nodes in the range.",
                RT.keyword(null, "line"), Integer.valueOf(110),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        analyticsPdbTimeoutMsVar = (Var) RT.var("galvotor.orchestrator.analytics", "analytics-pdb-timeout-ms");
        analyticsPdbTimeoutMsMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(134),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        // min->ms lives in another namespace and is resolved by name here, so load depends on it
        // being bound by the time the timeout is computed.
        minToMsVar = (Var) RT.var("galvotor.kitchensink.time", "min->ms");
        // Boxed as a Long so it passes straight to IFn.invoke without conversion.
        timeoutMinutes = Long.valueOf(5L);
        cancelFuturesVar = (Var) RT.var("galvotor.orchestrator.analytics", "cancel-futures!");
        // The & symbol in this arglist marks futures as a variadic rest argument.
        cancelFuturesMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "futures")))),
                RT.keyword(null, "doc"), "Cancel one or more futures used by analytics collection.\n\n   Parameters:\n   - futures: Variadic futures to cancel.\n\n   Returns:\n   - nil. Side effect is issuing future cancellation requests.",
                RT.keyword(null, "line"), Integer.valueOf(136),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        derefWithTimeoutVar = (Var) RT.var("galvotor.orchestrator.analytics", "deref-with-timeout!");
        // This metadata also sets :private true; the arglist names the future, the wait in
        // milliseconds, the timeout message and the futures cancelled with it.
        derefWithTimeoutMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "future"), Symbol.intern(null, "timeout-ms"), Symbol.intern(null, "timeout-message"),
                Symbol.intern(null, "futures-to-cancel")))),
                RT.keyword(null, "doc"), "Deref a future with timeout and coordinated cancellation.\n\n   Behavior:\n   - Waits up to timeout-ms for future completion.\n   - Cancels futures-to-cancel and throws ex-info when timed out.\n   - Cancels futures-to-cancel and rethrows InterruptedException on interrupt.\n\n   Parameters:\n   - future: Future to dereference.\n   - timeout-ms: Maximum wait time in milliseconds.\n   - timeout-message: Error message used when timeout occurs.\n   - futures-to-cancel: Collection of futures canceled on timeout or interrupt.\n\n   Returns:\n   - Realized future value when available before timeout.\n   - Throws on timeout or interruption.",
                RT.keyword(null, "line"), Integer.valueOf(148),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        createHistogramMetricsVar = (Var) RT.var("galvotor.orchestrator.analytics", "create-histogram-metrics");
        // create-histogram-metrics has no doc entry, so its metadata carries only the arglist and
        // position keys.
        createHistogramMetricsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "histogram")))), RT.keyword(null, "line"), Integer.valueOf(186),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");

        gatherAndProcessAnalyticsVar = (Var) RT.var("galvotor.orchestrator.analytics", "gather-and-process-analytics");
        // gather-and-process-analytics takes db, pdb-client, analytics-config and app-metrics; its
        // metadata likewise has no doc entry.
        gatherAndProcessAnalyticsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "pdb-client"), Symbol.intern(null, "analytics-config"),
                Symbol.intern(null, "app-metrics")))),
                RT.keyword(null, "line"), Integer.valueOf(195),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "galvotor/orchestrator/analytics.clj");
    }

    /**
     * Var fields are references looked up once; their current roots are read at use, so a root
     * rebound between lookup and use is what load sees.
     */
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn coreSymbol;
    public static Var getCompletedAgentlessNodesInRangeVar;
    public static AFn getCompletedAgentlessNodesInRangeMeta;
    /**
     * Each Var paired with a Meta field gets that map through setMeta in load.
     */
    public static Var entryQueryVar;
    public static AFn entryQueryMeta;
    public static Var orderByVar;
    public static Var fromVar;
    public static Var selectVar;
    /**
     * Keyword fields name the columns and table that the query maps refer to.
     */
    public static Keyword endPeriodKeyword;
    public static Keyword withAgentsKeyword;
    public static Keyword withoutAgentsKeyword;
    public static Var rawVar;
    public static Keyword totalKeyword;
    public static Keyword usageCountsKeyword;
    public static AFn endPeriodDescOrder;
    /**
     * Filled only after entryQueryVar has a root, because its value is derived from that root.
     */
    public static Var detailedEntryQueryVar;
    public static AFn detailedEntryQueryMeta;
    public static Var mergeSelectVar;
    public static Keyword correctiveChangesKeyword;
    public static Keyword intentionalChangesKeyword;
    public static Keyword tasksNodeCountKeyword;
    public static Keyword plansNodeCountKeyword;
    public static Var startQualifyQueryVar;
    public static AFn startQualifyQueryMeta;
    public static Var endQualifyQueryVar;
    public static AFn endQualifyQueryMeta;
    public static Var getNodesAffectedByTaskCountVar;
    public static AFn getNodesAffectedByTaskCountMeta;
    public static Var getNodesAffectedByPlanCountVar;
    public static AFn getNodesAffectedByPlanCountMeta;
    public static Var writeUsageEntryVar;
    public static AFn writeUsageEntryMeta;
    public static Var calculateAgentlessForRangeVar;
    public static AFn calculateAgentlessForRangeMeta;
    /**
     * Holds the derived millisecond value; minToMsVar and timeoutMinutes are its only inputs.
     */
    public static Var analyticsPdbTimeoutMsVar;
    public static AFn analyticsPdbTimeoutMsMeta;
    public static Var minToMsVar;
    /**
     * Typed Object although it always holds a Long, matching how invoke receives its arguments.
     */
    public static Object timeoutMinutes;
    public static Var cancelFuturesVar;
    public static AFn cancelFuturesMeta;
    public static Var derefWithTimeoutVar;
    public static AFn derefWithTimeoutMeta;
    public static Var createHistogramMetricsVar;
    public static AFn createHistogramMetricsMeta;
    /**
     * gatherAndProcessAnalyticsVar and its metadata are the last pair filled by __init0 and bound
     * by load.
     */
    public static Var gatherAndProcessAnalyticsVar;
    public static AFn gatherAndProcessAnalyticsMeta;
}
