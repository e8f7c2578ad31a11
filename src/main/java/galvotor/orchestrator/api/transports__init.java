/*
 * Loads the galvotor.orchestrator.api.transports namespace when this class initializes. The static
 * block runs initVars, pushes the namespace and loader bindings, runs load and pops the bindings
 * in a finally block. load switches into the namespace, sets its doc metadata and runs two
 * function objects. It then binds list-transports and app, each receiving its metadata before its
 * root function.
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

public class transports__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var listTransportsVar;
    public static AFn listTransportsMeta;
    public static Var appVar;
    public static AFn appMeta;
    
    static {
        initVars();
        // in-ns inside load sets the current namespace, which works only while the binding pushed
        // here is active.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.transports__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
            ((IFn)new transports$loading__6814__auto____57777()).invoke();
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                // The names never match, so transports$fn__57805 always runs inside a transaction.
                LockingTransaction.runInTransaction((Callable)new transports$fn__57805());
            }
            {
                final Var listTransportsLocal = transports__init.listTransportsVar;
                listTransportsLocal.setMeta((IPersistentMap)listTransportsMeta);
                // bindRoot replaces the root for all threads that lack their own binding; setMeta
                // just before it replaces rather than merges the var's metadata.
                listTransportsLocal.bindRoot(new transports$list_transports());
            }
            {
                final Var appLocal = transports__init.appVar;
                appLocal.setMeta((IPersistentMap)appMeta);
                // app comes after list-transports, matching their :line values 12 and 23.
                appLocal.bindRoot(new transports$app());
            }
        }
        catch (Throwable t) {
            // Failures propagate with their original type; list-transports stays bound if only
            // app's step fails.
            throw rethrow(t);
        }
    }
    
    public static void initVars() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.api.transports")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "This namespace defines the transports API. This includes endpoints for listing\n  the transport schemas using responses from Puppetserver's environment_transports API"));
        nsMeta = (AFn)RT.map(RT.keyword(null, "doc"), "This namespace defines the transports API. This includes endpoints for listing\n  the transport schemas using responses from Puppetserver's environment_transports API");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        listTransportsVar = (Var)RT.var("galvotor.orchestrator.api.transports", "list-transports");
        // The :arglists entry records [transport-store {:keys [params] :as _request}]: a store
        // plus a request map destructured for params and kept whole under :as.
        listTransportsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "transport-store"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "params")), RT.keyword(null, "as"), Symbol.intern(null, "_request"))))), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/transports.clj");
        appVar = (Var)RT.var("galvotor.orchestrator.api.transports", "app");
        // app takes just transport-store, the same first argument list-transports receives.
        appMeta = (AFn)RT.map(RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "transport-store")))), RT.keyword(null, "doc"), "Returns the routes for the transports API.", RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/transports.clj");
    }
    
    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The unchecked cast lets checked throwables pass without being declared or wrapped.
        throw (T)t;
    }
}
