/*
 * Loads the Clojure namespace galvotor.orchestrator.transports.winrm when the JVM initializes this
 * class. It defines the same seven var names with the same arglists and line numbers as the ssh
 * loader, pointed at winrm.clj. The static block runs __init0 to fill the const fields, pushes
 * namespace and loader bindings, runs load, and pops the bindings in a finally clause. load enters
 * the namespace, runs its loading function, then sets each var's metadata and binds its root to a
 * new winrm function object. The final function runs only after all seven roots are bound.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds only static fields and methods; every step runs once per class loader, during static
 * initialization.
 */
public class winrm__init {
	/**
	 * Resolved clojure.core/in-ns var; load invokes its current root with const__1 to enter the
	 * winrm namespace.
	 */
	public static Var const__0;
	public static AFn const__1;
	/**
	 * Symbol for clojure.core, read only by the equality test in load.
	 */
	public static AFn const__2;
	/**
	 * Var for check-node-connections*; like every Var field below, it is followed by an AFn
	 * holding its metadata.
	 */
	public static Var const__3;
	public static AFn const__12;
	public static Var const__13;
	public static AFn const__16;
	public static Var const__17;
	public static AFn const__20;
	public static Var const__21;
	public static AFn const__24;
	public static Var const__25;
	public static AFn const__28;
	public static Var const__29;
	public static AFn const__32;
	public static Var const__33;
	public static AFn const__36;

	static {
		// The const fields are null until this returns, and both the class-name lookup path and
		// load depend on them.
		__init0();
		// Binds *ns* and the loader on this thread, so that the set! inside in-ns is allowed and
		// affects only this thread's binding.
		Compiler.pushNSandLoader(RT.classForName(
				"galvotor.orchestrator.transports.winrm__init").getClassLoader());
		try {
			load();
		} finally {
			// Pops exactly the frame pushed above, also when load fails, so a failed load does not
			// leave a stray binding on the thread.
			Var.popThreadBindings();
		}
	}

	public static 
	void load() {
		// Any failure from the steps below, checked or not, goes to the catch and leaves this
		// method unwrapped.
		try {
			((IFn) const__0.getRawRoot()).invoke(const__1);
			((IFn) new winrm$loading__6814__auto____64084()).invoke();
			// Compares the namespace symbol with clojure.core; the winrm symbol never matches, so
			// runInTransaction runs with winrm$fn__64086.
			if (!(((Symbol) const__1).equals(const__2)))
				LockingTransaction.runInTransaction(new winrm$fn__64086());
			// Metadata is attached before the root is bound for every var, so the :private flag
			// and :arglists are already present when the function is installed.
			Var checkNodeConnections = const__3;
			checkNodeConnections.setMeta((IPersistentMap) const__12);
			checkNodeConnections.bindRoot(new winrm$check_node_connections_STAR_());
			Var runCommand = const__13;
			runCommand.setMeta((IPersistentMap) const__16);
			runCommand.bindRoot(new winrm$run_command_STAR_());
			Var runTask = const__17;
			runTask.setMeta((IPersistentMap) const__20);
			runTask.bindRoot(new winrm$run_task_STAR_());
			Var runScript = const__21;
			runScript.setMeta((IPersistentMap) const__24);
			runScript.bindRoot(new winrm$run_script_STAR_());
			Var uploadFile = const__25;
			uploadFile.setMeta((IPersistentMap) const__28);
			uploadFile.bindRoot(new winrm$upload_file_STAR_());
			Var applyPuppetCode = const__29;
			applyPuppetCode.setMeta((IPersistentMap) const__32);
			applyPuppetCode.bindRoot(new winrm$apply_puppet_code_STAR_());
			Var applyPrep = const__33;
			applyPrep.setMeta((IPersistentMap) const__36);
			applyPrep.bindRoot(new winrm$apply_prep_STAR_());
			((IFn) new winrm$fn__64121()).invoke();
		} catch (Throwable localThrowable) {
			// The type parameter resolves to RuntimeException here, so the checked throwable needs
			// no throws clause; the throw only marks the statement as terminating, because sneak
			// itself throws.
			throw sneak(localThrowable);
		}
	}

	/**
	 * Fills all seventeen const fields; each var is interned under the winrm namespace name
	 * together with its metadata map.
	 */
	public static void __init0() {
		const__0 = (Var) RT.var("clojure.core", "in-ns");
		const__1 = (AFn) Symbol.intern(null,
				"galvotor.orchestrator.transports.winrm");
		const__2 = (AFn) Symbol.intern(null,
				"clojure.core");
		// RT.var interns the var in the named namespace, so load gets a Var whose root it can bind
		// directly.
		const__3 = (Var) RT.var(
				"galvotor.orchestrator.transports.winrm", "check-node-connections*");
		const__12 = (AFn) RT.map(RT.keyword(null, "private"),
				Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(
						Arrays.asList(new Object[] { Tuple.create(Symbol.intern(
								null, "bolt-client"), Symbol.intern(null, "job-id"),
								Symbol.intern(null, "targets")) })),
				RT.keyword(null, "line"), Integer.valueOf(17),
				RT.keyword(null, "column"), Integer.valueOf(1),
				RT.keyword(null, "file"),
				"galvotor/orchestrator/transports/winrm.clj" );
		const__13 = (Var) RT.var(
				"galvotor.orchestrator.transports.winrm", "run-command*");
		// Third argument is a map destructured with {:keys [command]}; nothing else in the arglist
		// is destructured.
		const__16 = (AFn) RT.map(RT.keyword(null, "private"),
				Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(
						Arrays.asList(new Object[] { Tuple.create(Symbol.intern(
								null, "bolt-client"), Symbol.intern(null, "job-id"),
								RT.map(RT.keyword(null, "keys"), Tuple
										.create(Symbol.intern(null, "command"))),
								Symbol.intern(null, "target")) })),
				RT.keyword(null, "line"), Integer.valueOf(25),
				RT.keyword(null, "column"), Integer.valueOf(1),
				RT.keyword(null, "file"),
				"galvotor/orchestrator/transports/winrm.clj" );
		const__17 = (Var) RT.var(
				"galvotor.orchestrator.transports.winrm", "run-task*");
		// Two destructured maps: {:keys [timeout] :as options} in third place and {:keys [node]
		// :as target} last, with task-data between them; each keeps the whole map and one named
		// key.
		const__20 = (AFn) RT.map(RT.keyword(null, "private"),
				Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(
						Arrays.asList(new Object[] { Tuple.create(Symbol.intern(
								null, "bolt-client"), Symbol.intern(null, "job-id"),
										RT.map(RT.keyword(null, "keys"),
												Tuple.create(Symbol.intern(null, "timeout")),
												RT.keyword(null, "as"),
												Symbol.intern(null, "options")),
								Symbol.intern(null, "task-data"),
								RT.map(RT.keyword(null, "keys"),
										Tuple.create(Symbol.intern(null, "node")),
										RT.keyword(null, "as"),
										Symbol.intern(null, "target"))) })),
				RT.keyword(null, "line"), Integer.valueOf(32),
				RT.keyword(null, "column"), Integer.valueOf(1),
				RT.keyword(null, "file"),
				"galvotor/orchestrator/transports/winrm.clj" );
		const__21 = (Var) RT.var(
				"galvotor.orchestrator.transports.winrm", "run-script*");
		// Plain positional arglist [bolt-client job-id script arguments target].
		const__24 = (AFn) RT.map(RT.keyword(null, "private"),
				Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(
						Arrays.asList(new Object[] { Tuple.create(Symbol.intern(
								null, "bolt-client"), Symbol.intern(null, "job-id"),
								Symbol.intern(null, "script"), Symbol.intern(null,
										"arguments"), Symbol.intern(null, "target")) })),
				RT.keyword(null, "line"), Integer.valueOf(51),
				RT.keyword(null, "column"), Integer.valueOf(1),
				RT.keyword(null, "file"),
				"galvotor/orchestrator/transports/winrm.clj" );
		const__25 = (Var) RT.var(
				"galvotor.orchestrator.transports.winrm", "upload-file*");
		// Plain positional arglist of six symbols: bolt-client, job-id, files, source, dest,
		// target.
		const__28 = (AFn) RT.map(RT.keyword(null, "private"),
				Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(
						Arrays.asList(new Object[] { Tuple.create(Symbol.intern(
								null, "bolt-client"), Symbol.intern(null, "job-id"),
								Symbol.intern(null, "files"), Symbol.intern(null,
										"source"), Symbol.intern(null, "dest"),
								Symbol.intern(null, "target")) })),
				RT.keyword(null, "line"), Integer.valueOf(58),
				RT.keyword(null, "column"), Integer.valueOf(1),
				RT.keyword(null, "file"),
				"galvotor/orchestrator/transports/winrm.clj" );
		const__29 = (Var) RT.var(
				"galvotor.orchestrator.transports.winrm", "apply-puppet-code*");
		// Fifth argument destructures :project and :environment and keeps the whole map as
		// _source; the positional code and apply_options come before it.
		const__32 = (AFn) RT.map(RT.keyword(null, "private"),
				Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(
						Arrays.asList(new Object[] { Tuple.create(Symbol.intern(
								null, "bolt-client"), Symbol.intern(null, "job-id"),
										Symbol.intern(null, "code"),
										Symbol.intern(null, "apply_options"), RT.map(
												RT.keyword(null, "keys"), Tuple.create(
										Symbol.intern(null, "project"),
										Symbol.intern(null, "environment")),
										RT.keyword(null, "as"), Symbol.intern(
												null, "_source")),
								Symbol.intern(null, "target")) })),
				RT.keyword(null, "line"), Integer.valueOf(66),
				RT.keyword(null, "column"), Integer.valueOf(1),
				RT.keyword(null, "file"),
				"galvotor/orchestrator/transports/winrm.clj" );
		const__33 = (Var) RT.var(
				"galvotor.orchestrator.transports.winrm", "apply-prep*");
		// Third argument destructures :environment, :project_id and :ref and keeps the whole map
		// as _run-options; target is last.
		const__36 = (AFn) RT.map(RT.keyword(null, "private"),
				Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(
						Arrays.asList(new Object[] { Tuple.create(Symbol.intern(
								null, "bolt-client"), Symbol.intern(null, "job-id"),
								RT.map(RT.keyword(null, "keys"), Tuple.create(
										Symbol.intern(null, "environment"),
										Symbol.intern(null, "project_id"),
										Symbol.intern(null, "ref")),
										RT.keyword(null, "as"),  Symbol.intern(
												null, "_run-options")),
								Symbol.intern(null, "target")) })),
				RT.keyword(null, "line"), Integer.valueOf(81),
				RT.keyword(null, "column"), Integer.valueOf(1),
				RT.keyword(null, "file"),
				"galvotor/orchestrator/transports/winrm.clj" );
	}
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneak(Throwable e) throws T{
		// The unchecked cast changes only the static type, so the throwable that reaches the
		// caller is the exact object passed in.
		throw (T) e;
	}
}
