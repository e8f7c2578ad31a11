/*
 * Initializes the Clojure namespace for the constraints API, defining one app var that takes
 * database. The static block builds the constants in __init0, runs load under freshly pushed
 * namespace and loader bindings, and pops them afterwards. load enters the namespace, resets its
 * doc metadata and invokes the loading__ object. It then runs a transaction unless the namespace
 * is clojure.core, sets app's metadata and binds it to a constraints$app instance.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class constraints__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.constraints__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new constraints$loading__6814__auto____57458()).invoke();
            // Only names are compared, and galvotor.orchestrator.api.constraints never equals
            // clojure.core, so for this namespace the transaction always runs.
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new constraints$fn__57474());
            }
            Var appVar = const__5;
            appVar.setMeta((IPersistentMap) const__13);
            // bindRoot replaces any root value the var already had, so a repeated load leaves app
            // pointing at the newest constraints$app object.
            appVar.bindRoot(new constraints$app());
        } catch (Throwable caughtThrowable) {
            throw rethrow$(caughtThrowable);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) ((IObj) Symbol.intern((String) null, "galvotor.orchestrator.api.constraints")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"), "This namespace defines the constraints API. This includes endpoints for listing\n   constraints and for retrieving a specific constraint."
        ));
        const__3 = ((AFn) RT.map(RT.keyword((String) null, "doc"), "This namespace defines the constraints API. This includes endpoints for listing\n   constraints and for retrieving a specific constraint."));
        const__4 = ((AFn) Symbol.intern((String) null, "clojure.core"));
        const__5 = (Var) RT.var("galvotor.orchestrator.api.constraints", "app");
        const__13 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "database")
        ))), RT.keyword((String) null, "doc"), "Returns the routes for the constraints API, including endpoints to list constraints and\n  to retrieve a single constraint", RT.keyword((String) null, "line"), 11, RT.keyword(
                (String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/constraints.clj"));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // This never returns normally; the declared return type exists only so load can write it
        // as a throw expression.
        throw (T) thrown;
    }
}
