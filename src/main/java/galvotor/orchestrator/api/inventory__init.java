/*
 * Initializes the Clojure namespace for the inventory API, defining validate-nodes-list over a
 * nodes argument and an app var over a dispatcher. __init0 resolves the vars and builds their
 * metadata. The static block runs load between pushing and popping namespace and loader bindings.
 * load enters the namespace, invokes the loading__ object, runs a transaction unless the namespace
 * is clojure.core, and then binds both vars. This namespace carries no doc metadata, so load
 * resets none.
 */
package galvotor.orchestrator.api;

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

public class inventory__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.inventory__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new inventory$loading__6814__auto____57483()).invoke();
            // Here const__1 is a plain symbol with no metadata; the check compares names only.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new inventory$fn__57485());
            }
            Var validateNodesListVar = const__3;
            validateNodesListVar.setMeta((IPersistentMap) const__11);
            // validate-nodes-list is bound before app, so it already has a root by the time app is
            // bound.
            validateNodesListVar.bindRoot(new inventory$validate_nodes_list());
            Var appVar = const__12;
            appVar.setMeta((IPersistentMap) const__15);
            appVar.bindRoot(new inventory$app());
        } catch (Throwable caughtThrowable) {
            throw rethrow$(caughtThrowable);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = ((AFn) Symbol.intern((String) null, "galvotor.orchestrator.api.inventory"));
        const__2 = ((AFn) Symbol.intern((String) null, "clojure.core"));
        const__3 = (Var) RT.var("galvotor.orchestrator.api.inventory", "validate-nodes-list");
        const__11 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "nodes")
        ))), RT.keyword((String) null, "line"), 9, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/inventory.clj"));
        const__12 = (Var) RT.var("galvotor.orchestrator.api.inventory", "app");
        // Neither var records a doc string; each metadata map carries only arglists plus source
        // line, column and file.
        const__15 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "dispatcher")
        ))), RT.keyword((String) null, "line"), 17, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/inventory.clj"));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable is rethrown as is.
        throw (T) thrown;
    }
}
