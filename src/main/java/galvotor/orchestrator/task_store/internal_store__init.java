/*
 * Loads the galvotor.orchestrator.task-store.internal-store namespace and binds
 * create-internal-task-store to its function object. The static block fills the constants, pushes
 * namespace and loader bindings, runs load, and pops them in a finally block. load switches
 * namespace and runs three setup function objects in order. It then sets the var's metadata and
 * its root.
 */
package galvotor.orchestrator.task_store;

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

public class internal_store__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.task_store.internal_store__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new internal_store$loading__6814__auto____62139())).invoke();
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)(new internal_store$fn__62141()));
            }

            ((IFn)(new internal_store$fn__62143())).invoke();
            Var v = const__3;
            v.setMeta((IPersistentMap)const__11);
            // Metadata is set just before the root and records a single arity of three arguments:
            // bolt-client, task-list-cache-ttl-ms and task-meta-cache-ttl-ms.
            v.bindRoot(new internal_store$create_internal_task_store());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.task-store.internal-store");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.orchestrator.task-store.internal-store", "create-internal-task-store");
        const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "bolt-client"), Symbol.intern((String)null, "task-list-cache-ttl-ms"), Symbol.intern((String)null, "task-meta-cache-ttl-ms"))})), RT.keyword((String)null, "line"), Integer.valueOf(61), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/task_store/internal_store.clj"});
    }

    /**
     * Rethrows the caught Throwable as is, checked ones included, with no wrapping exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
