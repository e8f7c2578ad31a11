/*
 * Loads the analytics schema namespace: it switches into the namespace, runs its loading step,
 * binds the check-and-log function and defines five named Prismatic Schema map schemas for
 * analytics payloads and events. The static initializer first runs __init0, which looks up every
 * var, keyword, symbol and metadata map into static fields. It then runs load with the namespace
 * and class loader pushed as thread bindings. load reads those fields in a fixed order, because
 * later schemas embed the roots of schemas bound just before them.
 */
package galvotor.orchestrator.schema;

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
 * Each static field is filled once by __init0 and only read afterwards by load, so __init0 must
 * finish before load runs.
 */
public class analytics__init {
/**
 * The clojure.core in-ns var; load calls it first so that the definitions below land in this
 * namespace.
 */
public static Var const__0;
/**
 * The namespace symbol, used by in-ns and again as the :ns value attached to every schema's
 * metadata.
 */
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
/**
 * Metadata for check-and-log, declaring one arity taking context, item and schema, plus source
 * position.
 */
public static AFn const__11;
/**
 * Var for task-analytics-payload, whose root must be bound before task-analytics-event reads it.
 */
public static Var const__12;
public static AFn const__15;
/**
 * clojure.core/vary-meta, called with assoc to add the :ns entry to each schema value's metadata.
 */
public static Var const__16;
/**
 * schema.core/schema-with-name, which wraps each map schema with its symbol name.
 */
public static Var const__17;
/**
 * schema.core/optional-key; keys passed through it may be absent, while bare keywords are
 * required.
 */
public static Var const__18;
public static Keyword const__19;
public static Var const__20;
public static Keyword const__21;
public static Var const__22;
public static Keyword const__23;
public static AFn const__24;
public static Var const__25;
public static Keyword const__26;
public static Var const__27;
public static AFn const__29;
public static Keyword const__30;
public static Var const__31;
public static Keyword const__32;
public static Keyword const__33;
public static Keyword const__34;
public static AFn const__35;
public static Var const__36;
public static AFn const__38;
public static Keyword const__39;
public static Keyword const__40;
public static Var const__41;
public static Keyword const__42;
public static Keyword const__43;
public static Keyword const__44;
public static Keyword const__45;
public static Keyword const__46;
public static Var const__47;
public static Keyword const__48;
public static Keyword const__49;
public static AFn const__50;
public static Var const__51;
public static AFn const__53;
public static Keyword const__54;
public static AFn const__55;
public static Var const__56;
public static AFn const__58;
public static Keyword const__59;
public static Keyword const__60;
public static Keyword const__61;
public static Keyword const__62;
public static AFn const__63;
public static Var const__64;
public static AFn const__66;
public static Keyword const__67;
public static Keyword const__68;
public static Keyword const__69;
public static Keyword const__70;
public static Keyword const__71;
public static Keyword const__72;
public static Keyword const__73;
public static Keyword const__74;
public static Keyword const__75;
public static Keyword const__76;
public static AFn const__77;
static{ __init0();
 		// Binds the current namespace and class loader for this thread, so in-ns and var
 		// definitions resolve against this class's loader.
 		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.schema.analytics__init").getClassLoader());
 		try {
 			load();
 		}
 		finally {
 			// Pops the bindings in finally, so a failing load does not leave this thread's
 			// namespace binding changed.
 			Var.popThreadBindings();
 		}
}

/**
 * Relies on erasure of the unchecked cast to T to rethrow any Throwable without declaring it,
 * which lets load keep an empty throws clause.
 */
private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable t) throws T{
//force t to be thrown as type T
throw (T) t;
}
/**
 * Each schema is built the same way: a map of keys to schema.core type vars is named with
 * schema-with-name, then vary-meta assoc sets :ns to this namespace, and the result becomes the
 * var's root after its metadata is set.
 */
static public void load(){
    try{
        ((IFn) const__0.getRawRoot()).invoke(const__1);
 		((IFn) new analytics$loading__6814__auto____52502()).invoke();
        // registers the namespace unless it is clojure.core itself
        if(!(((Symbol) const__1).equals(const__2))) {
 			// The registration runs inside an STM transaction, so it occurs atomically with
 			// respect to other ref updates.
 			LockingTransaction.runInTransaction((Callable) new analytics$fn__52504());
        }
 		const__3.setMeta((IPersistentMap) const__11);
 		// check-and-log gets a new function instance as its root; its behaviour lives in that
 		// class, not here.
 		const__3.bindRoot(new analytics$check_and_log());
 		const__12.setMeta((IPersistentMap) const__15);
 		// Every key here is optional, so a payload such as {:kernel "x" :completed_patches 3}
 		// validates, as does an empty map. pending_patches and completed_patches must be integers,
 		// and kernel must be a string.
 		const__12.bindRoot(((IFn) const__16.getRawRoot()).invoke(((IFn) const__17.getRawRoot()).invoke(RT.map(((IFn) const__18.getRawRoot()).invoke(const__19), const__20.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__21), const__22.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__23), const__22.getRawRoot()), const__24), const__25.getRawRoot(), const__26, const__1));
 		const__27.setMeta((IPersistentMap) const__29);
 		// Requires :event equal to "patching_task" and a :metadata map with both keys required.
 		// :nodes_in_job is an Int, and :patch_task_details is a one-element vector holding the
 		// payload schema, which accepts a sequence of such payloads.
 		const__27.bindRoot(((IFn) const__16.getRawRoot()).invoke(((IFn) const__17.getRawRoot()).invoke(RT.mapUniqueKeys(const__30, ((IFn) const__31.getRawRoot()).invoke("patching_task"), const__32, RT.mapUniqueKeys(const__33, const__22.getRawRoot(), const__34, Tuple.create(const__12.getRawRoot()))), const__35), const__25.getRawRoot(), const__26, const__1));
 		const__36.setMeta((IPersistentMap) const__38);
 		// The event enum allows only "orchestrator.deploy", and every metadata key is optional.
 		// Flags such as app-management, no_noop and admin are Bool, duration is Num so fractional
 		// values pass, and node-count is Int.
 		const__36.bindRoot(((IFn) const__16.getRawRoot()).invoke(((IFn) const__17.getRawRoot()).invoke(RT.mapUniqueKeys(const__30, ((IFn) const__31.getRawRoot()).invoke("orchestrator.deploy"), const__32, RT.map(((IFn) const__18.getRawRoot()).invoke(const__39), const__22.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__40), const__41.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__42), const__20.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__43), const__41.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__44), const__20.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__45), const__41.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__46), const__47.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__48), const__22.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__49), const__20.getRawRoot())), const__50), const__25.getRawRoot(), const__26, const__1));
 		const__51.setMeta((IPersistentMap) const__53);
 		// Unlike the deploy event, all four metadata keys are required here: plan-id as Int, admin
 		// as Bool, and user-id and user-agent as Str.
 		const__51.bindRoot(((IFn) const__16.getRawRoot()).invoke(((IFn) const__17.getRawRoot()).invoke(RT.mapUniqueKeys(const__30, ((IFn) const__31.getRawRoot()).invoke("orchestrator.plan.top_level_plan"), const__32, RT.mapUniqueKeys(const__54, const__22.getRawRoot(), const__45, const__41.getRawRoot(), const__44, const__20.getRawRoot(), const__42, const__20.getRawRoot())), const__55), const__25.getRawRoot(), const__26, const__1));
 		const__56.setMeta((IPersistentMap) const__58);
 		// A single schema covers eight action event names through one enum, so {:event
 		// "orchestrator.plan.run_task" :metadata {}} validates. All metadata keys are optional,
 		// including per-transport counts such as ssh-count and winrm-count as Int.
 		const__56.bindRoot(((IFn) const__16.getRawRoot()).invoke(((IFn) const__17.getRawRoot()).invoke(RT.mapUniqueKeys(const__30, ((IFn) const__31.getRawRoot()).invoke("orchestrator.task", "orchestrator.plan.run_command", "orchestrator.plan.upload_file", "orchestrator.plan.run_script", "orchestrator.plan.run_task", "orchestrator.plan.plan_apply", "orchestrator.plan.plan_apply_prep", "orchestrator.plan.wait_until_available"), const__32, RT.map(((IFn) const__18.getRawRoot()).invoke(const__39), const__22.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__42), const__20.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__54), const__22.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__44), const__20.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__45), const__41.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__59), const__22.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__46), const__47.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__48), const__22.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__60), const__22.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__49), const__20.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__61), const__22.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__62), const__22.getRawRoot())), const__63), const__25.getRawRoot(), const__26, const__1));
 		const__64.setMeta((IPersistentMap) const__66);
 		// Only :fields is required at the top level. Inside it, node_usage is required but its
 		// four keys are optional. The job-nodes min, max and total-jobs keys are required Int,
 		// while job-nodes-mean is Num because an average may be fractional.
 		const__64.bindRoot(((IFn) const__16.getRawRoot()).invoke(((IFn) const__17.getRawRoot()).invoke(RT.mapUniqueKeys(const__67, RT.mapUniqueKeys(const__68, RT.map(((IFn) const__18.getRawRoot()).invoke(const__69), const__20.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__70), const__22.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__71), const__22.getRawRoot(), ((IFn) const__18.getRawRoot()).invoke(const__72), const__22.getRawRoot()), const__73, const__22.getRawRoot(), const__74, const__22.getRawRoot(), const__75, const__47.getRawRoot(), const__76, const__22.getRawRoot())), const__77), const__25.getRawRoot(), const__26, const__1));
    }
    catch (Throwable t) {
        // Any failure during loading propagates unchanged to whoever triggered class
        // initialization.
        throw sneakyThrow0(t);
    }
}
/**
 * Only looks up and creates constants; no namespace code runs here, so it is safe to run before
 * the namespace bindings are pushed.
 */
static public void __init0(){
 		const__0 = (Var) RT.var("clojure.core", "in-ns");
 		const__1 = (AFn) Symbol.intern(null, "galvotor.orchestrator.schema.analytics");
 		const__2 = (AFn) Symbol.intern(null, "clojure.core");
 		const__3 = (Var) RT.var("galvotor.orchestrator.schema.analytics", "check-and-log");
 		// The arglists entry is a list holding one vector of three symbols, so check-and-log has
 		// one declared arity.
 		const__11 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "item"), Symbol.intern(null, "schema")) })), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/schema/analytics.clj");
 		const__12 = (Var) RT.var("galvotor.orchestrator.schema.analytics", "task-analytics-payload");
 		const__15 = (AFn) RT.map(RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/schema/analytics.clj", RT.keyword(null, "doc"), "");
 		const__16 = (Var) RT.var("clojure.core", "vary-meta");
 		// Var lookups resolve by namespace and name at this point. The schema.core vars only need
 		// bound roots by the time load reads them.
 		const__17 = (Var) RT.var("schema.core", "schema-with-name");
 		const__18 = (Var) RT.var("schema.core", "optional-key");
 		const__19 = (Keyword) RT.keyword(null, "kernel");
 		const__20 = (Var) RT.var("schema.core", "Str");
 		const__21 = (Keyword) RT.keyword(null, "pending_patches");
 		const__22 = (Var) RT.var("schema.core", "Int");
 		const__23 = (Keyword) RT.keyword(null, "completed_patches");
 		const__24 = (AFn) Symbol.intern(null, "task-analytics-payload");
 		const__25 = (Var) RT.var("clojure.core", "assoc");
 		const__26 = (Keyword) RT.keyword(null, "ns");
 		const__27 = (Var) RT.var("galvotor.orchestrator.schema.analytics", "task-analytics-event");
 		const__29 = (AFn) RT.map(RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/schema/analytics.clj", RT.keyword(null, "doc"), "");
 		const__30 = (Keyword) RT.keyword(null, "event");
 		const__31 = (Var) RT.var("schema.core", "enum");
 		const__32 = (Keyword) RT.keyword(null, "metadata");
 		const__33 = (Keyword) RT.keyword(null, "nodes_in_job");
 		const__34 = (Keyword) RT.keyword(null, "patch_task_details");
 		const__35 = (AFn) Symbol.intern(null, "task-analytics-event");
 		const__36 = (Var) RT.var("galvotor.orchestrator.schema.analytics", "orchestrator-deploy-analytics-event");
 		const__38 = (AFn) RT.map(RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/schema/analytics.clj", RT.keyword(null, "doc"), "");
 		// Keys from here on belong to the deploy and action event schemas. Several, such as admin
 		// and user-id, are shared across schemas by reusing the same field.
 		const__39 = (Keyword) RT.keyword(null, "description-length");
 		const__40 = (Keyword) RT.keyword(null, "app-management");
 		const__41 = (Var) RT.var("schema.core", "Bool");
 		const__42 = (Keyword) RT.keyword(null, "user-agent");
 		const__43 = (Keyword) RT.keyword(null, "no_noop");
 		const__44 = (Keyword) RT.keyword(null, "user-id");
 		const__45 = (Keyword) RT.keyword(null, "admin");
 		const__46 = (Keyword) RT.keyword(null, "duration");
 		const__47 = (Var) RT.var("schema.core", "Num");
 		const__48 = (Keyword) RT.keyword(null, "node-count");
 		const__49 = (Keyword) RT.keyword(null, "scope");
 		const__50 = (AFn) Symbol.intern(null, "orchestrator-deploy-analytics-event");
 		const__51 = (Var) RT.var("galvotor.orchestrator.schema.analytics", "top-level-plan-analytics-event");
 		const__53 = (AFn) RT.map(RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/schema/analytics.clj", RT.keyword(null, "doc"), "");
 		const__54 = (Keyword) RT.keyword(null, "plan-id");
 		const__55 = (AFn) Symbol.intern(null, "top-level-plan-analytics-event");
 		const__56 = (Var) RT.var("galvotor.orchestrator.schema.analytics", "action-event");
 		const__58 = (AFn) RT.map(RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/schema/analytics.clj", RT.keyword(null, "doc"), "");
 		const__59 = (Keyword) RT.keyword(null, "netconf-count");
 		const__60 = (Keyword) RT.keyword(null, "pcp-count");
 		const__61 = (Keyword) RT.keyword(null, "ssh-count");
 		const__62 = (Keyword) RT.keyword(null, "winrm-count");
 		const__63 = (AFn) Symbol.intern(null, "action-event");
 		const__64 = (Var) RT.var("galvotor.orchestrator.schema.analytics", "daily-analytics");
 		const__66 = (AFn) RT.map(RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/schema/analytics.clj", RT.keyword(null, "doc"), "");
 		// Keys from here on are used only by the daily-analytics schema.
 		const__67 = (Keyword) RT.keyword(null, "fields");
 		const__68 = (Keyword) RT.keyword(null, "node_usage");
 		const__69 = (Keyword) RT.keyword(null, "date");
 		const__70 = (Keyword) RT.keyword(null, "total");
 		const__71 = (Keyword) RT.keyword(null, "agentless");
 		const__72 = (Keyword) RT.keyword(null, "agent");
 		const__73 = (Keyword) RT.keyword(null, "job-nodes-min");
 		const__74 = (Keyword) RT.keyword(null, "job-nodes-max");
 		const__75 = (Keyword) RT.keyword(null, "job-nodes-mean");
 		const__76 = (Keyword) RT.keyword(null, "total-jobs");
 		const__77 = (AFn) Symbol.intern(null, "daily-analytics");
}
}
