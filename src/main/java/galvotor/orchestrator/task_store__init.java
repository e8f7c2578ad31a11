/*
 * Loads the galvotor.orchestrator.task-store namespace into the Clojure runtime and defines its
 * TaskStore protocol there. The static block fills every constant field through __init0, pushes
 * namespace and class-loader bindings, runs load, then pops those bindings. load switches to the
 * namespace and runs its setup functions. It then clears the protocol var's doc and builds the
 * protocol map, which names the backing interface, the four method signatures, the method map and
 * one builder per method. Last, it resets the protocol's method cache so later calls dispatch
 * through the new map.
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

/**
 * Holds the namespace's constants in public static fields so load can reuse them without
 * re-interning symbols, keywords and vars on each call.
 */
public class task_store__init
{
    /**
     * The in-ns var, called first in load so that *ns* points at the task-store namespace before
     * anything is interned.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    /**
     * The TaskStore interface class, resolved eagerly in __init0, so a missing class fails the
     * static block before load runs.
     */
    public static Object const__3;
    /**
     * The alter-meta! var, the protocol var itself and assoc; together they set the protocol var's
     * doc metadata to nil.
     */
    public static Var const__4;
    public static Var const__5;
    public static Var const__6;
    public static Keyword const__7;
    /**
     * assert-same-protocol and the signature list it gets, one symbol per method carrying that
     * method's arglists.
     */
    public static Var const__8;
    public static ISeq const__9;
    public static Var const__10;
    public static Var const__11;
    /**
     * The :on/:on-interface map that starts the protocol map, naming the interface both as a
     * symbol and as a class.
     */
    public static AFn const__15;
    public static Keyword const__16;
    public static AFn const__17;
    public static Keyword const__18;
    public static Keyword const__19;
    /**
     * Method map that sends each protocol keyword to the interface method of the same name, such
     * as :all-tasks to :all-tasks.
     */
    public static AFn const__24;
    public static Keyword const__25;
    /**
     * intern, *ns* and with-meta, which create one var per protocol method in the current
     * namespace, tagged with the :protocol key in const__31.
     */
    public static Var const__26;
    public static Var const__27;
    public static Var const__28;
    /**
     * Pairs of a method symbol and its signature map, one pair per method, each merged with
     * {:protocol TaskStore} before interning.
     */
    public static AFn const__29;
    public static AFn const__30;
    public static Keyword const__31;
    public static AFn const__32;
    public static AFn const__33;
    public static AFn const__34;
    public static AFn const__35;
    public static AFn const__36;
    public static AFn const__37;
    /**
     * -reset-methods, called on the protocol's finished root value to rebuild its dispatch cache.
     */
    public static Var const__38;
    public static AFn const__39;
    
    /**
     * Runs the namespace body in a fixed order: switch namespace, run setup, define the protocol,
     * reset its methods. Every later step reads *ns*, so in-ns must come first.
     */
    public static void load() {
        // Any throwable, checked or not, leaves unchanged through rethrow rather than wrapped.
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new task_store$loading__6814__auto____52723()).invoke();
            // Runs the next step inside an STM transaction, skipped only when the namespace being
            // loaded is clojure.core itself.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)new task_store$fn__52725());
            }
            ((IFn)new task_store$fn__52735()).invoke();
            // Next, the protocol var's :doc is set to nil and assert-same-protocol warns about any
            // method name already bound to a different protocol. alter-var-root then merges the
            // new protocol map into the var's current root.
            final Object taskStoreClass;
            taskStoreClass = task_store__init.const__3;
            ((IFn)const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, (Object)null);
            ((IFn)const__8).invoke(const__5, const__9);
            // Register the TaskStore protocol: its interface, signatures, method map and method builders
            ((IFn)const__10.getRawRoot()).invoke(const__5, const__11.getRawRoot(), ((IFn)const__6.getRawRoot()).invoke(const__15, const__16, const__17, const__18, const__5, const__19, const__24, const__25, RT.map(((IFn)const__26.getRawRoot()).invoke(const__27.get(), ((IFn)const__28.getRawRoot()).invoke(const__29, ((IFn)const__11.getRawRoot()).invoke(const__30, RT.mapUniqueKeys(const__31, const__5)))), new task_store$fn__52738(), ((IFn)const__26.getRawRoot()).invoke(const__27.get(), ((IFn)const__28.getRawRoot()).invoke(const__32, ((IFn)const__11.getRawRoot()).invoke(const__33, RT.mapUniqueKeys(const__31, const__5)))), new task_store$fn__52755(), ((IFn)const__26.getRawRoot()).invoke(const__27.get(), ((IFn)const__28.getRawRoot()).invoke(const__34, ((IFn)const__11.getRawRoot()).invoke(const__35, RT.mapUniqueKeys(const__31, const__5)))), new task_store$fn__52766(), ((IFn)const__26.getRawRoot()).invoke(const__27.get(), ((IFn)const__28.getRawRoot()).invoke(const__36, ((IFn)const__11.getRawRoot()).invoke(const__37, RT.mapUniqueKeys(const__31, const__5)))), new task_store$fn__52779())));
            ((IFn)const__38.getRawRoot()).invoke(const__5.getRawRoot());
            // Loads the bare TaskStore symbol constant; nothing later in load reads it.
            final AFn taskStoreSym;
            taskStoreSym = task_store__init.const__39;
        }
        catch (Throwable undeclared$) {
            // rethrow's generic type is inferred at this call site, so the original exception
            // propagates and the throw statement ends the method for the Java compiler.
            throw rethrow(undeclared$);
        }
    }
    
    /**
     * Fills every constant field read by load; the static block calls it first because load would
     * otherwise see null fields.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // The namespace symbol, compared by load against the clojure.core symbol in const__2.
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.task-store");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = RT.classForName("galvotor.orchestrator.task_store.TaskStore");
        const__4 = (Var)RT.var("clojure.core", "alter-meta!");
        const__5 = (Var)RT.var("galvotor.orchestrator.task-store", "TaskStore");
        const__6 = (Var)RT.var("clojure.core", "assoc");
        const__7 = (Keyword)RT.keyword((String)null, "doc");
        const__8 = (Var)RT.var("clojure.core", "assert-same-protocol");
        // Signature list for all four methods: all-tasks takes [this] or [this source], task-data
        // takes [this task-name source], task-file takes [this task-data] and code-updated! takes
        // [this]; each doc is nil.
        const__9 = (ISeq)PersistentList.create(Arrays.asList(new Object[] { ((IObj)Symbol.intern((String)null, "all-tasks")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")) })))), ((IObj)Symbol.intern((String)null, "task-data")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "task-name"), Symbol.intern((String)null, "source")) })))), ((IObj)Symbol.intern((String)null, "task-file")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "task-data")) })))), ((IObj)Symbol.intern((String)null, "code-updated!")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")) })))) }));
        const__10 = (Var)RT.var("clojure.core", "alter-var-root");
        const__11 = (Var)RT.var("clojure.core", "merge");
        const__15 = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.task_store.TaskStore"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.task_store.TaskStore"));
        const__16 = (Keyword)RT.keyword((String)null, "sigs");
        // Map from each method keyword to its signature map, holding :tag nil, :name with the
        // arglists metadata, :arglists and :doc nil; it is stored under :sigs in the protocol map.
        const__17 = (AFn)RT.map(RT.keyword((String)null, "all-tasks"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "all-tasks")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")) })))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")) })), RT.keyword((String)null, "doc"), null), RT.keyword((String)null, "task-data"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "task-data")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "task-name"), Symbol.intern((String)null, "source")) })))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "task-name"), Symbol.intern((String)null, "source")) })), RT.keyword((String)null, "doc"), null), RT.keyword((String)null, "task-file"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "task-file")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "task-data")) })))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "task-data")) })), RT.keyword((String)null, "doc"), null), RT.keyword((String)null, "code-updated!"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "code-updated!")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")) })))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")) })), RT.keyword((String)null, "doc"), null));
        const__18 = (Keyword)RT.keyword(null, "var");
        const__19 = (Keyword)RT.keyword(null, "method-map");
        // Identity mapping because each protocol method and its interface method share one name.
        const__24 = (AFn)RT.map(RT.keyword(null, "code-updated!"), RT.keyword(null, "code-updated!"), RT.keyword(null, "task-data"), RT.keyword(null, "task-data"), RT.keyword(null, "task-file"), RT.keyword(null, "task-file"), RT.keyword(null, "all-tasks"), RT.keyword(null, "all-tasks"));
        const__25 = (Keyword)RT.keyword(null, "method-builders");
        const__26 = (Var)RT.var("clojure.core", "intern");
        // Read with get rather than getRawRoot, so intern uses the thread binding set by in-ns,
        // not the root namespace.
        const__27 = (Var)RT.var("clojure.core", "*ns*");
        const__28 = (Var)RT.var("clojure.core", "with-meta");
        // The all-tasks name symbol, whose metadata carries both arities, [this] and [this
        // source].
        const__29 = (AFn)((IObj)Symbol.intern((String)null, "all-tasks")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")) }))));
        const__30 = (AFn)RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "all-tasks")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")) })))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")) })), RT.keyword((String)null, "doc"), null);
        // Key under which each interned method var records the protocol var it belongs to.
        const__31 = (Keyword)RT.keyword((String)null, "protocol");
        // The code-updated! symbol and its signature map, with the single arity [this].
        const__32 = (AFn)((IObj)Symbol.intern((String)null, "code-updated!")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")) }))));
        const__33 = (AFn)RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "code-updated!")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")) })))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")) })), RT.keyword((String)null, "doc"), null);
        // The task-file symbol and its signature map, with the single arity [this task-data].
        const__34 = (AFn)((IObj)Symbol.intern((String)null, "task-file")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "task-data")) }))));
        const__35 = (AFn)RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "task-file")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "task-data")) })))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "task-data")) })), RT.keyword((String)null, "doc"), null);
        // The task-data symbol and its signature map, with the single arity [this task-name
        // source].
        const__36 = (AFn)((IObj)Symbol.intern((String)null, "task-data")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "task-name"), Symbol.intern((String)null, "source")) }))));
        const__37 = (AFn)RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "task-data")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "task-name"), Symbol.intern((String)null, "source")) })))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "task-name"), Symbol.intern((String)null, "source")) })), RT.keyword((String)null, "doc"), null);
        const__38 = (Var)RT.var("clojure.core", "-reset-methods");
        const__39 = (AFn)Symbol.intern((String)null, "TaskStore");
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass without
        // a throws clause; the return type only lets callers write throw rethrow(...).
        throw (T)t;
    }
    
    static {
        __init0();
        // Pushes thread bindings for *ns* and the loader so that in-ns and intern inside load
        // change only this thread's view.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.task_store__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Popped in finally so a failing load does not leave this thread bound to the
            // task-store namespace.
            Var.popThreadBindings();
        }
    }
}
