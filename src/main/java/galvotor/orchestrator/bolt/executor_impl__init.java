/*
 * Loads the galvotor.orchestrator.bolt.executor-impl namespace when this class is initialized, in
 * two phases. __init0 interns ten vars, each marked :private, and builds their metadata maps into
 * static const__ fields. load runs under pushed namespace and class-loader bindings: it enters the
 * namespace, gives each var its metadata and root function, then invokes one last function object.
 * Seven of the vars take the same leading arguments: a config map giving :database, a plan-source
 * map giving environment, project_id and ref, then plan-id, plan-name, user, ruby-runtime and
 * targets.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Has only static members; its static block runs once per class loader, when this class is first
 * initialized, and that is when the whole namespace is set up.
 */
public class executor_impl__init {
	/**
	 * Holds clojure.core/in-ns; load calls its root with const__1 before anything else.
	 */
	public static Var const__0;
	/**
	 * Symbol naming this namespace; load passes it to in-ns and compares it with const__2.
	 */
	public static AFn const__1;
	/**
	 * The clojure.core symbol, used only in that comparison in load.
	 */
	public static AFn const__2;

	// Builds the constants, then loads the namespace with its class loader pushed as the current one.
	static{
		// Has to run before load, because load reads every const__ field and each one is null
		// until assigned here.
		__init0();
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.executor_impl__init").getClassLoader());
		try{
			load();
		}
		finally{
			// Pops the namespace and loader bindings even when load throws, so they never outlive
			// class initialization on this thread; the failure itself still escapes the static
			// block.
			Var.popThreadBindings();
		}
	}
	public static void __init0(){
		// RT.var finds or interns a var by namespace and name, so the Var objects stored here are
		// the same ones other code resolves through those qualified names.
		executor_impl__init.const__0 = (Var)(RT.var("clojure.core", "in-ns"));
		executor_impl__init.const__1 = (AFn)(Symbol.intern(null, "galvotor.orchestrator.bolt.executor-impl"));
		executor_impl__init.const__2 = (AFn)(Symbol.intern(null, "clojure.core"));
		// Interned now but unbound; load gives it a root later.
		Var exceptionToResultVar = ((Var)(RT.var("galvotor.orchestrator.bolt.executor-impl", "exception->result")));
		executor_impl__init.const__3 = (Var)(exceptionToResultVar);
		executor_impl__init.const__13 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "private"),
						Boolean.TRUE,
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							Tuple.create(
								Symbol.intern(null, "action-name"),
								Symbol.intern(null, "exception"),
								Symbol.intern(null, "targets"),
								Symbol.intern(null, "ruby-runtime")
							)
						})),
						RT.keyword(null, "doc"),
						"Uses the error provided to format a result hash that maps to a failed\n   result for each node. An error message is also sent to the log with\n   the corresponding action-name for the bolt action that failed",
						RT.keyword(null, "line"),
						Integer.valueOf(13),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/bolt/executor_impl.clj"
					)
				)
			);
		// filter-parameters has one arity with the single parameter params, and no :doc entry.
		Var filterParametersVar = ((Var)(RT.var("galvotor.orchestrator.bolt.executor-impl", "filter-parameters")));
		executor_impl__init.const__14 = (Var)(filterParametersVar);
		executor_impl__init.const__17 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "private"),
						Boolean.TRUE,
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							Tuple.create(Symbol.intern(null, "params"))
						})),
						RT.keyword(null, "line"),
						Integer.valueOf(27),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/bolt/executor_impl.clj"
					)
				)
			);
		// The config map is bound whole as config while its :database key is destructured; the
		// plan-source map is bound as _plan-source after environment, project_id and ref are
		// pulled out.
		Var runTaskVar = ((Var)(RT.var("galvotor.orchestrator.bolt.executor-impl", "run-task")));
		executor_impl__init.const__18 = (Var)(runTaskVar);
		// run-task's arglist has ten parameters, so it is built with RT.vector; Tuple.create, used
		// for the shorter arglists, has overloads only up to six elements.
		executor_impl__init.const__21 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "private"),
						Boolean.TRUE,
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							RT.vector(
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "database")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "config")
								),
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "environment"), Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "_plan-source")
								),
								Symbol.intern(null, "plan-id"),
								Symbol.intern(null, "plan-name"),
								Symbol.intern(null, "user"),
								Symbol.intern(null, "ruby-runtime"),
								Symbol.intern(null, "targets"),
								Symbol.intern(null, "task"),
								Symbol.intern(null, "parameters"),
								Symbol.intern(null, "options")
							)
						})),
						RT.keyword(null, "doc"),
						"Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor.rb\n   (in ruby) via the ExecutorImpl interface defined in\n   java/galvotor/orchestrator/ExecutorImpl.java: runs the provided bolt\n   task on the provided targets",
						RT.keyword(null, "line"),
						Integer.valueOf(35),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/bolt/executor_impl.clj"
					)
				)
			);
		// run-command has the shared leading parameters, then command and options, which gives
		// nine parameters in place of run-task's task and parameters.
		Var runCommandVar = ((Var)(RT.var("galvotor.orchestrator.bolt.executor-impl", "run-command")));
		executor_impl__init.const__22 = (Var)(runCommandVar);
		executor_impl__init.const__25 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "private"),
						Boolean.TRUE,
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							RT.vector(
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "database")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "config")
								),
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "environment"), Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "_plan-source")
								),
								Symbol.intern(null, "plan-id"),
								Symbol.intern(null, "plan-name"),
								Symbol.intern(null, "user"),
								Symbol.intern(null, "ruby-runtime"),
								Symbol.intern(null, "targets"),
								Symbol.intern(null, "command"),
								Symbol.intern(null, "options")
							)
						})),
						RT.keyword(null, "doc"),
						"Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor.rb\n   (in ruby) via the ExecutorImpl interface defined in\n   java/galvotor/orchestrator/ExecutorImpl.java: runs the provided\n   command on the provided targets",
						RT.keyword(null, "line"),
						Integer.valueOf(81),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/bolt/executor_impl.clj"
					)
				)
			);
		// run-script has script and arguments in the slot where run-task has task and parameters,
		// then options.
		Var runScriptVar = ((Var)(RT.var("galvotor.orchestrator.bolt.executor-impl", "run-script")));
		executor_impl__init.const__26 = (Var)(runScriptVar);
		executor_impl__init.const__29 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "private"),
						Boolean.TRUE,
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							RT.vector(
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "database")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "config")
								),
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "environment"), Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "_plan-source")
								),
								Symbol.intern(null, "plan-id"),
								Symbol.intern(null, "plan-name"),
								Symbol.intern(null, "user"),
								Symbol.intern(null, "ruby-runtime"),
								Symbol.intern(null, "targets"),
								Symbol.intern(null, "script"),
								Symbol.intern(null, "arguments"),
								Symbol.intern(null, "options")
							)
						})),
						RT.keyword(null, "doc"),
						"Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor.rb\n   (in ruby) via the ExecutorImpl interface defined in\n   java/galvotor/orchestrator/ExecutorImpl.java: runs the provided\n   script on the provided targets",
						RT.keyword(null, "line"),
						Integer.valueOf(119),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/bolt/executor_impl.clj"
					)
				)
			);
		// upload-file carries source and destination between targets and options.
		Var uploadFileVar = ((Var)(RT.var("galvotor.orchestrator.bolt.executor-impl", "upload-file")));
		executor_impl__init.const__30 = (Var)(uploadFileVar);
		executor_impl__init.const__33 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "private"),
						Boolean.TRUE,
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							RT.vector(
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "database")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "config")
								),
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "environment"), Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "_plan-source")
								),
								Symbol.intern(null, "plan-id"),
								Symbol.intern(null, "plan-name"),
								Symbol.intern(null, "user"),
								Symbol.intern(null, "ruby-runtime"),
								Symbol.intern(null, "targets"),
								Symbol.intern(null, "source"),
								Symbol.intern(null, "destination"),
								Symbol.intern(null, "options")
							)
						})),
						RT.keyword(null, "doc"),
						"Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor.rb\n   (in ruby) via the ExecutorImpl interface defined in\n   java/galvotor/orchestrator/ExecutorImpl.java: uploads a files servable\n   from puppetserver to the provided targets",
						RT.keyword(null, "line"),
						Integer.valueOf(159),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/bolt/executor_impl.clj"
					)
				)
			);
		// wait-until-available has nothing between targets and options, so its arglist holds
		// exactly the shared parameters plus options.
		Var waitUntilAvailableVar = ((Var)(RT.var("galvotor.orchestrator.bolt.executor-impl", "wait-until-available")));
		executor_impl__init.const__34 = (Var)(waitUntilAvailableVar);
		executor_impl__init.const__37 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "private"),
						Boolean.TRUE,
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							RT.vector(
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "database")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "config")
								),
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "environment"), Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "_plan-source")
								),
								Symbol.intern(null, "plan-id"),
								Symbol.intern(null, "plan-name"),
								Symbol.intern(null, "user"),
								Symbol.intern(null, "ruby-runtime"),
								Symbol.intern(null, "targets"),
								Symbol.intern(null, "options")
							)
						})),
						RT.keyword(null, "doc"),
						"Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor.rb\n   (in ruby) via the ExecutorImpl interface defined in\n   java/galvotor/orchestrator/ExecutorImpl.java: waits until all targets\n   provided are available through the PCP broker or SSH or WinRM",
						RT.keyword(null, "line"),
						Integer.valueOf(198),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/bolt/executor_impl.clj"
					)
				)
			);
		// new-plan-event has a different shape: one map that destructures database and
		// callback-dispatcher and is bound whole as _config, followed by plan-id, event-name and
		// event-value.
		Var newPlanEventVar = ((Var)(RT.var("galvotor.orchestrator.bolt.executor-impl", "new-plan-event")));
		executor_impl__init.const__38 = (Var)(newPlanEventVar);
		// With only four parameters and no ruby-runtime or targets, this arglist fits
		// Tuple.create, unlike the neighbouring entries.
		executor_impl__init.const__41 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "private"),
						Boolean.TRUE,
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							Tuple.create(
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "callback-dispatcher")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "_config")
								),
								Symbol.intern(null, "plan-id"),
								Symbol.intern(null, "event-name"),
								Symbol.intern(null, "event-value")
							)
						})),
						RT.keyword(null, "doc"),
						"Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor.rb\n   (in ruby) via the ExecutorImpl interface defined in\n   java/galvotor/orchestrator/ExecutorImpl.java: sends a new event\n   to the plan events table in the orch database",
						RT.keyword(null, "line"),
						Integer.valueOf(235),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/bolt/executor_impl.clj"
					)
				)
			);
		// apply-puppet-code has compile-context between targets and options.
		Var applyPuppetCodeVar = ((Var)(RT.var("galvotor.orchestrator.bolt.executor-impl", "apply-puppet-code")));
		executor_impl__init.const__42 = (Var)(applyPuppetCodeVar);
		executor_impl__init.const__45 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "private"),
						Boolean.TRUE,
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							RT.vector(
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "database")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "config")
								),
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "environment"), Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "_plan-source")
								),
								Symbol.intern(null, "plan-id"),
								Symbol.intern(null, "plan-name"),
								Symbol.intern(null, "user"),
								Symbol.intern(null, "ruby-runtime"),
								Symbol.intern(null, "targets"),
								Symbol.intern(null, "compile-context"),
								Symbol.intern(null, "options")
							)
						})),
						RT.keyword(null, "doc"),
						"Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/applicator.rb\n  (in ruby) via the ExecutorImpl interface defined in\n  java/galvotor/orchestrator/ExecutorImpl.java: applies puppet code on\n  set of targets",
						RT.keyword(null, "line"),
						Integer.valueOf(246),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/bolt/executor_impl.clj"
					)
				)
			);
		// apply-prep takes only the seven shared parameters, with no options at the end.
		Var applyPrepVar = ((Var)(RT.var("galvotor.orchestrator.bolt.executor-impl", "apply-prep")));
		executor_impl__init.const__46 = (Var)(applyPrepVar);
		// The :line values, which rise from 13 to 283 across these maps, record where each
		// definition starts in executor_impl.clj; tools read them from the var's metadata.
		executor_impl__init.const__49 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "private"),
						Boolean.TRUE,
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							RT.vector(
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "database")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "config")
								),
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "environment"), Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")),
									RT.keyword(null, "as"),
									Symbol.intern(null, "_plan-source")
								),
								Symbol.intern(null, "plan-id"),
								Symbol.intern(null, "plan-name"),
								Symbol.intern(null, "user"),
								Symbol.intern(null, "ruby-runtime"),
								Symbol.intern(null, "targets")
							)
						})),
						RT.keyword(null, "doc"),
						"Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor\n  (in ruby) via the ExecutorImpl interface defined in\n  java/galvotor/orchestrator/ExecutorImpl.java: downloads plugins and gathers facts on\n  set of targets",
						RT.keyword(null, "line"),
						Integer.valueOf(283),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/bolt/executor_impl.clj"
					)
				)
			);
	}

	/**
	 * Declared after __init0, which assigns them; Java lets static fields be used anywhere in
	 * their class, whatever their order in the text.
	 */
	public static Var const__3;
	public static AFn const__13;
	public static Var const__14;
	public static AFn const__17;
	public static Var const__18;
	public static AFn const__21;
	public static Var const__22;
	public static AFn const__25;
	public static Var const__26;
	public static AFn const__29;
	public static Var const__30;
	public static AFn const__33;
	public static Var const__34;
	public static AFn const__37;
	public static Var const__38;
	public static AFn const__41;
	public static Var const__42;
	public static AFn const__45;
	public static Var const__46;
	public static AFn const__49;
	public static void load(){
		// in-ns runs first, so executor_impl$loading__6814__auto____61246 and every later step act
		// inside this namespace.
		try{
			((IFn)const__0.getRawRoot()).invoke(const__1);
			((IFn)(new executor_impl$loading__6814__auto____61246())).invoke();
			// const__1 names executor-impl, never clojure.core, so this test holds and
			// executor_impl$fn__61248 always runs through LockingTransaction.runInTransaction.
			if (!(((Symbol)const__1).equals(const__2))){
				LockingTransaction.runInTransaction((Callable)(new executor_impl$fn__61248()));
			}
			// Var and metadata fields pair by index: the first var is const__3 with const__13, and
			// after that each var const__k takes const__k+3, for example 18 with 21 and 46 with
			// 49.
			Var exceptionToResultVar = ((Var)const__3);
			// setMeta replaces the var's whole metadata map with the map built in __init0, so
			// :private and :arglists come from there.
			exceptionToResultVar.setMeta(((IPersistentMap)const__13));
			exceptionToResultVar.bindRoot(((Object)(new executor_impl$exception__GT_result())));
			Var filterParametersVar = ((Var)const__14);
			filterParametersVar.setMeta(((IPersistentMap)const__17));
			filterParametersVar.bindRoot(((Object)(new executor_impl$filter_parameters())));
			// If a var and a map are mismatched here, one function ends up with another's arglists
			// and doc, with no error raised.
			Var runTaskVar = ((Var)const__18);
			runTaskVar.setMeta(((IPersistentMap)const__21));
			runTaskVar.bindRoot(((Object)(new executor_impl$run_task())));
			Var runCommandVar = ((Var)const__22);
			runCommandVar.setMeta(((IPersistentMap)const__25));
			runCommandVar.bindRoot(((Object)(new executor_impl$run_command())));
			Var runScriptVar = ((Var)const__26);
			runScriptVar.setMeta(((IPersistentMap)const__29));
			runScriptVar.bindRoot(((Object)(new executor_impl$run_script())));
			Var uploadFileVar = ((Var)const__30);
			uploadFileVar.setMeta(((IPersistentMap)const__33));
			uploadFileVar.bindRoot(((Object)(new executor_impl$upload_file())));
			Var waitUntilAvailableVar = ((Var)const__34);
			waitUntilAvailableVar.setMeta(((IPersistentMap)const__37));
			waitUntilAvailableVar.bindRoot(((Object)(new executor_impl$wait_until_available())));
			Var newPlanEventVar = ((Var)const__38);
			newPlanEventVar.setMeta(((IPersistentMap)const__41));
			newPlanEventVar.bindRoot(((Object)(new executor_impl$new_plan_event())));
			Var applyPuppetCodeVar = ((Var)const__42);
			applyPuppetCodeVar.setMeta(((IPersistentMap)const__45));
			applyPuppetCodeVar.bindRoot(((Object)(new executor_impl$apply_puppet_code())));
			Var applyPrepVar = ((Var)const__46);
			applyPrepVar.setMeta(((IPersistentMap)const__49));
			// After this last bindRoot, the next line invokes executor_impl$fn__61317 with no
			// arguments; since it runs last, all ten vars already have their roots when it runs.
			applyPrepVar.bindRoot(((Object)(new executor_impl$apply_prep())));
			((IFn)(new executor_impl$fn__61317())).invoke();
		}
		catch(Throwable thrown){
			// rethrow never returns; the throw keyword lets javac see that this branch ends, while
			// the original throwable propagates unwrapped with its own type and stack trace.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so no ClassCastException arises, and checked
		// exceptions leave load even though load declares none.
		throw (T) thrown;
	}
}
