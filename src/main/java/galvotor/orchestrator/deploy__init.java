/*
 * Loads the Clojure namespace galvotor.orchestrator.deploy, which holds the functions that pick
 * target nodes and create, execute and run deploy jobs. __init0 fills the static fields with
 * symbols and metadata maps; load then enters the namespace and binds four Vars, each to a new
 * function object with its metadata. Between get-nodes and run-job, load invokes two anonymous
 * function objects, so the root bindings happen in the order their :line metadata rises: 25, 111,
 * 124, 157. No namespace doc is set and no Var is marked private.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class deploy__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__12;
public static Var const__13;
public static AFn const__16;
public static Var const__17;
public static AFn const__20;
public static Var const__21;
public static AFn const__24;
static
{
	// Fills the constants first, since load reads every field.
	__init0();
	// Pushes namespace and loader thread bindings around load; the finally pops them even when
	// load throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.deploy__init").getClassLoader());
	try
	{
		load();
	}
	finally
	{
		Var.popThreadBindings();
	}
}

public static void load()
	{
	// Only in-ns and the loading function object run before the clojure.core check; this namespace
	// gets no resetMeta call, so it carries no doc metadata.
	try
	{

	((IFn)(const__0.getRawRoot())).invoke(const__1);
	((IFn)(new deploy$loading__6814__auto____52664())).invoke();
	// The transaction runs for every namespace symbol other than clojure.core.
	if (!(const__1).equals(const__2))
	 LockingTransaction.runInTransaction((Callable)(new deploy$fn__52914()));
	const__3.setMeta((IPersistentMap)const__12);
	// get-nodes is bound before the two anonymous function objects below are invoked, so it is
	// already callable while they run.
	const__3.bindRoot(new deploy$get_nodes());

	((IFn)(new deploy$fn__52926())).invoke();
	((IFn)(new deploy$fn__52961())).invoke();

	const__13.setMeta((IPersistentMap)const__16);
	// Per its doc, run-job moves the job to running, deploys each node and then sets a final state
	// on the given thread pool.
	const__13.bindRoot(new deploy$run_job());

	const__17.setMeta((IPersistentMap)const__20);
	// Its metadata has arglists and position but no :doc.
	const__17.bindRoot(new deploy$execute_deploy_job());

	const__21.setMeta((IPersistentMap)const__24);
	// Bound last, after every other Var in this namespace has its root.
	const__21.bindRoot(new deploy$create_and_run_deploy_job());
}
catch (Throwable undeclared$) {
	// Rethrows the original Throwable unwrapped; from class initialization it surfaces as
	// ExceptionInInitializerError.
	throw rethrow$(undeclared$);
}
}

public static void __init0()
	{
	const__0 = ((Var)((Var) RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)((AFn)Symbol.intern(null, "galvotor.orchestrator.deploy")));
	const__2 = ((AFn)((AFn)Symbol.intern(null, "clojure.core")));
	const__3 = (Var) RT.var("galvotor.orchestrator.deploy","get-nodes");
	// Two arities: scope, config and token, or the same with a trailing user.
	const__12 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "arglists"), PersistentList.create( java.util.Arrays.asList( Tuple.create(Symbol.intern(null, "scope"), Symbol.intern(null, "config"), Symbol.intern(null, "token")), Tuple.create(Symbol.intern(null, "scope"), Symbol.intern(null, "config"), Symbol.intern(null, "token"), Symbol.intern(null, "user")))), 
		RT.keyword(null, "doc"), "Returns the list of nodes to run for the given scope.", 
		RT.keyword(null, "line"), 25, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/deploy.clj")));
	const__13 = (Var) RT.var("galvotor.orchestrator.deploy","run-job");
	// The first parameter destructures database, job-executor, stopper and callback-dispatcher
	// from a map, while :as keeps the whole map as config.
	const__16 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "arglists"), PersistentList.create( java.util.Arrays.asList( Tuple.create(RT.map(
			RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "job-executor"), Symbol.intern(null, "stopper"), Symbol.intern(null, "callback-dispatcher")), 
			RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "job-id"), Symbol.intern(null, "nodes"), Symbol.intern(null, "kill-fn"), Symbol.intern(null, "timeout")))), 
		RT.keyword(null, "doc"), "Run the specified job on the provided thread pool. This will transition the\n  job to running, deploy each node, then transition the job to a final state.", 
		RT.keyword(null, "line"), 111, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/deploy.clj")));
	const__17 = (Var) RT.var("galvotor.orchestrator.deploy","execute-deploy-job");
	const__20 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "arglists"), PersistentList.create( java.util.Arrays.asList( Tuple.create(RT.map(
			RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "console-url")), 
			RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "user"), Symbol.intern(null, "scope"), Symbol.intern(null, "job-nodes"), Symbol.intern(null, "job-id"), Symbol.intern(null, "timeout")))), 
		RT.keyword(null, "line"), 124, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/deploy.clj")));
	const__21 = (Var) RT.var("galvotor.orchestrator.deploy","create-and-run-deploy-job");
	// Two destructured maps: config supplies job-thread-pool, rbac-tk-service and
	// callback-dispatcher, and options supplies scope, timeout and callbacks.
	const__24 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "arglists"), PersistentList.create( java.util.Arrays.asList( Tuple.create(RT.map(
			RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "job-thread-pool"), Symbol.intern(null, "rbac-tk-service"), Symbol.intern(null, "callback-dispatcher")), 
			RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "user"), Symbol.intern(null, "token"), RT.map(
			RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "scope"), Symbol.intern(null, "timeout"), Symbol.intern(null, "callbacks")), 
			RT.keyword(null, "as"), Symbol.intern(null, "options")), Symbol.intern(null, "request")))), 
		RT.keyword(null, "line"), 157, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/deploy.clj")));
}

// Rethrows any throwable without declaring it as checked.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	// T is inferred as unchecked at the call site, so Java accepts rethrowing a checked Throwable;
	// the erased cast leaves the object unchanged.
	throw (T) thrown;
}
}
