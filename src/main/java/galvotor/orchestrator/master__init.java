/*
 * Defines the Clojure namespace galvotor.orchestrator.master, documented as a client helper for
 * HTTP requests, and binds its two request functions. The static block builds the symbols, Vars
 * and metadata in __init0, then runs load with namespace and loader bindings pushed and afterwards
 * popped. load enters the namespace, replaces its metadata, runs its setup functions, and binds
 * get-request and post-request. Before each binding it attaches that Var's arglists and docstring.
 */
package galvotor.orchestrator;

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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class master__init {
    public static Var inNsVar;
    /**
     * The namespace symbol carries the same doc map as masterNsMeta. Symbol equality ignores this
     * metadata, so the clojure.core comparison in load is unaffected.
     */
    public static AFn masterNsSymbol;
    public static AFn masterNsMeta;
    public static AFn clojureCoreSymbol;
    public static Var getRequestVar;
    public static AFn getRequestMeta;
    public static Var postRequestVar;
    public static AFn postRequestMeta;

    /**
     * in-ns creates the namespace if it is absent, and Namespace.find relies on that: without it,
     * find would return null and resetMeta would throw. resetMeta replaces the namespace's
     * metadata with the doc map rather than merging into it.
     */
    public static void load() {
        try {
            ((IFn)(inNsVar.getRawRoot())).invoke(masterNsSymbol);
            ((AReference)(Namespace.find((Symbol)(masterNsSymbol)))).resetMeta((IPersistentMap)(masterNsMeta));
            ((IFn)(new master$loading__6814__auto____57872())).invoke();
            // Always true for this symbol, so the setup transaction always runs.
            if (!((Symbol)(masterNsSymbol)).equals(clojureCoreSymbol)) {
                // Runs master$fn__57874 inside an STM transaction, which may retry it on conflict.
                LockingTransaction.runInTransaction(new master$fn__57874());
            }
            Var getRequestVar = master__init.getRequestVar;
            getRequestVar.setMeta((IPersistentMap)(getRequestMeta));
            // The metadata is set first, so the arglists and doc are on the Var when its function
            // root appears.
            getRequestVar.bindRoot(new master$get_request());
            Var postRequestVar = master__init.postRequestVar;
            postRequestVar.setMeta((IPersistentMap)(postRequestMeta));
            postRequestVar.bindRoot(new master$post_request());
        } catch (Throwable $ex) {
            // Rethrows any failure unwrapped, which stops the remaining definitions and propagates
            // out of the static initializer.
            throw Util.sneakyThrow($ex);
        }
    }

    public static void __init0() {
        inNsVar = ((Var)(RT.var("clojure.core","in-ns")));
        masterNsSymbol = ((AFn)(((IObj)(Symbol.intern(null,"galvotor.orchestrator.master"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "doc"),"Puppet master client\n\n  Defines a helper function for making GET requests to the puppet master.")))));
        masterNsMeta = ((AFn)(RT.map(RT.keyword(null, "doc"),"Puppet master client\n\n  Defines a helper function for making GET requests to the puppet master.")));
        clojureCoreSymbol = ((AFn)(Symbol.intern(null,"clojure.core")));
        getRequestVar = ((Var)(RT.var("galvotor.orchestrator.master","get-request")));
        // The arglists list client, url and query-params positionally, followed by keyword options
        // destructured with :keys for allowed-status and accept-headers.
        getRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"client"),Symbol.intern(null,"url"),Symbol.intern(null,"query-params"),Symbol.intern(null,"&"),RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null,"allowed-status"),Symbol.intern(null,"accept-headers")))))),RT.keyword(null, "doc"),"Makes an HTTP GET request with a given URL and PARAMS. If the response\n  status is 404, the function will return nil. If the response status is\n  anything other than 200, it will throw an exception. Otherwise, if the\n  response is 200, it will return the parsed JSON body of the response.",RT.keyword(null, "line"),11,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/master.clj")));
        postRequestVar = ((Var)(RT.var("galvotor.orchestrator.master","post-request")));
        // post-request has the same keyword options as get-request plus content-type, and takes
        // params in place of query-params.
        postRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"client"),Symbol.intern(null,"url"),Symbol.intern(null,"params"),Symbol.intern(null,"&"),RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null,"allowed-status"),Symbol.intern(null,"accept-headers"),Symbol.intern(null,"content-type")))))),RT.keyword(null, "doc"),"Makes an HTTP POST request with a given URL and PARAMS. If the response\n  status is 404, the function will return nil. If the response status is\n  anything other than 200, it will throw an exception. Otherwise, if the\n  response is 200, it will return the parsed JSON body of the response.",RT.keyword(null, "line"),35,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/master.clj")));
    }

    static {
        __init0();
        // Pushes namespace and loader bindings for the duration of load; the finally below pops
        // them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.master__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, keeping the thread's bindings balanced with the push
            // above.
            Var.popThreadBindings();
        }
    }
}
