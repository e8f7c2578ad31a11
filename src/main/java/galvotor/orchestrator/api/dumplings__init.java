/*
 * Initializes the Clojure namespace for the dumplings API, defining three functions, a compiled ID
 * pattern and an app route builder. After __init0 fills the const fields, load runs under pushed
 * namespace and loader bindings. It enters the namespace, resets its doc metadata, invokes the
 * loading__ object and runs a transaction unless the namespace is clojure.core. It then sets each
 * var's metadata and root in source order. Unlike the other vars, dumpling-id-regex is bound to a
 * value rather than a function, and its metadata has no arglists.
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
import java.util.regex.Pattern;

public class dumplings__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__24;
    /**
     * This is typed Object because it is bound as a plain var root rather than invoked; __init0
     * stores a java.util.regex.Pattern in it.
     */
    public static Object const__25;
    public static Var const__26;
    public static AFn const__29;

    static {
        // This runs before the bindings are pushed and before load, since load dereferences every
        // const field, including the Pattern.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.dumplings__init").getClassLoader());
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
            ((IFn) new dumplings$loading__6814__auto____57460()).invoke();
            if (!((Symbol) const__1).equals(const__4)) {
                // Symbol equality ignores the doc metadata attached to const__1, so only the names
                // galvotor.orchestrator.api.dumplings and clojure.core are compared.
                LockingTransaction.runInTransaction((Callable) new dumplings$fn__57462());
            }
            // The bindings follow the order of the source lines in the metadata: 15, 21, 27, 31
            // and 33.
            Var getDumplingsVar = const__5;
            getDumplingsVar.setMeta((IPersistentMap) const__13);
            getDumplingsVar.bindRoot(new dumplings$get_dumplings());
            Var getADumplingVar = const__14;
            getADumplingVar.setMeta((IPersistentMap) const__17);
            getADumplingVar.bindRoot(new dumplings$get_a_dumpling());
            Var createDumplingVar = const__18;
            createDumplingVar.setMeta((IPersistentMap) const__21);
            createDumplingVar.bindRoot(new dumplings$create_dumpling());
            Var dumplingIdRegexVar = const__22;
            dumplingIdRegexVar.setMeta((IPersistentMap) const__24);
            // The root is the Pattern compiled once in __init0, so every reader of the var shares
            // that single immutable instance.
            dumplingIdRegexVar.bindRoot(const__25);
            Var appVar = const__26;
            appVar.setMeta((IPersistentMap) const__29);
            appVar.bindRoot(new dumplings$app());
        } catch (Throwable caughtThrowable) {
            // Checked and unchecked throwables alike leave load unwrapped; during class
            // initialization a non-Error one reaches callers as an ExceptionInInitializerError.
            throw rethrow$(caughtThrowable);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) ((IObj) Symbol.intern((String) null, "galvotor.orchestrator.api.dumplings")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"), "This namespace defines the dumplings API. This includes endpoints for listing\n    dumplings and for retrieving a specific dumpling."
        ));
        const__3 = ((AFn) RT.map(RT.keyword((String) null, "doc"), "This namespace defines the dumplings API. This includes endpoints for listing\n    dumplings and for retrieving a specific dumpling."));
        const__4 = ((AFn) Symbol.intern((String) null, "clojure.core"));
        const__5 = (Var) RT.var("galvotor.orchestrator.api.dumplings", "get-dumplings");
        const__13 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "database"),
                Symbol.intern((String) null, "request")
        ), Tuple.create(
                Symbol.intern((String) null, "database"),
                Symbol.intern((String) null, "request"),
                Symbol.intern((String) null, "endpoint")
        ))), RT.keyword((String) null, "line"), 15, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/dumplings.clj"));
        const__14 = (Var) RT.var("galvotor.orchestrator.api.dumplings", "get-a-dumpling");
        // The arglists list holds one vector per arity, so this var advertises both a
        // three-argument and a four-argument form, the longer one adding endpoint.
        const__17 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "database"),
                Symbol.intern((String) null, "id"),
                Symbol.intern((String) null, "request")
        ), Tuple.create(
                Symbol.intern((String) null, "database"),
                Symbol.intern((String) null, "id"),
                Symbol.intern((String) null, "request"),
                Symbol.intern((String) null, "endpoint")
        ))), RT.keyword((String) null, "line"), 21, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/dumplings.clj"));
        const__18 = (Var) RT.var("galvotor.orchestrator.api.dumplings", "create-dumpling");
        const__21 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "database"),
                Symbol.intern((String) null, "body"),
                Symbol.intern((String) null, "request")
        ))), RT.keyword((String) null, "line"), 27, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/dumplings.clj"));
        const__22 = (Var) RT.var("galvotor.orchestrator.api.dumplings", "dumpling-id-regex");
        // This metadata has only line, column and file, with no doc or arglists entry for the
        // regex var.
        const__24 = ((AFn) RT.map(RT.keyword((String) null, "line"), 31, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/dumplings.clj"));
        // The pattern accepts positive decimal integers without leading zeros. Under a
        // whole-string match, "42" and "7" pass while "0", "042" and "-3" do not; a partial search
        // would still find digits inside longer text.
        const__25 = Pattern.compile("[1-9]\\d*");
        const__26 = (Var) RT.var("galvotor.orchestrator.api.dumplings", "app");
        const__29 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "database")
        ))), RT.keyword((String) null, "doc"), "Returns the routes for the dumplings API, including endpoints to list dumplings and\n  to retrieve a single dumpling.", RT.keyword((String) null, "line"), 33, RT.keyword(
                (String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/dumplings.clj"));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the same throwable object that load caught is the
        // one that propagates.
        throw (T) thrown;
    }
}
