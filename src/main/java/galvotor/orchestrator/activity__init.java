/*
 * Loads the Clojure namespace galvotor.orchestrator.activity when this class is initialised.
 * __init0 resolves the vars, symbols, keywords and metadata maps the namespace uses into static
 * fields, and then load evaluates its top-level forms in order. Those forms switch into the
 * namespace, define the ActivityReporter protocol with the methods report-activity and
 * group-id-to-name, and bind seven reporting functions, from report-puppet-run-node-group to
 * report-scheduled-deploy-node-group, to their vars. The fields must be filled before load runs,
 * and the static block ensures this by calling __init0 first.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class activity__init {
    /**
     * Constants written once by __init0 and read by load. Var fields name clojure.core functions
     * or this namespace's own vars, Keyword fields are interned keywords, and AFn fields hold
     * symbols or metadata maps.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    /**
     * Holds the ActivityReporter interface Class itself rather than a Var, hence the Object type.
     */
    public static Object const__3;
    public static Var const__4;
    public static Var const__5;
    public static Var const__6;
    public static Keyword const__7;
    public static Var const__8;
    /**
     * The two protocol method symbols, each carrying :arglists metadata; load passes them to
     * assert-same-protocol.
     */
    public static ISeq const__9;
    public static Var const__10;
    public static Var const__11;
    public static AFn const__15;
    public static Keyword const__16;
    public static AFn const__17;
    public static Keyword const__18;
    public static Keyword const__19;
    public static AFn const__22;
    public static Keyword const__23;
    public static Var const__24;
    public static Var const__25;
    public static Var const__26;
    public static AFn const__27;
    public static AFn const__28;
    public static Keyword const__29;
    public static AFn const__30;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__42;
    public static Var const__43;
    public static AFn const__46;
    public static Var const__47;
    public static AFn const__50;
    public static Var const__51;
    public static AFn const__54;
    public static Var const__55;
    public static AFn const__58;
    public static Var const__59;
    public static AFn const__62;
    public static Var const__63;
    public static AFn const__66;

    /**
     * Throws t without wrapping it. At the call site T is inferred as an unchecked type, so load
     * can pass on checked exceptions without declaring them, and the cast is erased, so nothing
     * checks t's type at runtime. The method never returns normally; the throw at the call site
     * only marks the statement as never completing.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        // Every const field must be set before load reads it, including the metadata maps used
        // when the public functions are bound.
        __init0();
        // Pushes thread bindings for *ns* and the loader, using this class's own class loader, so
        // the in-ns call inside load changes a thread-local binding rather than the global root.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.activity__init").getClassLoader());
        try {
            load();
        } finally {
            // Popping in finally restores the caller's *ns* even when load throws; without it the
            // thread would stay in galvotor.orchestrator.activity.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs the namespace's top-level forms strictly in source order, because later forms depend on
     * earlier ones: the protocol map must be in the ActivityReporter var before -reset-methods
     * builds its methods from it.
     */
    public static void load() {
        // The first call switches the thread-bound *ns* to galvotor.orchestrator.activity,
        // creating the namespace if it is absent, so that the interning and *ns* lookups below
        // target it.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new activity$loading__6814__auto____46891()).invoke();
            // unless the namespace is clojure.core
            if (!((Symbol) const__1).equals(const__2)) {
                // const__1 is the namespace symbol and const__2 is clojure.core, so the comparison
                // is always true here and this form runs. runInTransaction executes the callable
                // inside a Clojure STM transaction, retrying it on conflict.
                LockingTransaction.runInTransaction((Callable) new activity$fn__47377());
            }
            ((IFn) new activity$fn__47379()).invoke();
            ((IFn) new activity$fn__47386()).invoke();
            // The next lines define the protocol. alter-meta! with assoc sets the var's :doc to
            // nil, assert-same-protocol checks the two method symbols against what the var already
            // holds, and alter-var-root merges a new map into the var's root. That map adds :sigs
            // with arglists [this data] and [this group-id], :var, :method-map and
            // :method-builders. The builders map pairs each method var with its builder; the var
            // is interned in *ns* with metadata carrying :protocol.
            Object reporterInterface = const__3;
            ((IFn) const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, null);
            ((IFn) const__8).invoke(const__5, const__9);
            ((IFn) const__10.getRawRoot()).invoke(const__5, const__11.getRawRoot(), ((IFn) const__6.getRawRoot()).invoke(const__15, const__16, const__17, const__18, const__5, const__19, const__22, const__23, RT.map(((IFn) const__24.getRawRoot()).invoke(const__25.get(), ((IFn) const__26.getRawRoot()).invoke(const__27, ((IFn) const__11.getRawRoot()).invoke(const__28, RT.mapUniqueKeys(const__29, const__5)))), new activity$fn__47389(), ((IFn) const__24.getRawRoot()).invoke(const__25.get(), ((IFn) const__26.getRawRoot()).invoke(const__30, ((IFn) const__11.getRawRoot()).invoke(const__31, RT.mapUniqueKeys(const__29, const__5)))), new activity$fn__47402())));
            ((IFn) const__32.getRawRoot()).invoke(const__5.getRawRoot());
            // -reset-methods, called just before this line, reads :method-builders from the
            // protocol map and rebinds each method var. The six forms that follow run only after
            // that step.
            AFn protocolName = const__33;
            ((IFn) new activity$fn__47415()).invoke();
            ((IFn) new activity$fn__47442()).invoke();
            ((IFn) new activity$fn__47491()).invoke();
            ((IFn) new activity$fn__47520()).invoke();
            ((IFn) new activity$fn__47551()).invoke();
            ((IFn) new activity$fn__47593()).invoke();
            // Each public function is attached the same way. setMeta replaces the var's whole
            // metadata with a map holding :arglists, :doc, :line, :column and :file, and then
            // bindRoot installs a fresh function instance as the var's root value.
            Var reportPuppetRunNodeGroup = const__34;
            reportPuppetRunNodeGroup.setMeta((IPersistentMap) const__42);
            reportPuppetRunNodeGroup.bindRoot(new activity$report_puppet_run_node_group());
            // Takes a task-name argument in addition to the puppet-run arguments, as the arglists
            // in const__46 record.
            Var reportTaskRunNodeGroup = const__43;
            reportTaskRunNodeGroup.setMeta((IPersistentMap) const__46);
            reportTaskRunNodeGroup.bindRoot(new activity$report_task_run_node_group());
            // Has seven parameters: plan-id and job-id, plus the action-name and the
            // human-description string shown in the console.
            Var reportPlanActionNodeGroup = const__47;
            reportPlanActionNodeGroup.setMeta((IPersistentMap) const__50);
            reportPlanActionNodeGroup.bindRoot(new activity$report_plan_action_node_group());
            ((IFn) new activity$fn__47650()).invoke();
            ((IFn) new activity$fn__47711()).invoke();
            // The scheduled variants take scheduled_time where the earlier functions take job-id.
            // The -nodes forms take a nodes argument, and the -node-group forms take a group-id.
            Var reportScheduledTaskNodes = const__51;
            reportScheduledTaskNodes.setMeta((IPersistentMap) const__54);
            reportScheduledTaskNodes.bindRoot(new activity$report_scheduled_task_nodes());
            Var reportScheduledTaskNodeGroup = const__55;
            reportScheduledTaskNodeGroup.setMeta((IPersistentMap) const__58);
            reportScheduledTaskNodeGroup.bindRoot(new activity$report_scheduled_task_node_group());
            Var reportScheduledDeployNodes = const__59;
            reportScheduledDeployNodes.setMeta((IPersistentMap) const__62);
            reportScheduledDeployNodes.bindRoot(new activity$report_scheduled_deploy_nodes());
            Var reportScheduledDeployNodeGroup = const__63;
            reportScheduledDeployNodeGroup.setMeta((IPersistentMap) const__66);
            reportScheduledDeployNodeGroup.bindRoot(new activity$report_scheduled_deploy_node_group());
        } catch(final Throwable exception) {
            // Any Throwable, checked or not, leaves load exactly as it was thrown. The static
            // block's finally still pops the bindings as it propagates.
            throw rethrow(exception);
        }
    }

    /**
     * Called by the static block before load. RT.var interns each named var and creates its
     * namespace if needed, so ActivityReporter and the seven function vars exist from here on,
     * before load gives them values.
     */
    public static void __init0() {
        const__0 = ((Var) RT.var("clojure.core", "in-ns"));
        const__1 = ((AFn) Symbol.intern(null, "galvotor.orchestrator.activity"));
        const__2 = ((AFn) Symbol.intern(null, "clojure.core"));
        // RT.classForName loads the ActivityReporter interface, so that class must be reachable by
        // the loader. If it is not, the class initialisation fails at this step.
        const__3 = RT.classForName("galvotor.orchestrator.activity.ActivityReporter");
        const__4 = ((Var) RT.var("clojure.core", "alter-meta!"));
        const__5 = ((Var) RT.var("galvotor.orchestrator.activity", "ActivityReporter"));
        const__6 = ((Var) RT.var("clojure.core", "assoc"));
        const__7 = ((Keyword) RT.keyword(null, "doc"));
        const__8 = ((Var) RT.var("clojure.core", "assert-same-protocol"));
        // Each method symbol carries :doc nil and :arglists, the same shape used again inside
        // const__17, const__27 and const__30.
        const__9 = ((ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern(null, "report-activity")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "data"))})))), ((IObj) Symbol.intern(null, "group-id-to-name")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"))}))))})));
        const__10 = ((Var) RT.var("clojure.core", "alter-var-root"));
        const__11 = ((Var) RT.var("clojure.core", "merge"));
        // The base of the protocol map: :on is the interface's qualified symbol and :on-interface
        // is its Class. load adds :sigs, :var, :method-map and :method-builders to this map.
        const__15 = ((AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.activity.ActivityReporter"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.activity.ActivityReporter")));
        const__16 = ((Keyword) RT.keyword(null, "sigs"));
        const__17 = ((AFn) RT.map(RT.keyword(null, "report-activity"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "report-activity")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "data"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "data"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "group-id-to-name"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "group-id-to-name")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"))})), RT.keyword(null, "doc"), null)));
        const__18 = ((Keyword) RT.keyword(null, "var"));
        const__19 = ((Keyword) RT.keyword(null, "method-map"));
        // Pairs each method keyword with itself, one entry for each of the two protocol methods.
        const__22 = ((AFn) RT.map(RT.keyword(null, "report-activity"), RT.keyword(null, "report-activity"), RT.keyword(null, "group-id-to-name"), RT.keyword(null, "group-id-to-name")));
        const__23 = ((Keyword) RT.keyword(null, "method-builders"));
        const__24 = ((Var) RT.var("clojure.core", "intern"));
        const__25 = ((Var) RT.var("clojure.core", "*ns*"));
        const__26 = ((Var) RT.var("clojure.core", "with-meta"));
        // const__27 with const__28, and const__30 with const__31, are the symbol and signature map
        // for group-id-to-name and for report-activity. load merges {:protocol var} into each
        // signature and uses the result as the metadata of the interned method var.
        const__27 = ((AFn) ((IObj) Symbol.intern(null, "group-id-to-name")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"))})))));
        const__28 = ((AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "group-id-to-name")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"))})), RT.keyword(null, "doc"), null));
        const__29 = ((Keyword) RT.keyword(null, "protocol"));
        const__30 = ((AFn) ((IObj) Symbol.intern(null, "report-activity")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "data"))})))));
        const__31 = ((AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "report-activity")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "data"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "data"))})), RT.keyword(null, "doc"), null));
        const__32 = ((Var) RT.var("clojure.core", "-reset-methods"));
        const__33 = ((AFn) Symbol.intern(null, "ActivityReporter"));
        const__34 = ((Var) RT.var("galvotor.orchestrator.activity", "report-puppet-run-node-group"));
        // Metadata for report-puppet-run-node-group, which takes four arguments. The :line,
        // :column and :file entries point into activity.clj and replace whatever metadata the var
        // held when load calls setMeta.
        const__42 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "user"), Symbol.intern(null, "job-id"), Symbol.intern(null, "group-id"))})), RT.keyword(null, "doc"), "Report to the activity service that the specified user triggered a puppet run on\n  the given nodes as part of an orchestrator job.", RT.keyword(null, "line"), 112, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/activity.clj"));
        const__43 = ((Var) RT.var("galvotor.orchestrator.activity", "report-task-run-node-group"));
        const__46 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "user"), Symbol.intern(null, "job-id"), Symbol.intern(null, "task-name"), Symbol.intern(null, "group-id"))})), RT.keyword(null, "doc"), "Report to the activity service that the specified user triggered a task run on the given node group as part of an orchestrator job.", RT.keyword(null, "line"), 119, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/activity.clj"));
        const__47 = ((Var) RT.var("galvotor.orchestrator.activity", "report-plan-action-node-group"));
        // Built with RT.vector rather than Tuple.create because this arglist has seven symbols and
        // Tuple.create accepts at most six.
        const__50 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "user"), Symbol.intern(null, "plan-id"), Symbol.intern(null, "job-id"), Symbol.intern(null, "action-name"), Symbol.intern(null, "human-description"), Symbol.intern(null, "group-id"))})), RT.keyword(null, "doc"), "Report to the activity service that the specified user triggered a plan\n  action on the given node group as part of a plan job.\n\n  `human-description` is a qualifying string that will be shown to users in the console.", RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/activity.clj"));
        const__51 = ((Var) RT.var("galvotor.orchestrator.activity", "report-scheduled-task-nodes"));
        // The four scheduled functions share this layout and differ only in their last arguments:
        // task-name with nodes or group-id, or just nodes or group-id alone.
        const__54 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "user"), Symbol.intern(null, "scheduled_time"), Symbol.intern(null, "task-name"), Symbol.intern(null, "nodes"))})), RT.keyword(null, "doc"), "Report to the activity service that the specified user triggered a task run on the given nodes as part of an orchestrator job.", RT.keyword(null, "line"), 184, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/activity.clj"));
        const__55 = ((Var) RT.var("galvotor.orchestrator.activity", "report-scheduled-task-node-group"));
        const__58 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "user"), Symbol.intern(null, "scheduled_time"), Symbol.intern(null, "task-name"), Symbol.intern(null, "group-id"))})), RT.keyword(null, "doc"), "Report to the activity service that the specified user triggered a task run on the given nodes as part of an orchestrator job.", RT.keyword(null, "line"), 192, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/activity.clj"));
        const__59 = ((Var) RT.var("galvotor.orchestrator.activity", "report-scheduled-deploy-nodes"));
        const__62 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "user"), Symbol.intern(null, "scheduled_time"), Symbol.intern(null, "nodes"))})), RT.keyword(null, "doc"), "Report to the activity service that the specified user triggered a puppet run on the given nodes as part of an orchestrator job.", RT.keyword(null, "line"), 200, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/activity.clj"));
        const__63 = ((Var) RT.var("galvotor.orchestrator.activity", "report-scheduled-deploy-node-group"));
        const__66 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "user"), Symbol.intern(null, "scheduled_time"), Symbol.intern(null, "group-id"))})), RT.keyword(null, "doc"), "Report to the activity service that the specified user triggered a puppet run on the given nodes as part of an orchestrator job.", RT.keyword(null, "line"), 207, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/activity.clj"));
    }
}
