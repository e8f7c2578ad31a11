/*
 * Loads and defines the Clojure namespace galvotor.orchestrator.dumplings when the class is
 * initialized: it switches to that namespace, then binds a root value and metadata to each of its
 * vars in a fixed order. Two constant-setup methods fill the static fields first, resolving every
 * var, keyword, symbol and metadata map that load then reads. The vars cover permission lookups
 * for tasks and plans, row builders, request-body validators, a HoneySQL query map over the
 * dumpling tables, and read and coercion helpers. All state lives in static fields, which only the
 * initializer writes.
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

/**
 * Static holder for the namespace's vars, metadata maps, keywords and literal SQL fragments, so
 * that the function objects bound in load can share them without looking anything up again at call
 * time.
 */
public class dumplings__init {

    /**
     * Var for clojure.core/in-ns; load invokes its root first so that every later var binding
     * happens with the dumplings namespace current.
     */
    public static Var inNsVar;

    /**
     * Symbol naming the namespace being loaded; passed to in-ns and compared against the
     * clojure.core symbol in load.
     */
    public static AFn dumplingsNsSymbol;

    public static AFn clojureCoreSymbol;

    /**
     * Each Var field is paired with a Meta field: the Var is interned by the constant-setup
     * methods, and load attaches the Meta map to it before binding its root.
     */
    public static Var taskRunPermissionVar;

    /**
     * Metadata for task-run-permission: a single arity taking name, plus the source file and
     * position; it has no :private entry, so the var stays public.
     */
    public static AFn taskRunPermissionMeta;

    public static Var planRunPermissionVar;

    public static AFn planRunPermissionMeta;

    /**
     * From here the query-building helpers carry :private true in their metadata, which keeps
     * other namespaces from resolving them by their plain names.
     */
    public static Var taskPermittedNodesQueryVar;

    public static AFn taskPermittedNodesQueryMeta;

    public static Var planPermittedNodesQueryVar;

    public static AFn planPermittedNodesQueryMeta;

    /**
     * Metadata for query-permitted-nodes, whose single arity is database, name,
     * permitted-dumpling-ids and type, a wider arity than the per-task and per-plan query builders
     * declared just above.
     */
    public static Var queryPermittedNodesVar;

    public static AFn queryPermittedNodesMeta;

    public static Var taskPermittedNodeGroupsQueryVar;

    public static AFn taskPermittedNodeGroupsQueryMeta;

    public static Var planPermittedNodeGroupsQueryVar;

    public static AFn planPermittedNodeGroupsQueryMeta;

    public static Var queryPermittedNodeGroupsVar;

    public static AFn queryPermittedNodeGroupsMeta;

    public static Var permittedPqlQueriesTasksVar;

    public static AFn permittedPqlQueriesTasksMeta;

    public static Var permittedPqlQueriesPlansVar;

    public static AFn permittedPqlQueriesPlansMeta;

    public static Var queryPermittedPqlQueriesVar;

    public static AFn queryPermittedPqlQueriesMeta;

    /**
     * Metadata for maybe-list-group-nodes, whose arity takes a classifier client, a
     * puppetdb-client and the permitted node groups rather than a database handle.
     */
    public static Var maybeListGroupNodesVar;

    public static AFn maybeListGroupNodesMeta;

    public static Var maybeListPqlNodesVar;

    public static AFn maybeListPqlNodesMeta;

    /**
     * find-permitted-nodes is public and takes all six of database, classifier-client,
     * puppetdb-client, name, permitted-dumpling-ids and type, the union of the arguments of the
     * private helpers above.
     */
    public static Var findPermittedNodesVar;

    public static AFn findPermittedNodesMeta;

    public static Var findPermittedTasksVar;

    public static AFn findPermittedTasksMeta;

    public static Var findPermittedDumplingIdsForTaskVar;

    public static AFn findPermittedDumplingIdsForTaskMeta;

    public static Var findPermittedConstraintIdsForPlanVar;

    public static AFn findPermittedConstraintIdsForPlanMeta;

    /**
     * write-dumpling-row, make-row and make-rows are private helpers; make-row takes item, id and
     * key, and make-rows takes a collection in place of a single item.
     */
    public static Var writeDumplingRowVar;

    public static AFn writeDumplingRowMeta;

    public static Var makeRowVar;

    public static AFn makeRowMeta;

    public static Var makeRowsVar;

    public static AFn makeRowsMeta;

    /**
     * Unlike most vars here, valid-nodes gets as its root a validator function wrapped with
     * metadata by with-meta, not a plain function object.
     */
    public static Var validNodesVar;

    public static AFn validNodesMeta;

    /**
     * Var for clojure.core/with-meta, used to attach the validator descriptor maps to the four
     * validator functions.
     */
    public static Var withMetaVar;

    /**
     * Keys of the validator descriptor map: :optional, :default-message-format and :validator,
     * each set in load for all four validators.
     */
    public static Keyword optionalKeyword;

    public static Keyword defaultMessageFormatKeyword;

    /**
     * Var for mark in galvotor.i18n.core; load passes each validator's message template through it
     * before storing the result under :default-message-format.
     */
    public static Var markVar;

    public static Keyword validatorKeyword;

    /**
     * Namespace-qualified keyword ::valid-nodes, stored under :validator so each validator carries
     * its own identifying keyword.
     */
    public static Keyword validNodesKeyword;

    public static Var validNodeGroupsVar;

    public static AFn validNodeGroupsMeta;

    public static Keyword validNodeGroupsKeyword;

    public static Var validTasksVar;

    public static AFn validTasksMeta;

    public static Keyword validTasksKeyword;

    public static Var validPlansVar;

    public static AFn validPlansMeta;

    public static Keyword validPlansKeyword;

    public static Var validateBodyVar;

    public static AFn validateBodyMeta;

    public static Var makeDumplingVar;

    public static AFn makeDumplingMeta;

    public static Var resolveAllTasksVar;

    public static AFn resolveAllTasksMeta;

    public static Var resolveAllPlansVar;

    public static AFn resolveAllPlansMeta;

    public static Var formatDumplingsVar;

    public static AFn formatDumplingsMeta;

    /**
     * all-dumplings-query is bound to a HoneySQL query map built once at load time, not to a
     * function, so every caller shares the same immutable value.
     */
    public static Var allDumplingsQueryVar;

    public static AFn allDumplingsQueryMeta;

    public static Keyword selectKeyword;

    public static Keyword displayNameColumnKeyword;

    /**
     * Pair of :d.id and :name, which HoneySQL reads as a column with an alias, so the dumpling id
     * comes back under the key name.
     */
    public static AFn dumplingIdAliasTuple;

    public static Keyword allPlansColumnKeyword;

    public static AFn pqlQueryAliasTuple;

    /**
     * Var for honeysql.core/call, which builds a SQL function-call expression from a keyword
     * function name and its arguments.
     */
    public static Var honeysqlCallVar;

    public static Keyword arrayRemoveKeyword;

    public static Keyword arrayAggKeyword;

    /**
     * Var for honeysql.core/raw, which puts its string into the SQL verbatim; the aggregate query
     * uses it because DISTINCT inside array_agg has no structured HoneySQL form here.
     */
    public static Var honeysqlRawVar;

    /**
     * Passed as the second argument to array_remove, so the NULL entries produced by the outer
     * joins are dropped from each aggregated array.
     */
    public static Keyword nullKeyword;

    public static Keyword tasksKeyword;

    public static Keyword allTasksKeyword;

    public static Keyword plansKeyword;

    public static Keyword nodesKeyword;

    public static Keyword nodeGroupsKeyword;

    public static Keyword fromKeyword;

    /**
     * Single-element vector holding the [:dumplings :d] pair, aliasing the dumplings table as d
     * for the FROM clause.
     */
    public static AFn fromClauseTuple;

    public static Keyword leftJoinKeyword;

    /**
     * Alternating table and join-condition entries for the :left-join clause, joining four child
     * tables to d.
     */
    public static AFn joinClauses;

    public static Keyword groupByKeyword;

    /**
     * The query groups only by d.id; every child-table column is aggregated, so each dumpling
     * yields exactly one row.
     */
    public static AFn groupByColumns;

    public static Var readDumplingsVar;

    public static AFn readDumplingsMeta;

    public static Var readADumplingVar;

    public static AFn readADumplingMeta;

    public static Var coerceToSeqVar;

    public static AFn coerceToSeqMeta;

    public static Var coercedResultVar;

    public static AFn coercedResultMeta;

    static {
        // Both constant-setup methods must finish before load, because load dereferences the
        // fields they assign; a null field would fail with a NullPointerException inside load.
        initConstants0();
        initConstants1();

        // Pushes thread bindings, including the current namespace and this class's loader, that
        // in-ns and the var definitions in load rely on.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.dumplings__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Popped in finally, so the calling thread's bindings are restored even when load
            // throws.
            Var.popThreadBindings();
        }
    }
    
    /**
     * Defines the namespace's vars in source order; later function objects may refer to vars bound
     * earlier, and the three unnamed function calls run at fixed points within that order.
     */
    public static void load() {
        
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(dumplingsNsSymbol);
            ((IFn) new dumplings$loading__6814__auto____47759()).invoke();
            // register the namespace unless it is clojure.core itself
            if (!((Symbol) dumplingsNsSymbol).equals(clojureCoreSymbol)) {
                // Runs the function inside an STM transaction, so any ref updates it makes commit
                // together or not at all.
                LockingTransaction.runInTransaction(new dumplings$fn__47778());
                }
            // Metadata is set before the root is bound, so a reader of the var never sees its
            // function without its arglists and :private flag.
            Var taskRunPermissionVar = dumplings__init.taskRunPermissionVar;
            taskRunPermissionVar.setMeta((IPersistentMap) taskRunPermissionMeta);
            taskRunPermissionVar.bindRoot(new dumplings$task_run_permission());
            Var planRunPermissionVar = dumplings__init.planRunPermissionVar;
            planRunPermissionVar.setMeta((IPersistentMap) planRunPermissionMeta);
            planRunPermissionVar.bindRoot(new dumplings$plan_run_permission());
            Var taskPermittedNodesQueryVar = dumplings__init.taskPermittedNodesQueryVar;
            taskPermittedNodesQueryVar.setMeta((IPersistentMap) taskPermittedNodesQueryMeta);
            taskPermittedNodesQueryVar.bindRoot(new dumplings$task_permitted_nodes_query());
            Var planPermittedNodesQueryVar = dumplings__init.planPermittedNodesQueryVar;
            planPermittedNodesQueryVar.setMeta((IPersistentMap) planPermittedNodesQueryMeta);
            planPermittedNodesQueryVar.bindRoot(new dumplings$plan_permitted_nodes_query());
            Var queryPermittedNodesVar = dumplings__init.queryPermittedNodesVar;
            queryPermittedNodesVar.setMeta((IPersistentMap) queryPermittedNodesMeta);
            queryPermittedNodesVar.bindRoot(new dumplings$query_permitted_nodes());
            Var taskPermittedNodeGroupsQueryVar = dumplings__init.taskPermittedNodeGroupsQueryVar;
            taskPermittedNodeGroupsQueryVar.setMeta((IPersistentMap) taskPermittedNodeGroupsQueryMeta);
            taskPermittedNodeGroupsQueryVar.bindRoot(new dumplings$task_permitted_node_groups_query());
            Var planPermittedNodeGroupsQueryVar = dumplings__init.planPermittedNodeGroupsQueryVar;
            planPermittedNodeGroupsQueryVar.setMeta((IPersistentMap) planPermittedNodeGroupsQueryMeta);
            planPermittedNodeGroupsQueryVar.bindRoot(new dumplings$plan_permitted_node_groups_query());
            Var queryPermittedNodeGroupsVar = dumplings__init.queryPermittedNodeGroupsVar;
            queryPermittedNodeGroupsVar.setMeta((IPersistentMap) queryPermittedNodeGroupsMeta);
            queryPermittedNodeGroupsVar.bindRoot(new dumplings$query_permitted_node_groups());
            Var permittedPqlQueriesTasksVar = dumplings__init.permittedPqlQueriesTasksVar;
            permittedPqlQueriesTasksVar.setMeta((IPersistentMap) permittedPqlQueriesTasksMeta);
            permittedPqlQueriesTasksVar.bindRoot(new dumplings$permitted_pql_queries_tasks());
            Var permittedPqlQueriesPlansVar = dumplings__init.permittedPqlQueriesPlansVar;
            permittedPqlQueriesPlansVar.setMeta((IPersistentMap) permittedPqlQueriesPlansMeta);
            permittedPqlQueriesPlansVar.bindRoot(new dumplings$permitted_pql_queries_plans());
            Var queryPermittedPqlQueriesVar = dumplings__init.queryPermittedPqlQueriesVar;
            queryPermittedPqlQueriesVar.setMeta((IPersistentMap) queryPermittedPqlQueriesMeta);
            queryPermittedPqlQueriesVar.bindRoot(new dumplings$query_permitted_pql_queries());
            Var maybeListGroupNodesVar = dumplings__init.maybeListGroupNodesVar;
            maybeListGroupNodesVar.setMeta((IPersistentMap) maybeListGroupNodesMeta);
            maybeListGroupNodesVar.bindRoot(new dumplings$maybe_list_group_nodes());
            Var maybeListPqlNodesVar = dumplings__init.maybeListPqlNodesVar;
            maybeListPqlNodesVar.setMeta((IPersistentMap) maybeListPqlNodesMeta);
            maybeListPqlNodesVar.bindRoot(new dumplings$maybe_list_pql_nodes());
            Var findPermittedNodesVar = dumplings__init.findPermittedNodesVar;
            findPermittedNodesVar.setMeta((IPersistentMap) findPermittedNodesMeta);
            findPermittedNodesVar.bindRoot(new dumplings$find_permitted_nodes());
            Var findPermittedTasksVar = dumplings__init.findPermittedTasksVar;
            findPermittedTasksVar.setMeta((IPersistentMap) findPermittedTasksMeta);
            findPermittedTasksVar.bindRoot(new dumplings$find_permitted_tasks());
            Var findPermittedDumplingIdsForTaskVar = dumplings__init.findPermittedDumplingIdsForTaskVar;
            findPermittedDumplingIdsForTaskVar.setMeta((IPersistentMap) findPermittedDumplingIdsForTaskMeta);
            findPermittedDumplingIdsForTaskVar.bindRoot(new dumplings$find_permitted_dumpling_ids_for_task());
            Var findPermittedConstraintIdsForPlanVar = dumplings__init.findPermittedConstraintIdsForPlanVar;
            findPermittedConstraintIdsForPlanVar.setMeta((IPersistentMap) findPermittedConstraintIdsForPlanMeta);
            findPermittedConstraintIdsForPlanVar.bindRoot(new dumplings$find_permitted_constraint_ids_for_plan());
            Var writeDumplingRowVar = dumplings__init.writeDumplingRowVar;
            writeDumplingRowVar.setMeta((IPersistentMap) writeDumplingRowMeta);
            writeDumplingRowVar.bindRoot(new dumplings$write_dumpling_row());
            Var makeRowVar = dumplings__init.makeRowVar;
            makeRowVar.setMeta((IPersistentMap) makeRowMeta);
            makeRowVar.bindRoot(new dumplings$make_row());
            Var makeRowsVar = dumplings__init.makeRowsVar;
            makeRowsVar.setMeta((IPersistentMap) makeRowsMeta);
            makeRowsVar.bindRoot(new dumplings$make_rows());
            Var validNodesVar = dumplings__init.validNodesVar;
            validNodesVar.setMeta((IPersistentMap) validNodesMeta);
            // The descriptor marks the field as optional and stores a message template whose {0}
            // slot is left open for the field name; the same pattern repeats for node groups,
            // tasks and plans, changing only the message and the validator keyword.
            validNodesVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new dumplings$valid_nodes__47819(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE,defaultMessageFormatKeyword,((IFn) markVar.getRawRoot()).invoke("{0} must be supplied as a collection of certnames."),validatorKeyword,validNodesKeyword)));
            Var validNodeGroupsVar = dumplings__init.validNodeGroupsVar;
            validNodeGroupsVar.setMeta((IPersistentMap) validNodeGroupsMeta);
            validNodeGroupsVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new dumplings$valid_node_groups__47821(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE,defaultMessageFormatKeyword,((IFn) markVar.getRawRoot()).invoke("{0} must be supplied as a collection of node-group ids."),validatorKeyword,validNodeGroupsKeyword)));
            Var validTasksVar = dumplings__init.validTasksVar;
            validTasksVar.setMeta((IPersistentMap) validTasksMeta);
            validTasksVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new dumplings$valid_tasks__47823(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE,defaultMessageFormatKeyword,((IFn) markVar.getRawRoot()).invoke("{0} must be supplied as a collection of task names."),validatorKeyword,validTasksKeyword)));
            Var validPlansVar = dumplings__init.validPlansVar;
            validPlansVar.setMeta((IPersistentMap) validPlansMeta);
            validPlansVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new dumplings$valid_plans__47825(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE,defaultMessageFormatKeyword,((IFn) markVar.getRawRoot()).invoke("{0} must be supplied as a collection of plan names."),validatorKeyword,validPlansKeyword)));
            Var validateBodyVar = dumplings__init.validateBodyVar;
            validateBodyVar.setMeta((IPersistentMap) validateBodyMeta);
            validateBodyVar.bindRoot(new dumplings$validate_body());
            Var makeDumplingVar = dumplings__init.makeDumplingVar;
            makeDumplingVar.setMeta((IPersistentMap) makeDumplingMeta);
            makeDumplingVar.bindRoot(new dumplings$make_dumpling());
            Var resolveAllTasksVar = dumplings__init.resolveAllTasksVar;
            resolveAllTasksVar.setMeta((IPersistentMap) resolveAllTasksMeta);
            resolveAllTasksVar.bindRoot(new dumplings$resolve_all_tasks());
            Var resolveAllPlansVar = dumplings__init.resolveAllPlansVar;
            resolveAllPlansVar.setMeta((IPersistentMap) resolveAllPlansMeta);
            resolveAllPlansVar.bindRoot(new dumplings$resolve_all_plans());
            Var formatDumplingsVar = dumplings__init.formatDumplingsVar;
            formatDumplingsVar.setMeta((IPersistentMap) formatDumplingsMeta);
            formatDumplingsVar.bindRoot(new dumplings$format_dumplings());
            Var allDumplingsQueryVar = dumplings__init.allDumplingsQueryVar;
            allDumplingsQueryVar.setMeta((IPersistentMap) allDumplingsQueryMeta);
            // The five aggregate columns are needed because the four left joins multiply rows: a
            // dumpling with 2 tasks and 3 nodes yields 2 × 3 = 6 joined rows, so without DISTINCT
            // its tasks array would hold 6 entries. A dumpling with no tasks gets one joined row
            // whose dt.task is NULL; array_agg makes {NULL}, and array_remove turns that into an
            // empty array.
            allDumplingsQueryVar.bindRoot(RT.mapUniqueKeys(selectKeyword,RT.vector(displayNameColumnKeyword,dumplingIdAliasTuple,allPlansColumnKeyword,pqlQueryAliasTuple,Tuple.create(((IFn) honeysqlCallVar.getRawRoot()).invoke(arrayRemoveKeyword,((IFn) honeysqlCallVar.getRawRoot()).invoke(arrayAggKeyword,((IFn) honeysqlRawVar.getRawRoot()).invoke("DISTINCT dt.task")),nullKeyword),tasksKeyword),Tuple.create(((IFn) honeysqlCallVar.getRawRoot()).invoke(arrayRemoveKeyword,((IFn) honeysqlCallVar.getRawRoot()).invoke(arrayAggKeyword,((IFn) honeysqlRawVar.getRawRoot()).invoke("DISTINCT dt.all_tasks")),nullKeyword),allTasksKeyword),Tuple.create(((IFn) honeysqlCallVar.getRawRoot()).invoke(arrayRemoveKeyword,((IFn) honeysqlCallVar.getRawRoot()).invoke(arrayAggKeyword,((IFn) honeysqlRawVar.getRawRoot()).invoke("DISTINCT cp.plan")),nullKeyword),plansKeyword),Tuple.create(((IFn) honeysqlCallVar.getRawRoot()).invoke(arrayRemoveKeyword,((IFn) honeysqlCallVar.getRawRoot()).invoke(arrayAggKeyword,((IFn) honeysqlRawVar.getRawRoot()).invoke("DISTINCT dn.node")),nullKeyword),nodesKeyword),Tuple.create(((IFn) honeysqlCallVar.getRawRoot()).invoke(arrayRemoveKeyword,((IFn) honeysqlCallVar.getRawRoot()).invoke(arrayAggKeyword,((IFn) honeysqlRawVar.getRawRoot()).invoke("DISTINCT dng.node_group_id")),nullKeyword),nodeGroupsKeyword)),fromKeyword,fromClauseTuple,leftJoinKeyword,joinClauses,groupByKeyword,groupByColumns));
            Var readDumplingsVar = dumplings__init.readDumplingsVar;
            readDumplingsVar.setMeta((IPersistentMap) readDumplingsMeta);
            // read-dumplings takes db, request and format-string, and read-a-dumpling adds an id;
            // both are bound only after all-dumplings-query has its value.
            readDumplingsVar.bindRoot(new dumplings$read_dumplings());
            Var readADumplingVar = dumplings__init.readADumplingVar;
            readADumplingVar.setMeta((IPersistentMap) readADumplingMeta);
            readADumplingVar.bindRoot(new dumplings$read_a_dumpling());
            ((IFn) new dumplings$fn__47879()).invoke();
            Var coerceToSeqVar = dumplings__init.coerceToSeqVar;
            coerceToSeqVar.setMeta((IPersistentMap) coerceToSeqMeta);
            // coerce-to-seq accepts either a single target string or spec or a sequence of them,
            // and yields a sequence of strings for the filter functions.
            coerceToSeqVar.bindRoot(new dumplings$coerce_to_seq());
            Var coercedResultVar = dumplings__init.coercedResultVar;
            coercedResultVar.setMeta((IPersistentMap) coercedResultMeta);
            // coerced-result shapes the filter output by the input form: a sequence of filtered
            // targets, the single string that was sent in, or an empty sequence when nothing
            // passed the filter.
            coercedResultVar.bindRoot(new dumplings$coerced_result());
            ((IFn) new dumplings$fn__47923()).invoke();
            ((IFn) new dumplings$fn__47954()).invoke();
        }
        catch (Throwable t) {
            // Any failure, checked or not, leaves load unwrapped through rethrow, so static
            // initialization fails with the original cause.
            throw rethrow(t);
        }
    }
    
    /**
     * Resolves the first block of constants; initConstants1 continues from valid-node-groups
     * onward, and both are called in that order before load.
     */
    public static void initConstants0() {
        
        // RT.var finds or creates the var in the named namespace, so these fields hold the very
        // Var objects that the namespace maps.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        dumplingsNsSymbol = (AFn)Symbol.intern(null, "galvotor.orchestrator.dumplings");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        // Interning here makes the var exist, without a root, before load runs; calling it before
        // bindRoot would fail as unbound.
        taskRunPermissionVar = (Var)RT.var("galvotor.orchestrator.dumplings", "task-run-permission");
        taskRunPermissionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "name")))), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        planRunPermissionVar = (Var)RT.var("galvotor.orchestrator.dumplings", "plan-run-permission");
        planRunPermissionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "name")))), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        taskPermittedNodesQueryVar = (Var)RT.var("galvotor.orchestrator.dumplings", "task-permitted-nodes-query");
        // Each :arglists entry is a list holding one vector, which records a single arity; here
        // that arity is name plus permitted-dumpling-ids.
        taskPermittedNodesQueryMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "permitted-dumpling-ids")))), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        planPermittedNodesQueryVar = (Var)RT.var("galvotor.orchestrator.dumplings", "plan-permitted-nodes-query");
        planPermittedNodesQueryMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "permitted-dumpling-ids")))), RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        queryPermittedNodesVar = (Var)RT.var("galvotor.orchestrator.dumplings", "query-permitted-nodes");
        queryPermittedNodesMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "name"), Symbol.intern(null, "permitted-dumpling-ids"), Symbol.intern(null, "type")))), RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        taskPermittedNodeGroupsQueryVar = (Var)RT.var("galvotor.orchestrator.dumplings", "task-permitted-node-groups-query");
        taskPermittedNodeGroupsQueryMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "permitted-dumpling-ids")))), RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        planPermittedNodeGroupsQueryVar = (Var)RT.var("galvotor.orchestrator.dumplings", "plan-permitted-node-groups-query");
        planPermittedNodeGroupsQueryMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "permitted-dumpling-ids")))), RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        queryPermittedNodeGroupsVar = (Var)RT.var("galvotor.orchestrator.dumplings", "query-permitted-node-groups");
        queryPermittedNodeGroupsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "name"), Symbol.intern(null, "permitted-dumpling-ids"), Symbol.intern(null, "type")))), RT.keyword(null, "line"), 90, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        permittedPqlQueriesTasksVar = (Var)RT.var("galvotor.orchestrator.dumplings", "permitted-pql-queries-tasks");
        permittedPqlQueriesTasksMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "permitted-dumpling-ids")))), RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        permittedPqlQueriesPlansVar = (Var)RT.var("galvotor.orchestrator.dumplings", "permitted-pql-queries-plans");
        permittedPqlQueriesPlansMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "permitted-dumpling-ids")))), RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        queryPermittedPqlQueriesVar = (Var)RT.var("galvotor.orchestrator.dumplings", "query-permitted-pql-queries");
        queryPermittedPqlQueriesMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "name"), Symbol.intern(null, "permitted-dumpling-ids"), Symbol.intern(null, "type")))), RT.keyword(null, "line"), 125, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        maybeListGroupNodesVar = (Var)RT.var("galvotor.orchestrator.dumplings", "maybe-list-group-nodes");
        maybeListGroupNodesMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "classifier-client"), Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "permitted-node-groups")))), RT.keyword(null, "line"), 136, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        maybeListPqlNodesVar = (Var)RT.var("galvotor.orchestrator.dumplings", "maybe-list-pql-nodes");
        maybeListPqlNodesMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "permitted-pql-queries")))), RT.keyword(null, "line"), 142, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        findPermittedNodesVar = (Var)RT.var("galvotor.orchestrator.dumplings", "find-permitted-nodes");
        findPermittedNodesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "classifier-client"), Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "name"), Symbol.intern(null, "permitted-dumpling-ids"), Symbol.intern(null, "type")))), RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        findPermittedTasksVar = (Var)RT.var("galvotor.orchestrator.dumplings", "find-permitted-tasks");
        // The doc string says the result is either the individual permitted task names or, when
        // any permitted dumpling has all_tasks true, a flag set instead.
        findPermittedTasksMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "permitted-dumpling-ids")))), RT.keyword(null, "doc"), "Checks permitted dumpling ids and returns a map containing individual task names for permitted tasks, or\n   if a dumpling contains all_tasks true, a flag is set.", RT.keyword(null, "line"), 157, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        findPermittedDumplingIdsForTaskVar = (Var)RT.var("galvotor.orchestrator.dumplings", "find-permitted-dumpling-ids-for-task");
        findPermittedDumplingIdsForTaskMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "task"), Symbol.intern(null, "permitted-dumpling-ids")))), RT.keyword(null, "line"), 171, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        findPermittedConstraintIdsForPlanVar = (Var)RT.var("galvotor.orchestrator.dumplings", "find-permitted-constraint-ids-for-plan");
        // Unlike the task lookup, this lookup takes plan and permitted-constraint-ids, matching
        // the cp.constraint_id join used in the aggregate query.
        findPermittedConstraintIdsForPlanMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "plan"), Symbol.intern(null, "permitted-constraint-ids")))), RT.keyword(null, "line"), 184, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        writeDumplingRowVar = (Var)RT.var("galvotor.orchestrator.dumplings", "write-dumpling-row");
        writeDumplingRowMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "display-name"), Symbol.intern(null, "all-plans"), Symbol.intern(null, "pql-query")))), RT.keyword(null, "line"), 198, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        makeRowVar = (Var)RT.var("galvotor.orchestrator.dumplings", "make-row");
        makeRowMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "item"), Symbol.intern(null, "id"), Symbol.intern(null, "key")))), RT.keyword(null, "line"), 204, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        makeRowsVar = (Var)RT.var("galvotor.orchestrator.dumplings", "make-rows");
        makeRowsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "col"), Symbol.intern(null, "id"), Symbol.intern(null, "key")))), RT.keyword(null, "line"), 208, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        validNodesVar = (Var)RT.var("galvotor.orchestrator.dumplings", "valid-nodes");
        validNodesMeta = (AFn)RT.map(RT.keyword(null, "line"), 212, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        withMetaVar = (Var)RT.var("clojure.core", "with-meta");
        optionalKeyword = (Keyword)RT.keyword(null, "optional");
        defaultMessageFormatKeyword = (Keyword)RT.keyword(null, "default-message-format");
        // The validators' message formatter lives in the i18n namespace, so that namespace must
        // provide mark by the time load reaches the validator vars.
        markVar = (Var)RT.var("galvotor.i18n.core", "mark");
        validatorKeyword = (Keyword)RT.keyword(null, "validator");
        // Built with a namespace part, giving the qualified keyword rather than the plain
        // :valid-nodes.
        validNodesKeyword = (Keyword)RT.keyword("galvotor.orchestrator.dumplings", "valid-nodes");
        validNodeGroupsVar = (Var)RT.var("galvotor.orchestrator.dumplings", "valid-node-groups");
    }
    
    /**
     * Second half of the constant setup, covering validator keywords, the remaining function
     * metadata and every piece of the aggregate SQL query map.
     */
    public static void initConstants1() {
        
        validNodeGroupsMeta = (AFn)RT.map(RT.keyword(null, "line"), 218, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        validNodeGroupsKeyword = (Keyword)RT.keyword("galvotor.orchestrator.dumplings", "valid-node-groups");
        validTasksVar = (Var)RT.var("galvotor.orchestrator.dumplings", "valid-tasks");
        validTasksMeta = (AFn)RT.map(RT.keyword(null, "line"), 224, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        validTasksKeyword = (Keyword)RT.keyword("galvotor.orchestrator.dumplings", "valid-tasks");
        validPlansVar = (Var)RT.var("galvotor.orchestrator.dumplings", "valid-plans");
        validPlansMeta = (AFn)RT.map(RT.keyword(null, "line"), 230, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        validPlansKeyword = (Keyword)RT.keyword("galvotor.orchestrator.dumplings", "valid-plans");
        validateBodyVar = (Var)RT.var("galvotor.orchestrator.dumplings", "validate-body");
        validateBodyMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")))), RT.keyword(null, "line"), 236, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        makeDumplingVar = (Var)RT.var("galvotor.orchestrator.dumplings", "make-dumpling");
        // make-dumpling's arglist destructures the request body by keys display_name, tasks,
        // nodes, node_groups, pql_query, all_tasks, plans and all_plans, keeping the whole map as
        // _body, with _request as a third argument.
        makeDumplingMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "display_name"), Symbol.intern(null, "tasks"), Symbol.intern(null, "nodes"), Symbol.intern(null, "node_groups"), Symbol.intern(null, "pql_query"), Symbol.intern(null, "all_tasks"), Symbol.intern(null, "plans"), Symbol.intern(null, "all_plans")), RT.keyword(null, "as"), Symbol.intern(null, "_body")), Symbol.intern(null, "_request")))), RT.keyword(null, "line"), 248, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        resolveAllTasksVar = (Var)RT.var("galvotor.orchestrator.dumplings", "resolve-all-tasks");
        // Per its doc, resolve-all-tasks replaces the aggregated all_tasks array with a boolean:
        // true removes the tasks payload, and anything else defaults to false; resolve-all-plans
        // takes the same result argument.
        resolveAllTasksMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "result")))), RT.keyword(null, "doc"), "Take a sql query result. Reads the all_tasks vector and replaces it with a boolean.  When all_tasks contains true,\n  set all_tasks true and remove the tasks payload. Default all_tasks to false.", RT.keyword(null, "line"), 271, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        resolveAllPlansVar = (Var)RT.var("galvotor.orchestrator.dumplings", "resolve-all-plans");
        resolveAllPlansMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "result")))), RT.keyword(null, "line"), 280, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        formatDumplingsVar = (Var)RT.var("galvotor.orchestrator.dumplings", "format-dumplings");
        formatDumplingsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "dumplings"), Symbol.intern(null, "request"), Symbol.intern(null, "format-string")))), RT.keyword(null, "line"), 286, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        allDumplingsQueryVar = (Var)RT.var("galvotor.orchestrator.dumplings", "all-dumplings-query");
        allDumplingsQueryMeta = (AFn)RT.map(RT.keyword(null, "line"), 297, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        selectKeyword = (Keyword)RT.keyword(null, "select");
        // Dotted keywords such as :d.display_name are rendered by HoneySQL as the table-qualified
        // column d.display_name.
        displayNameColumnKeyword = (Keyword)RT.keyword(null, "d.display_name");
        dumplingIdAliasTuple = (AFn)Tuple.create(RT.keyword(null, "d.id"), RT.keyword(null, "name"));
        allPlansColumnKeyword = (Keyword)RT.keyword(null, "d.all_plans");
        pqlQueryAliasTuple = (AFn)Tuple.create(RT.keyword(null, "d.pql_query"), RT.keyword(null, "pql_query"));
        honeysqlCallVar = (Var)RT.var("honeysql.core", "call");
        arrayRemoveKeyword = (Keyword)RT.keyword(null, "array_remove");
        arrayAggKeyword = (Keyword)RT.keyword(null, "array_agg");
        honeysqlRawVar = (Var)RT.var("honeysql.core", "raw");
        nullKeyword = (Keyword)RT.keyword(null, "null");
        tasksKeyword = (Keyword)RT.keyword(null, "tasks");
        allTasksKeyword = (Keyword)RT.keyword(null, "all_tasks");
        plansKeyword = (Keyword)RT.keyword(null, "plans");
        nodesKeyword = (Keyword)RT.keyword(null, "nodes");
        nodeGroupsKeyword = (Keyword)RT.keyword(null, "node_groups");
        fromKeyword = (Keyword)RT.keyword(null, "from");
        // Vector of one pair, so the FROM clause lists the single table dumplings under alias d.
        fromClauseTuple = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "dumplings"), RT.keyword(null, "d")));
        leftJoinKeyword = (Keyword)RT.keyword(null, "left-join");
        // Read in pairs: dumplings_tasks dt joins on dt.dumpling_id = d.id, constraints_plans cp
        // on cp.constraint_id = d.id, dumplings_nodes dn on dn.dumpling_id = d.id, and
        // dumplings_node_groups dng on dng.dumpling_id = d.id. Left joins keep dumplings with no
        // child rows at all.
        joinClauses = (AFn)RT.vector(Tuple.create(RT.keyword(null, "dumplings_tasks"), RT.keyword(null, "dt")), Tuple.create(RT.keyword(null, "="), RT.keyword(null, "dt.dumpling_id"), RT.keyword(null, "d.id")), Tuple.create(RT.keyword(null, "constraints_plans"), RT.keyword(null, "cp")), Tuple.create(RT.keyword(null, "="), RT.keyword(null, "cp.constraint_id"), RT.keyword(null, "d.id")), Tuple.create(RT.keyword(null, "dumplings_nodes"), RT.keyword(null, "dn")), Tuple.create(RT.keyword(null, "="), RT.keyword(null, "dn.dumpling_id"), RT.keyword(null, "d.id")), Tuple.create(RT.keyword(null, "dumplings_node_groups"), RT.keyword(null, "dng")), Tuple.create(RT.keyword(null, "="), RT.keyword(null, "dng.dumpling_id"), RT.keyword(null, "d.id")));
        groupByKeyword = (Keyword)RT.keyword(null, "group-by");
        // Grouping by d.id alone gives one output row per dumpling id, which the aggregates above
        // depend on.
        groupByColumns = (AFn)Tuple.create(RT.keyword(null, "d.id"));
        readDumplingsVar = (Var)RT.var("galvotor.orchestrator.dumplings", "read-dumplings");
        readDumplingsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "request"), Symbol.intern(null, "format-string")))), RT.keyword(null, "line"), 314, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        readADumplingVar = (Var)RT.var("galvotor.orchestrator.dumplings", "read-a-dumpling");
        readADumplingMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "id"), Symbol.intern(null, "request"), Symbol.intern(null, "format-string")))), RT.keyword(null, "line"), 324, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        coerceToSeqVar = (Var)RT.var("galvotor.orchestrator.dumplings", "coerce-to-seq");
        // The doc string limits the input to a valid target parameter, so validation is expected
        // to have run before coercion.
        coerceToSeqMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "target-param")))), RT.keyword(null, "doc"), "coerce a valid target parameter (can be either a single string/target-spec or a seq of strings/target-specs)\n   into a sequence of strings usable by the filter functions", RT.keyword(null, "line"), 404, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
        coercedResultVar = (Var)RT.var("galvotor.orchestrator.dumplings", "coerced-result");
        // coerced-result takes both the original target-param and the filtered nodes-seq, since
        // the shape of the result depends on the shape of the original input.
        coercedResultMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "target-param"), Symbol.intern(null, "nodes-seq")))), RT.keyword(null, "doc"), "Creates a result for filter-permitted-nodes based on the value sent in. One of:\n   * a sequence containing the list of filtered targets \n   * a single string representing the one target sent in to the request\n   * an empty seqeunce if the filtering returned no targets", RT.keyword(null, "line"), 410, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/dumplings.clj");
    }
    
    /**
     * Throws the given Throwable unchanged; the unchecked generic cast lets a checked exception
     * pass without being declared, and the RuntimeException return type lets callers write throw
     * rethrow(t) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
