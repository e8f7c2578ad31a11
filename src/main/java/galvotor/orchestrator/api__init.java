/*
 * Builds the orchestrator API namespace at class-load time. The static block first fills every
 * constant field through __init0 and then __init1, then pushes thread bindings, runs load, and
 * pops the bindings even if load fails. load switches to the namespace, attaches its doc metadata,
 * and then gives each var its metadata followed by its root value. The vars bound are the view
 * permission string, the error-to-status map, and the function objects link, root-doc, query-api,
 * command-api, stash-plan-token, v2-api, api-routes and app. Any failure during loading reaches
 * the caller as the original throwable.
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
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Each pair of fields below holds a var and the metadata map that load gives it before binding its
 * root, so a Var field and the AFn field after it belong together.
 */
public class api__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__3;
public static AFn const__4;
public static Var const__5;
public static AFn const__11;
public static Var const__12;
public static AFn const__16;
public static Var const__17;
public static AFn const__20;
public static Var const__21;
public static AFn const__23;
public static AFn const__92;
public static Var const__93;
public static AFn const__96;
public static Var const__97;
public static AFn const__100;
public static Var const__101;
public static AFn const__105;
public static Var const__106;
public static AFn const__109;
public static Var const__110;
public static AFn const__113;
public static Var const__114;
public static AFn const__117;
static{
    // Both init methods must finish before load, because load reads every const field and would
    // fail with a NullPointerException on any field still unset.
    __init0();
    __init1();
    // The pushed bindings use this class's own loader and are only popped in the finally below, so
    // a failed load does not leave them on the calling thread.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api__init").getClassLoader());
    try{
        load();
    }
    finally{Var.popThreadBindings();}
}
/**
 * All of the var bindings below are root bindings, so they are visible to every thread once load
 * returns, not only to the thread that loaded the class.
 */
public static void load(){
    try{
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
        ((IFn)new api$loading__6814__auto____52656()).invoke();
        // The transaction runs only when the namespace symbol differs from clojure.core; for this
        // namespace the check always passes, so the function always runs inside an STM
        // transaction.
        if(!((Symbol)const__1).equals(const__4)){
            LockingTransaction.runInTransaction((Callable)new api$fn__61787());
        }
        // Metadata is set before each root is bound, so the docstring and arglists are already in
        // place by the time the var holds a value.
        const__5.setMeta((IPersistentMap)const__11);
        // This permission string is a plain value rather than a function, so callers read it
        // directly instead of invoking it.
        const__5.bindRoot("orchestrator:view:*");
        const__12.setMeta((IPersistentMap)const__16);
        const__12.bindRoot(new api$link());
        const__17.setMeta((IPersistentMap)const__20);
        const__17.bindRoot(new api$root_doc());
        const__21.setMeta((IPersistentMap)const__23);
        // error-map is bound to the ready-built constant map rather than a function, so lookups
        // are plain map gets, for example the unknown-job keyword gives 404.
        const__21.bindRoot(const__92);
        const__93.setMeta((IPersistentMap)const__96);
        const__93.bindRoot(new api$query_api());
        const__97.setMeta((IPersistentMap)const__100);
        const__97.bindRoot(new api$command_api());
        const__101.setMeta((IPersistentMap)const__105);
        // The metadata for this var marks it private, so it is bound like the others but is meant
        // for use only inside this namespace.
        const__101.bindRoot(new api$stash_plan_token());
        const__106.setMeta((IPersistentMap)const__109);
        const__106.bindRoot(new api$v2_api());
        const__110.setMeta((IPersistentMap)const__113);
        const__110.bindRoot(new api$api_routes());
        const__114.setMeta((IPersistentMap)const__117);
        const__114.bindRoot(new api$app());
    }
    catch(Throwable itemp){
        // The generic rethrow lets checked exceptions pass through unchanged; the throw keyword
        // only satisfies the compiler, since rethrow never returns normally.
        throw api__init.<RuntimeException>rethrow(itemp);
    }
}
/**
 * Creates the var handles and metadata constants; __init1 continues the same work, and the two
 * must run in this order before load.
 */
public static void __init0(){
    const__0 = ((Var)RT.var("clojure.core", "in-ns"));
    // The namespace symbol carries the namespace docstring as its own metadata, and that symbol is
    // what in-ns receives.
    const__1 = ((AFn)((IObj)(Symbol.intern((String)null, "galvotor.orchestrator.api"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Orchestrator API\n\n  This namespace is responsible for constructing the top-level API handler for\n  the orchestrator service. It mounts the more specific handlers (job, command,\n  etc) at their appropriate routes. It's also responsible for generating the\n  root endpoint, which define a map of the API.\n\n  This namespace also defines the top-level handlers for unknown routes and for\n  unhandled exceptions, including both the standard exception types and any\n  unknown exception.\n\n  API-level authorization checking is also implemented here.")));
    // The same doc map without the symbol, so that load can reset the namespace's metadata after
    // in-ns has created the namespace.
    const__3 = ((AFn)RT.map(RT.keyword((String)null, "doc"), "Orchestrator API\n\n  This namespace is responsible for constructing the top-level API handler for\n  the orchestrator service. It mounts the more specific handlers (job, command,\n  etc) at their appropriate routes. It's also responsible for generating the\n  root endpoint, which define a map of the API.\n\n  This namespace also defines the top-level handlers for unknown routes and for\n  unhandled exceptions, including both the standard exception types and any\n  unknown exception.\n\n  API-level authorization checking is also implemented here."));
    // Compared against the namespace symbol in load to decide whether the transaction step runs.
    const__4 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
    const__5 = ((Var)RT.var("galvotor.orchestrator.api", "rbac-orchestrator-view-permission"));
    // Holds only the source position and file, with no doc or arglists, because this var is a
    // plain value.
    const__11 = ((AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(40), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api.clj"));
    const__12 = ((Var)RT.var("galvotor.orchestrator.api", "link"));
    const__16 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "request"), Symbol.intern((String)null, "name"), Symbol.intern((String)null, "path"))})), RT.keyword((String)null, "doc"), "Generates a link map with an absolute URL for the given object name and path.\n  The absolute URL is generated based on the host/port/etc of the current request.", RT.keyword((String)null, "line"), Integer.valueOf(42), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api.clj"));
    const__17 = ((Var)RT.var("galvotor.orchestrator.api", "root-doc"));
    const__20 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "doc"), "Generates the root document containing metadata about the API and links to\n  the various commands (eg. deploy, stop) and the collection endpoints (eg.\n  jobs, environment).", RT.keyword((String)null, "line"), Integer.valueOf(49), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api.clj"));
    const__21 = ((Var)RT.var("galvotor.orchestrator.api", "error-map"));
    const__23 = ((AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(70), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api.clj"));
    // Maps each namespaced error keyword to an HTTP status: 400 for bad input, 403 for permission
    // failures, 404 for unknown entities, 500 for server-side failures and 204 for not-finished
    // and no-queued-operations. Most keys sit under galvotor.orchestrator, with one under
    // galvotor.validators and one under galvotor.orchestrator.task, so a lookup must use the exact
    // namespace of the keyword.
    const__92 = ((AFn)RT.map(RT.keyword("galvotor.orchestrator", "invalid-task"), Long.valueOf(400L), RT.keyword("galvotor.orchestrator", "unknown-target"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "mismatched-job-event-id"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "unknown-project"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "dependency-cycle"), Long.valueOf(400L), RT.keyword("galvotor.orchestrator", "json-parse-error"), Long.valueOf(500L), RT.keyword("galvotor.orchestrator", "unknown-action"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "unknown-job"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "request-failure"), Long.valueOf(500L), RT.keyword("galvotor.orchestrator", "plan-already-finished"), Long.valueOf(400L), RT.keyword("galvotor.orchestrator", "plan-runner-not-permitted"), Long.valueOf(403L), RT.keyword("galvotor.orchestrator", "unknown-project-ref"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "invalid-time"), Long.valueOf(400L), RT.keyword("galvotor.orchestrator", "unknown-scheduled-job"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "query-error"), Long.valueOf(400L), RT.keyword("galvotor.orchestrator", "unknown-task"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "unknown-task-target"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "not-finished"), Long.valueOf(204L), RT.keyword("galvotor.orchestrator", "unknown-connection-test"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "tasks-not-completed"), Long.valueOf(400L), RT.keyword("galvotor.orchestrator", "application-management-disabled"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "invalid-plan"), Long.valueOf(400L), RT.keyword("galvotor.orchestrator", "invalid-scope"), Long.valueOf(400L), RT.keyword("galvotor.orchestrator", "unknown-node-group"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "no-queued-operations"), Long.valueOf(204L), RT.keyword("galvotor.orchestrator", "unknown-environment"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "not-permitted"), Long.valueOf(403L), RT.keyword("galvotor.validators", "validation-error"), Long.valueOf(400L), RT.keyword("galvotor.orchestrator.task", "invalid-metadata"), Long.valueOf(400L), RT.keyword("galvotor.orchestrator", "empty-target"), Long.valueOf(400L), RT.keyword("galvotor.orchestrator", "unknown-plan"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "unknown-event"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "plan-id-not-active"), Long.valueOf(404L), RT.keyword("galvotor.orchestrator", "master-connection-exception"), Long.valueOf(500L)));
    const__93 = ((Var)RT.var("galvotor.orchestrator.api", "query-api"));
    // The arglists record a map argument destructured for database and kept whole as config,
    // followed by feature-flags.
    const__96 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "feature-flags"))})), RT.keyword((String)null, "line"), Integer.valueOf(106), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api.clj"));
    const__97 = ((Var)RT.var("galvotor.orchestrator.api", "command-api"));
}
public static void __init1(){
    const__100 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "config"))})), RT.keyword((String)null, "line"), Integer.valueOf(156), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api.clj"));
    const__101 = ((Var)RT.var("galvotor.orchestrator.api", "stash-plan-token"));
    // The private flag set here is what makes stash-plan-token private once load applies this map.
    const__105 = ((AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "handler"))})), RT.keyword((String)null, "doc"), "Move X-Authentication out of headers and into :plan-token on the request\n   so that wrap-with-authorization-check / add-rbac-subject do not try to\n   validate the plan-runner's plan-key-ring session token as an RBAC token\n   and log a misleading ERROR for every plan-runner poll (PE-44040).", RT.keyword((String)null, "line"), Integer.valueOf(166), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api.clj"));
    const__106 = ((Var)RT.var("galvotor.orchestrator.api", "v2-api"));
    // The arglists mirror those of api-routes, except that the feature-flags argument is named
    // with a leading underscore.
    const__109 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "_feature-flags"), Symbol.intern((String)null, "wrap-with-authorization-check"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "orch-reset"))})), RT.keyword((String)null, "line"), Integer.valueOf(178), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api.clj"));
    const__110 = ((Var)RT.var("galvotor.orchestrator.api", "api-routes"));
    const__113 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "feature-flags"), Symbol.intern((String)null, "wrap-with-authorization-check"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "orch-reset"))})), RT.keyword((String)null, "doc"), "Returns comidi routes for the orchestrator API by composing more specific\n  handlers at particular URLs. Also implements the top-level 404 handler.", RT.keyword((String)null, "line"), Integer.valueOf(198), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api.clj"));
    const__114 = ((Var)RT.var("galvotor.orchestrator.api", "app"));
    // The arglists take an api prefix, http metrics and the routes value, so app wraps routes that
    // have already been built rather than building them itself.
    const__117 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "api-prefix"), Symbol.intern((String)null, "http-metrics"), Symbol.intern((String)null, "routes"))})), RT.keyword((String)null, "doc"), "Builds the orchestrator API handler by wrapping the routes with all the\n  necessary middleware. This includes top-level exception handlers, metrics,\n  locale negotiation, and authorization.", RT.keyword((String)null, "line"), Integer.valueOf(224), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api.clj"));
}
// Rethrows any throwable without having to declare it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{throw (T)t;}
}
