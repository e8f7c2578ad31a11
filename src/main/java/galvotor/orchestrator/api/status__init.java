/*
 * Loads the galvotor.orchestrator.api.status namespace into the Clojure runtime when this class
 * initializes. The static block fills the static fields through initVars, pushes thread bindings,
 * runs load and then pops those bindings. load reads the fields initVars filled, so that order is
 * required. load switches into the namespace and sets its doc metadata. It runs two function
 * objects, then gives the v1-status and app vars their metadata and root functions, in that order.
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

public class status__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var v1StatusVar;
    public static AFn v1StatusMeta;
    public static Var appVar;
    public static AFn appMeta;
    
    static {
        // RT.var interns v1-status and app here, creating the namespace if it is absent, so both
        // vars exist before load touches them.
        initVars();
        // Binds the current namespace and the class loader for this thread. in-ns can only set the
        // current namespace while it is thread-bound, so this push must precede load.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.status__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        // in-ns must come first because it creates the namespace that Namespace.find looks up
        // next; without it find returns null and resetMeta throws.
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
            ((IFn)new status$loading__6814__auto____57697()).invoke();
            // Symbol equality compares only namespace and name, ignoring metadata. The name here
            // is never clojure.core, so status$fn__57699 always runs inside a transaction.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)new status$fn__57699());
            }
            {
                final Var v1StatusLocal = status__init.v1StatusVar;
                v1StatusLocal.setMeta((IPersistentMap)v1StatusMeta);
                // setMeta comes before bindRoot, so the var already carries its :arglists and :doc
                // when the function becomes its root for every thread without its own binding.
                v1StatusLocal.bindRoot(new status$v1_status());
            }
            {
                final Var appLocal = status__init.appVar;
                appLocal.setMeta((IPersistentMap)appMeta);
                appLocal.bindRoot(new status$app());
            }
        }
        catch (Throwable t) {
            // A failure at any step ends load with the original throwable, and vars bound before
            // it keep their roots.
            throw rethrow(t);
        }
    }
    
    public static void initVars() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.api.status")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "This namespace provides an endpoint within the orchestrator API for\n  retrieving the status of orchestrator. This endpoint exists in addition to\n  the default route provided by the status service. The purpose of this\n  endpoint is to provide a way to query the status that is guaranteed to be\n  present in the orchestrator API proper, so that we can link to it from the\n  root endpoint."));
        nsMeta = (AFn)RT.map(RT.keyword(null, "doc"), "This namespace provides an endpoint within the orchestrator API for\n  retrieving the status of orchestrator. This endpoint exists in addition to\n  the default route provided by the status service. The purpose of this\n  endpoint is to provide a way to query the status that is guaranteed to be\n  present in the orchestrator API proper, so that we can link to it from the\n  root endpoint.");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        v1StatusVar = (Var)RT.var("galvotor.orchestrator.api.status", "v1-status");
        v1StatusMeta = (AFn)RT.map(RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "status-service"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "params")))))), RT.keyword(null, "doc"), "Returns the status of the orchestrator service as if it were queried by the\n  trapperkeeper-status endpoint. This returns 200 if the service is working\n  correctly and 503 if not.", RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/status.clj");
        appVar = (Var)RT.var("galvotor.orchestrator.api.status", "app");
        appMeta = (AFn)RT.map(RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "status-service")))), RT.keyword(null, "doc"), "Returns a comidi route implementing the status endpoint.", RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/status.clj");
    }
    
    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked, so the throwable propagates as is; the RuntimeException
        // return type only lets callers write throw rethrow(t).
        throw (T)t;
    }
}
