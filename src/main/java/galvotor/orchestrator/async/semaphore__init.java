/*
 * Loads the galvotor.orchestrator.async.semaphore namespace into the Clojure runtime when this
 * class is initialized. __init0 interns five vars (thread-pool-semaphore, acquire*, acquire!,
 * acquire!!, release) and builds a metadata map for each in the static const__ fields. load then
 * enters the namespace and gives each var its metadata and its root function, and it turns
 * acquire! into a macro. The const__ fields are the only state the two methods share, so __init0
 * must run before load.
 */
package galvotor.orchestrator.async;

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
 * Has only static members; the JVM runs the static block once, when this class is first
 * initialized, so the namespace is set up once per class loader.
 */
public class semaphore__init {
	/**
	 * Holds clojure.core/in-ns; load calls its root with const__1 before any other step.
	 */
	public static Var const__0;
	/**
	 * Symbol naming this namespace, passed to in-ns and compared against const__2 in load.
	 */
	public static AFn const__1;
	public static AFn const__2;

	// Builds the constants, then loads the namespace with its class loader pushed as the current one.
	static{
		// Has to precede load, which casts and dereferences every const__ field; each stays null
		// until assigned here.
		__init0();
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.async.semaphore__init").getClassLoader());
		try{
			load();
		}
		finally{
			// Runs even when load throws, so the pushed bindings are always popped on the
			// initializing thread; the exception still escapes the static block.
			Var.popThreadBindings();
		}
	}
	public static void __init0(){
		// RT.var finds or interns a var by namespace and name, so repeated lookups of the same
		// qualified name yield the same Var object.
		semaphore__init.const__0 = (Var)(RT.var("clojure.core", "in-ns"));
		semaphore__init.const__1 = (AFn)(Symbol.intern(null, "galvotor.orchestrator.async.semaphore"));
		semaphore__init.const__2 = (AFn)(Symbol.intern(null, "clojure.core"));
		// The var exists from here on but has no root until load calls bindRoot.
		Var threadPoolSemaphoreVar = ((Var)(RT.var("galvotor.orchestrator.async.semaphore", "thread-pool-semaphore")));
		semaphore__init.const__3 = (Var)(threadPoolSemaphoreVar);
		semaphore__init.const__12 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							Tuple.create(Symbol.intern(null, "permits"))
						})),
						RT.keyword(null, "doc"),
						"This combines a semaphore with a single-threaded thread pool to control\n  acquisition. All acquire calls are performed on the thread pool, meaning only\n  one real thread will be waiting on the semaphore at a time. This allows many\n  go blocks to effectively wait for a semaphore while only ever occupying a\n  single thread. There is no such benefit if the consumers are themselves\n  threads, but they should still use the thread pool to control access to avoid\n  jumping the queue.",
						RT.keyword(null, "line"),
						5,
						RT.keyword(null, "column"),
						1,
						RT.keyword(null, "file"),
						"galvotor/orchestrator/async/semaphore.clj"
					)
				)
			);
		Var acquireStarVar = ((Var)(RT.var("galvotor.orchestrator.async.semaphore", "acquire*")));
		semaphore__init.const__13 = (Var)(acquireStarVar);
		// acquire* takes a single map and destructures its thread-pool and semaphore keys, as the
		// :keys vector in the arglist shows.
		semaphore__init.const__16 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							Tuple.create(
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "thread-pool"), Symbol.intern(null, "semaphore"))
								)
							)
						})),
						RT.keyword(null, "line"),
						Integer.valueOf(19),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/async/semaphore.clj"
					)
				)
			);
		Var acquireBangVar = ((Var)(RT.var("galvotor.orchestrator.async.semaphore", "acquire!")));
		semaphore__init.const__17 = (Var)(acquireBangVar);
		// acquire! and acquire!! both take one semaphore argument; their maps differ only in
		// :line, 23 versus 27.
		semaphore__init.const__20 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							Tuple.create(Symbol.intern(null, "semaphore"))
						})),
						RT.keyword(null, "line"),
						Integer.valueOf(23),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/async/semaphore.clj"
					)
				)
			);
		Var acquireBangBangVar = ((Var)(RT.var("galvotor.orchestrator.async.semaphore", "acquire!!")));
		semaphore__init.const__21 = (Var)(acquireBangBangVar);
		semaphore__init.const__24 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							Tuple.create(Symbol.intern(null, "semaphore"))
						})),
						RT.keyword(null, "line"),
						Integer.valueOf(27),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/async/semaphore.clj"
					)
				)
			);
		Var releaseVar = ((Var)(RT.var("galvotor.orchestrator.async.semaphore", "release")));
		semaphore__init.const__25 = (Var)(releaseVar);
		// release also takes a map, but its :keys vector names only semaphore.
		semaphore__init.const__28 =
			(AFn)(
				(IPersistentMap)(
					RT.map(
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{
							Tuple.create(
								RT.map(
									RT.keyword(null, "keys"),
									Tuple.create(Symbol.intern(null, "semaphore"))
								)
							)
						})),
						RT.keyword(null, "line"),
						Integer.valueOf(31),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/async/semaphore.clj"
					)
				)
			);
	}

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
	public static void load(){
		// in-ns runs first, so the namespace is current before
		// semaphore$loading__6814__auto____52666 is invoked.
		try{
			((IFn)const__0.getRawRoot()).invoke(const__1);
			((IFn)(new semaphore$loading__6814__auto____52666())).invoke();
			// const__1 names the semaphore namespace, never clojure.core, so this test holds and
			// semaphore$fn__52668 runs inside an STM transaction.
			if (!(((Symbol)const__1).equals(const__2))){
				LockingTransaction.runInTransaction((Callable)(new semaphore$fn__52668()));
			}
			// Each var gets setMeta before bindRoot, with const__3 paired to const__12, const__13
			// to const__16, and so on.
			Var threadPoolSemaphoreVar = ((Var)const__3);
			threadPoolSemaphoreVar.setMeta(((IPersistentMap)const__12));
			threadPoolSemaphoreVar.bindRoot(((Object)(new semaphore$thread_pool_semaphore())));
			Var acquireStarVar = ((Var)const__13);
			acquireStarVar.setMeta(((IPersistentMap)const__16));
			acquireStarVar.bindRoot(((Object)(new semaphore$acquire_STAR_())));
			Var acquireBangVar = ((Var)const__17);
			acquireBangVar.setMeta(((IPersistentMap)const__20));
			// setMacro on the next line comes after setMeta because setMeta replaces the whole
			// metadata map and would drop the macro flag; once marked, calls to acquire! are
			// expanded when forms are compiled instead of invoked.
			acquireBangVar.bindRoot(((Object)(new semaphore$acquire_BANG_())));
			((Var)const__17).setMacro();
			Var acquireBangBangVar = ((Var)const__21);
			acquireBangBangVar.setMeta(((IPersistentMap)const__24));
			acquireBangBangVar.bindRoot(((Object)(new semaphore$acquire_BANG__BANG_())));
			Var releaseVar = ((Var)const__25);
			releaseVar.setMeta(((IPersistentMap)const__28));
			releaseVar.bindRoot(((Object)(new semaphore$release())));
		}
		catch(Throwable thrown){
			// rethrow never returns; the throw keyword lets javac see that this branch ends, and
			// the original throwable propagates unwrapped.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no ClassCastException occurs and checked
		// exceptions pass through methods that declare none.
		throw (T) thrown;
	}
}
