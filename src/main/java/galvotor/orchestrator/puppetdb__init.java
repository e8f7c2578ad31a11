/*
 * Loads the galvotor.orchestrator.puppetdb namespace into the Clojure runtime in two phases.
 * First, class initialization builds every Var handle and metadata map into static fields. Then it
 * enters the namespace and binds each Var's root: to a new function object, or, for
 * query-sleep-interval, to a number. The static fields are the only state the two phases share, so
 * __init0 must fill them before load reads them. Before binding, load also records the namespace
 * doc, runs two setup functions and gives every Var its arglists, doc and position metadata; any
 * failure escapes unwrapped through sneakyThrow.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * PuppetDB interaction
 */
public class puppetdb__init {
    /**
     * Handle to clojure.core/in-ns, invoked first in load so the namespace exists and is current
     * before anything else touches it.
     */
    public static Var inNsVar;
    /**
     * Namespace name symbol carrying the doc map as its own metadata; it is typed as AFn but cast
     * back to Symbol wherever it is used.
     */
    public static AFn namespaceSymbol;
    /**
     * Separate doc map that load writes onto the Namespace object itself with resetMeta, replacing
     * whatever metadata that namespace had.
     */
    public static AFn namespaceMeta;
    /**
     * Compared with namespaceSymbol so the transactional setup step is skipped only when the
     * namespace being loaded is clojure.core; with the constants set in __init0 the two never
     * match, so for this namespace the step always runs.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Each function of the namespace has a Var field and a matching metadata map field. __init0
     * fills both, and load applies the map and then binds the root, in the same order the fields
     * are declared.
     */
    public static Var timestampToStringVar;
    public static AFn timestampToStringMeta;
    public static Var getEventsVar;
    public static AFn getEventsMeta;
    public static Var nestMetricsVar;
    public static AFn nestMetricsMeta;
    /**
     * query-sleep-interval is the only Var here whose root is a plain value rather than a function
     * object; the value lives in querySleepIntervalValue.
     */
    public static Var querySleepIntervalVar;
    public static AFn querySleepIntervalMeta;
    /**
     * Holds a boxed Long set by __init0 and read once by load as the root of query-sleep-interval.
     */
    public static Object querySleepIntervalValue;
    public static Var queryReportVar;
    public static AFn queryReportMeta;
    public static Var getDetailedReportsVar;
    public static AFn getDetailedReportsMeta;
    public static Var inventoryQueryVar;
    public static AFn inventoryQueryMeta;
    public static Var getNodesVar;
    public static AFn getNodesMeta;
    public static Var getNodesFromQueriesVar;
    public static AFn getNodesFromQueriesMeta;
    public static Var getMyNodesVar;
    public static AFn getMyNodesMeta;
    public static Var getMyNodesAsVar;
    public static AFn getMyNodesAsMeta;
    public static Var createPartitionedCertnameInVar;
    public static AFn createPartitionedCertnameInMeta;
    public static Var nodeFactsVar;
    public static AFn nodeFactsMeta;
    public static Var countNodesInPdbVar;
    public static AFn countNodesInPdbMeta;
    public static Var allReportingNodesVar;
    public static AFn allReportingNodesMeta;
    public static Var getChangeCountsVar;
    public static AFn getChangeCountsMeta;
    public static Var extractPatchingContentVar;
    public static AFn extractPatchingContentMeta;
    public static Var getPatchingTaskFactsVar;
    public static AFn getPatchingTaskFactsMeta;

    static {
        // Must run first: load dereferences every field this sets, and with them still null the
        // first Var access in load would fail with a NullPointerException.
        __init0();
        // Pushes thread bindings for the current namespace and for this class's loader, so code
        // run during load resolves against them. The class is looked up by its own name only to
        // reach that loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.puppetdb__init").getClassLoader());
        // The finally block pops exactly the bindings pushed above, whether load completes or
        // throws, leaving the thread's dynamic bindings as they were before initialization.
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Second phase, run from the static block while the namespace bindings are pushed. A Var is
     * callable only once this method has bound its root, so a function bound near the end is still
     * unbound for anything invoked earlier in the same method.
     */
    public static void load() {
        // The first three steps depend on their order. in-ns creates or enters the namespace, so
        // Namespace.find can locate it and its metadata can be reset; if in-ns ran later, find
        // could return null and resetMeta would throw. The loading function is invoked only after
        // that.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
            ((AReference) Namespace.find((Symbol) namespaceSymbol)).resetMeta((IPersistentMap) namespaceMeta);
            ((IFn) new puppetdb$loading__6814__auto____46920()).invoke();
            // Symbol equality compares only namespace and name, not metadata, so the doc map on
            // namespaceSymbol does not affect this test. When the symbols differ, the function
            // runs inside an STM transaction, and runInTransaction retries the callable if the
            // transaction conflicts.
            if (!((Symbol) namespaceSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new puppetdb$fn__47174());
            }
            // Each block below follows the same three steps: read the static Var into a local, set
            // its metadata from the matching map, then replace its root. Because metadata is set
            // first, the arglists and doc are already attached by the time the function object is
            // bound.
            Var timestampToStringVar = puppetdb__init.timestampToStringVar;
            timestampToStringVar.setMeta((IPersistentMap) timestampToStringMeta);
            timestampToStringVar.bindRoot(new puppetdb$timestamp__GT_string());
            // bindRoot replaces any existing root, so running load again swaps in fresh function
            // instances for every Var rather than keeping the old ones.
            Var getEventsVar = puppetdb__init.getEventsVar;
            getEventsVar.setMeta((IPersistentMap) getEventsMeta);
            getEventsVar.bindRoot(new puppetdb$get_events());
            Var nestMetricsVar = puppetdb__init.nestMetricsVar;
            nestMetricsVar.setMeta((IPersistentMap) nestMetricsMeta);
            nestMetricsVar.bindRoot(new puppetdb$nest_metrics());
            Var querySleepIntervalVar = puppetdb__init.querySleepIntervalVar;
            querySleepIntervalVar.setMeta((IPersistentMap) querySleepIntervalMeta);
            // Bound to the stored Long instead of a function instance, so dereferencing
            // query-sleep-interval yields the number itself.
            querySleepIntervalVar.bindRoot(querySleepIntervalValue);
            Var queryReportVar = puppetdb__init.queryReportVar;
            queryReportVar.setMeta((IPersistentMap) queryReportMeta);
            queryReportVar.bindRoot(new puppetdb$query_report());
            Var getDetailedReportsVar = puppetdb__init.getDetailedReportsVar;
            getDetailedReportsVar.setMeta((IPersistentMap) getDetailedReportsMeta);
            getDetailedReportsVar.bindRoot(new puppetdb$get_detailed_reports());
            Var inventoryQueryVar = puppetdb__init.inventoryQueryVar;
            inventoryQueryVar.setMeta((IPersistentMap) inventoryQueryMeta);
            inventoryQueryVar.bindRoot(new puppetdb$inventory_query());
            Var getNodesVar = puppetdb__init.getNodesVar;
            getNodesVar.setMeta((IPersistentMap) getNodesMeta);
            getNodesVar.bindRoot(new puppetdb$get_nodes());
            Var getNodesFromQueriesVar = puppetdb__init.getNodesFromQueriesVar;
            getNodesFromQueriesVar.setMeta((IPersistentMap) getNodesFromQueriesMeta);
            getNodesFromQueriesVar.bindRoot(new puppetdb$get_nodes_from_queries());
            Var getMyNodesVar = puppetdb__init.getMyNodesVar;
            getMyNodesVar.setMeta((IPersistentMap) getMyNodesMeta);
            getMyNodesVar.bindRoot(new puppetdb$get_my_nodes());
            Var getMyNodesAsVar = puppetdb__init.getMyNodesAsVar;
            getMyNodesAsVar.setMeta((IPersistentMap) getMyNodesAsMeta);
            getMyNodesAsVar.bindRoot(new puppetdb$get_my_nodes_as());
            Var createPartitionedCertnameInVar = puppetdb__init.createPartitionedCertnameInVar;
            createPartitionedCertnameInVar.setMeta((IPersistentMap) createPartitionedCertnameInMeta);
            createPartitionedCertnameInVar.bindRoot(new puppetdb$create_partitioned_certname_in());
            Var nodeFactsVar = puppetdb__init.nodeFactsVar;
            nodeFactsVar.setMeta((IPersistentMap) nodeFactsMeta);
            nodeFactsVar.bindRoot(new puppetdb$node_facts());
            Var countNodesInPdbVar = puppetdb__init.countNodesInPdbVar;
            countNodesInPdbVar.setMeta((IPersistentMap) countNodesInPdbMeta);
            countNodesInPdbVar.bindRoot(new puppetdb$count_nodes_in_pdb());
            Var allReportingNodesVar = puppetdb__init.allReportingNodesVar;
            allReportingNodesVar.setMeta((IPersistentMap) allReportingNodesMeta);
            allReportingNodesVar.bindRoot(new puppetdb$all_reporting_nodes());
            Var getChangeCountsVar = puppetdb__init.getChangeCountsVar;
            getChangeCountsVar.setMeta((IPersistentMap) getChangeCountsMeta);
            getChangeCountsVar.bindRoot(new puppetdb$get_change_counts());
            Var extractPatchingContentVar = puppetdb__init.extractPatchingContentVar;
            extractPatchingContentVar.setMeta((IPersistentMap) extractPatchingContentMeta);
            extractPatchingContentVar.bindRoot(new puppetdb$extract_patching_content());
            Var getPatchingTaskFactsVar = puppetdb__init.getPatchingTaskFactsVar;
            getPatchingTaskFactsVar.setMeta((IPersistentMap) getPatchingTaskFactsMeta);
            // Last binding; once it completes, every Var held in this class's fields other than
            // in-ns has a root.
            getPatchingTaskFactsVar.bindRoot(new puppetdb$get_patching_task_facts());
        } catch (Throwable thrown) {
            // Any Throwable is rethrown as-is. sneakyThrow never returns; writing throw in front
            // of it only satisfies Java's rule that the block must end in a throw or return.
            // Checked exceptions from the invoked functions therefore escape unwrapped, even
            // though load declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * First phase: builds every handle and metadata map that load needs, without binding any root.
     * RT.var interns the named Var, creating the namespace and an unbound Var if they do not yet
     * exist, so afterwards every Var field is non-null but the new Vars stay unbound until load
     * runs.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // withMeta returns a new symbol that carries the doc map; the same doc text is built
        // again, separately, into namespaceMeta below.
        namespaceSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.puppetdb"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "PuppetDB interaction"));
        namespaceMeta = (AFn) RT.map(RT.keyword(null, "doc"), "PuppetDB interaction");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // Each metadata map uses the keys :arglists, :doc, :line, :column and :file, with :line
        // and :column locating the definition within the file named by :file. Maps for Vars
        // without a doc string simply leave out :doc.
        timestampToStringVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "timestamp->string");
        // A single arity taking one argument, timestamp.
        timestampToStringMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "timestamp"))})),
                RT.keyword(null, "doc"), "Given a Joda DateTime return a ISO 8601 string for querying PuppetDB",
                RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/puppetdb.clj");
        getEventsVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "get-events");
        // The arglist [puppetdb-client & report-hashes] carries :pre metadata holding (every?
        // string? report-hashes), so any number of hashes may follow the client and each must be a
        // string. The condition is stored here only as data; nothing in this class evaluates it.
        // With zero hashes every? returns true, so an empty call satisfies it.
        getEventsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null,
                "puppetdb-client"), Symbol.intern(null, "&"), Symbol.intern(null, "report-hashes")))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "every?"),
                Symbol.intern(null, "string?"), Symbol.intern(null, "report-hashes")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(23),
                RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "doc"),
                "Retrieve the events associated with the specified reports from PuppetDB.", RT.keyword(null, "line"),
                20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb.clj");
        nestMetricsVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "nest-metrics");
        // Marked :private, so Clojure rejects a qualified reference to this Var from any other
        // namespace. Its :pre requires each metric map to have exactly the key set #{:category
        // :name :value}. For example, {:category "time" :name "total" :value 3} passes, while the
        // same map with an added :unit key fails because the two sets are no longer equal.
        nestMetricsMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null, "metrics")))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "every?"),
                PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "fn*"),
                Tuple.create(Symbol.intern(null, "p1__47178#")),
                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "="),
                PersistentHashSet.create(RT.keyword(null, "category"), RT.keyword(null, "name"),
                RT.keyword(null, "value")),
                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "set"),
                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "keys"),
                Symbol.intern(null, "p1__47178#")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(32),
                RT.keyword(null, "column"), Integer.valueOf(53)))})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(32),
                RT.keyword(null, "column"), Integer.valueOf(48)))})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(32),
                RT.keyword(null, "column"), Integer.valueOf(19)))})), Symbol.intern(null, "metrics")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(32),
                RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "doc"),
                "Given a list of metric maps of the form {:category :name :value}, returns a\n  map from :category to a name => value map of all metrics in that category.",
                RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/puppetdb.clj");
        querySleepIntervalVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "query-sleep-interval");
        // Carries only position keys: no arglists and no doc, since the Var holds a number rather
        // than a function.
        querySleepIntervalMeta = (AFn) RT.map(RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/puppetdb.clj");
        // Set to 500 as a Long. The query-report doc string describes a backoff that starts at
        // 500ms and stops near 7.5 seconds, which matches waits that double each time: 500 + 1000
        // + 2000 + 4000 = 7500 ms.
        querySleepIntervalValue = 500L;
        queryReportVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "query-report");
        // Two arities are listed, [puppetdb-client q] and [puppetdb-client q count].
        queryReportMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "puppetdb-client"),
                Symbol.intern(null, "q")),
                Tuple.create(Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "q"),
                Symbol.intern(null, "count"))})), RT.keyword(null, "doc"),
                "Queries the reports endpoint until a report is available, or 7.5 seconds\n  have passed (by default). Uses exponential backoff starting at 500ms delay. This allows\n  for reports that are still in PuppetDB's queue to finish being processed.",
                RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/puppetdb.clj");
        getDetailedReportsVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "get-detailed-reports");
        // Variadic after the client. The :pre requires every transaction-uuids element to be an
        // instance of java.util.UUID, so the text form of a UUID fails the check, while the object
        // returned by UUID.fromString for that text passes.
        getDetailedReportsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null,
                "puppetdb-client"), Symbol.intern(null, "&"), Symbol.intern(null, "transaction-uuids")))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "every?"),
                PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "fn*"),
                Tuple.create(Symbol.intern(null, "p1__47187#")),
                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "instance?"),
                Symbol.intern(null, "java.util.UUID"), Symbol.intern(null, "p1__47187#")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(57),
                RT.keyword(null, "column"), Integer.valueOf(19)))})), Symbol.intern(null, "transaction-uuids")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(57),
                RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "doc"),
                "Get the reports for the given transaction-uuids from PuppetDB.", RT.keyword(null, "line"), 54,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb.clj");
        inventoryQueryVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "inventory-query");
        // A single arity taking the query q.
        inventoryQueryMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "q"))})),
                RT.keyword(null, "doc"), "Converts a generic PuppetDB query into a inventory-specific query.",
                RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/puppetdb.clj");
        getNodesVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "get-nodes");
        // Two arities; the second adds throws-on-empty after puppetdb-client and q.
        getNodesMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "puppetdb-client"),
                Symbol.intern(null, "q")),
                Tuple.create(Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "q"),
                Symbol.intern(null, "throws-on-empty"))})), RT.keyword(null, "doc"),
                "Make a query to the general '/v4/' query endpoint and return a list of nodes.\n  Accepts either puppetdb or pql syntax.\n  throws :galvotor.orhcestrator.invalid-query if certnames are not\n  returned and throws-on-empty is true",
                RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/puppetdb.clj");
        getNodesFromQueriesVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "get-nodes-from-queries");
        // A single arity taking the client and a collection of queries.
        getNodesFromQueriesMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "puppetdb-client"),
                Symbol.intern(null, "queries"))})), RT.keyword(null, "doc"),
                "Given a list of pdb queries, get a list of nodes that correspond to those queries. Specifically\n  do not throw exceptions if the results don't have certname fields",
                RT.keyword(null, "line"), 96, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/puppetdb.clj");
        getMyNodesVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "get-my-nodes");
        // The first parameter is map-destructured with :keys for unauthenticated-client and
        // puppetdb-url, followed by token and q. No :doc entry is given.
        getMyNodesMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "unauthenticated-client"), Symbol.intern(null, "puppetdb-url"))),
                Symbol.intern(null, "token"), Symbol.intern(null, "q"))})), RT.keyword(null, "line"), 111,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb.clj");
        getMyNodesAsVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "get-my-nodes-as");
        // Destructures puppetdb-client and rbac-tk-service from the first argument map, followed
        // by user and q. No :doc entry is given.
        getMyNodesAsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "rbac-tk-service"))),
                Symbol.intern(null, "user"), Symbol.intern(null, "q"))})), RT.keyword(null, "line"), 123,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb.clj");
        createPartitionedCertnameInVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "create-partitioned-certname-in");
        // A single arity taking nodes, with position metadata only.
        createPartitionedCertnameInMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "nodes"))})),
                RT.keyword(null, "line"), 137, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/puppetdb.clj");
        nodeFactsVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "node-facts");
        // A single arity of three parameters: the client, the nodes and the fact names.
        nodeFactsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "puppetdb-client"),
                Symbol.intern(null, "nodes"), Symbol.intern(null, "facts"))})), RT.keyword(null, "doc"),
                "Fetch the specified facts for the given nodes from PuppetDB, returning a map\n  from node to map of fact name to value.",
                RT.keyword(null, "line"), 142, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/puppetdb.clj");
        countNodesInPdbVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "count-nodes-in-pdb");
        // A single arity taking the client and a collection of nodes.
        countNodesInPdbMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "puppetdb-client"),
                Symbol.intern(null, "nodes"))})), RT.keyword(null, "doc"),
                "Given a list of nodes, count how many of them exist in PDB", RT.keyword(null, "line"), 153,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb.clj");
        allReportingNodesVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "all-reporting-nodes");
        // A single arity taking only the client.
        allReportingNodesMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "puppetdb-client"))})),
                RT.keyword(null, "doc"),
                "given a pdb client, return the list of nodes known that have a report entry within the last month",
                RT.keyword(null, "line"), 163, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/puppetdb.clj");
        getChangeCountsVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "get-change-counts");
        // Only one arity is listed, and it names all three parameters: puppetdb-client, start and
        // end.
        getChangeCountsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "puppetdb-client"),
                Symbol.intern(null, "start"), Symbol.intern(null, "end"))})), RT.keyword(null, "doc"),
                "given a pdb client, return the corrective and intentional change counts between start (required) and end (optional)",
                RT.keyword(null, "line"), 173, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/puppetdb.clj");
        extractPatchingContentVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "extract-patching-content");
        // Two parameters, coll and entry, with position metadata only and no doc.
        extractPatchingContentMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "coll"),
                Symbol.intern(null, "entry"))})), RT.keyword(null, "line"), 188, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb.clj");
        getPatchingTaskFactsVar = (Var) RT.var("galvotor.orchestrator.puppetdb", "get-patching-task-facts");
        // A single arity taking the client and nodes, with position metadata only.
        getPatchingTaskFactsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "puppetdb-client"),
                Symbol.intern(null, "nodes"))})), RT.keyword(null, "line"), 195, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb.clj");
    }

    /**
     * Lets load rethrow any Throwable, checked or not, without declaring it. The type parameter T
     * is inferred as an unchecked type at the call site, so Java's checked-exception rules accept
     * the call. The RuntimeException return type exists only so callers can write throw in front
     * of the call; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and checks nothing, so the original throwable
        // propagates with its own type and stack trace intact.
        throw (T) thrown;
    }
}
