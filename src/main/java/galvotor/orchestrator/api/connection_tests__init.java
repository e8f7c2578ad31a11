/*
 * Initializes the Clojure namespace for the connection-tests API and defines four vars: a lookup
 * by db and id, an asserting variant, a request handler and an app route builder. The static block
 * runs __init0 to build the const symbols, vars and metadata maps, pushes namespace and loader
 * bindings, calls load, and pops the bindings in finally. load enters the namespace, resets its
 * doc metadata, invokes the loading__ object and, unless the namespace is clojure.core, runs a
 * transaction. It then gives each var its metadata and root function in a fixed sequence.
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

public class connection_tests__init {
    /**
     * Holds clojure.core/in-ns, resolved once in __init0 and invoked through its root value in
     * load, so thread bindings of the var itself are ignored.
     */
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
    public static AFn const__25;

    static {
        // This must precede load, which casts and dereferences the const fields; running load on
        // unset fields would throw NullPointerException.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.connection_tests__init").getClassLoader());
        try {
            load();
        } finally {
            // The pop sits in finally so that a failing load leaves no stale binding frame on the
            // initializing thread.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new connection_tests$loading__6814__auto____57427()).invoke();
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new connection_tests$fn__57429());
            }
            // Each var gets its metadata first and its root second. The four definitions follow
            // the same order as the source lines recorded in their metadata: 15, 21, 28 and 54.
            Var connectionTestExistsVar = const__5;
            connectionTestExistsVar.setMeta((IPersistentMap) const__13);
            connectionTestExistsVar.bindRoot(new connection_tests$connection_test_exists_QMARK_());
            Var assertConnectionTestExistsVar = const__14;
            assertConnectionTestExistsVar.setMeta((IPersistentMap) const__17);
            assertConnectionTestExistsVar.bindRoot(new connection_tests$assert_connection_test_exists());
            Var connectionTestDetailVar = const__18;
            connectionTestDetailVar.setMeta((IPersistentMap) const__21);
            connectionTestDetailVar.bindRoot(new connection_tests$connection_test_detail());
            Var appVar = const__22;
            appVar.setMeta((IPersistentMap) const__25);
            appVar.bindRoot(new connection_tests$app());
        } catch (Throwable caughtThrowable) {
            // Any throwable from these steps, checked or not, propagates out of load untouched.
            // During class initialization a non-Error throwable therefore reaches callers as an
            // ExceptionInInitializerError.
            throw rethrow$(caughtThrowable);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) ((IObj) Symbol.intern((String) null, "galvotor.orchestrator.api.connection-tests")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"), "This namespace defines the connection_tests API, which includes an endpoint for\n     retrieving information about a specific connection_test."
        ));
        // This is the same doc map as on the symbol, held separately because load applies it to
        // the namespace object itself rather than to the symbol.
        const__3 = ((AFn) RT.map(RT.keyword((String) null, "doc"), "This namespace defines the connection_tests API, which includes an endpoint for\n     retrieving information about a specific connection_test."));
        const__4 = ((AFn) Symbol.intern((String) null, "clojure.core"));
        // Var names keep the Clojure spelling with hyphens and a question mark, while the bound
        // classes encode them, for example ? as _QMARK_.
        const__5 = (Var) RT.var("galvotor.orchestrator.api.connection-tests", "connection-test-exists?");
        const__13 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "db"),
                Symbol.intern((String) null, "id")
        ))), RT.keyword((String) null, "doc"), "Determines if a given connection-test exists. Returns a minimal version of the\n  object (containing only the id attribute) if it exists, nil otherwise.", RT.keyword((String) null, "line"), 15, RT.keyword(
                (String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/connection_tests.clj"));
        const__14 = (Var) RT.var("galvotor.orchestrator.api.connection-tests", "assert-connection-test-exists");
        const__17 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "database"),
                Symbol.intern((String) null, "connection-test-id")
        ))), RT.keyword((String) null, "doc"), "Throws an error if the connection-test doesn't exist, else returns\n  a minimal version of the connection-test object.", RT.keyword((String) null, "line"), 21, RT.keyword(
                (String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/connection_tests.clj"));
        const__18 = (Var) RT.var("galvotor.orchestrator.api.connection-tests", "connection-test-detail");
        // The second arglist element is a destructuring map. It takes subject from the request's
        // top level, takes connection-test-id from its route-params, and names the whole request
        // _request.
        const__21 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "database"),
                RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "subject")), RT.map(
                        RT.keyword((String) null, "keys"),
                        Tuple.create(Symbol.intern((String) null, "connection-test-id"))),
                        RT.keyword((String) null, "route-params"),
                        RT.keyword((String) null, "as"),
                        Symbol.intern((String) null, "_request")
                )
        ))), RT.keyword((String) null, "doc"), "Returns a json-response with information about the connection-test and associated nodes,\n  or an error response if the requested connection-test does not exist or the requesting user\n  is not the user who created the connection-test", RT.keyword((String) null, "line"), 28, RT.keyword(
                (String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/connection_tests.clj"));
        const__22 = (Var) RT.var("galvotor.orchestrator.api.connection-tests", "app");
        const__25 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "database")
        ))), RT.keyword((String) null, "doc"), "Returns the routes for the connection_tests API, including an endpoint\n  to retrieve information about a single connection_test", RT.keyword((String) null, "line"), 54, RT.keyword(
                (String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/api/connection_tests.clj"));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type variable does nothing at runtime, so even checked exceptions escape
        // without wrapping.
        throw (T) thrown;
    }
}
