/*
 * Initializes the Clojure namespace for the command API and defines its app var, which takes
 * config and available-commands. __init0 must run first because load reads every const field it
 * fills. load then enters the namespace, replaces the namespace's metadata with the doc map and
 * invokes the loading__ object. It runs a transaction for any namespace other than clojure.core,
 * and binds app to a new command$app after attaching its metadata.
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

public class command__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;

    static {
        __init0();
        // The binding frame pushed here is the one the finally block pops, which keeps the
        // thread's binding stack balanced even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.command__init").getClassLoader());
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
            ((IFn) new command$loading__6814__auto____52658()).invoke();
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new command$fn__57417());
            }
            Var appVar = const__5;
            appVar.setMeta((IPersistentMap) const__13);
            appVar.bindRoot(new command$app());
        } catch (Throwable caughtThrowable) {
            throw rethrow$(caughtThrowable);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The symbol carries the doc map as metadata. Symbol equality ignores metadata, so the
        // comparison with clojure.core in load is unaffected.
        const__1 = (AFn) ((IObj) Symbol.intern((String) null, "galvotor.orchestrator.api.command")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"), "This namespace defines the command API, including the command handler\n  endpoint."
        ));
        const__3 = ((AFn) RT.map(RT.keyword((String) null, "doc"), "This namespace defines the command API, including the command handler\n  endpoint."));
        const__4 = ((AFn) Symbol.intern((String) null, "clojure.core"));
        const__5 = (Var) RT.var("galvotor.orchestrator.api.command", "app");
        const__13 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "config"),
                Symbol.intern((String) null, "available-commands")
        ))), RT.keyword((String) null, "doc"), "Builds the command handler route. This endpoint will parse and validate the\n  command body, then will apply default values for its params and execute it,\n  returning 400 if the body is invalid or 404 if the command is unknown.", RT.keyword(
                (String) null, "line"), 12, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/command.clj"));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast never fails and the original throwable leaves unchanged,
        // so load needs no throws clause.
        throw (T) thrown;
    }
}
