/*
 * Loads the Clojure namespace galvotor.orchestrator.transport-store.master when the class is
 * initialized. __init0 first fills the static fields with interned Vars, symbols and metadata
 * maps. The static block then pushes namespace and loader thread bindings and calls load. load
 * switches into the namespace, runs its loading function and binds get-transports and
 * create-master-transport-store to new function objects. load therefore depends on __init0 having
 * run first and on those bindings being in place.
 */
package galvotor.orchestrator.transport_store;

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

public class master__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(
            (RT.classForName("galvotor.orchestrator.transport_store.master__init")).getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so the bindings pushed above never stay on the
            // initializing thread.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        // in-ns switches *ns* to this namespace, which only works while *ns* is thread-bound as
        // arranged by the static block.
        try {
            ((IFn)(const__0.getRawRoot())).invoke(const__1);
            (((IFn)(new master$loading__6814__auto____62233()))).invoke();
            // Symbol equality compares namespace and name, so this namespace symbol never equals
            // clojure.core and the transaction below always runs.
            if(((Symbol)const__1).equals(const__2)) {
            } else
            {
            LockingTransaction.runInTransaction((Callable)(new master$fn__62235()));
            }

            Var v = const__3;
            v.setMeta((IPersistentMap)const__11);
            v.bindRoot(new master$get_transports());
            (((IFn)(new master$fn__62238()))).invoke();
            // Bound after the call above, so that call runs with get-transports set but
            // create-master-transport-store not yet bound.
            Var v1 = const__12;
            v1.setMeta((IPersistentMap)const__15);
            v1.bindRoot(new master$create_master_transport_store());
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "galvotor.orchestrator.transport-store.master");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.orchestrator.transport-store.master", "get-transports");
        const__11 = (AFn)
        RT.map(
        RT.keyword(null, "arglists"),
        (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "http-client"), Symbol.intern(null, "environment"))}))),
        RT.keyword(null, "line"),
        5,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/transport_store/master.clj");
        const__12 = (Var)RT.var("galvotor.orchestrator.transport-store.master", "create-master-transport-store");
        const__15 = (AFn)
        RT.map(
        RT.keyword(null, "arglists"),
        (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "master-url"), Symbol.intern(null, "http-client"))}))),
        RT.keyword(null, "line"),
        25,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/transport_store/master.clj");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions leave load without wrapping; the return type
        // exists only so callers can write throw.
        throw (T) thrown;
    }
}
