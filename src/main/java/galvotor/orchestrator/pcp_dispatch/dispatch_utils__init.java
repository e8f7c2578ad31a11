/*
 * Defines and loads a Clojure namespace of dispatch helpers when this class is initialized. The
 * static block first fills every static field through two setup methods. It then pushes thread
 * bindings, runs load and pops those bindings again. load makes the namespace current and runs its
 * loading and transaction steps. For each var it then installs a metadata map and a function
 * object, setting the metadata before binding the root. The fields are written only during class
 * initialization and read by load, so both setup methods must finish before load runs.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds the namespace's vars and their metadata maps as public static fields; the class is never
 * instantiated here, and all of its work happens in the static initializer.
 */
public class dispatch_utils__init {
    /**
     * Var for clojure.core/in-ns, invoked first in load so the namespace is current before any var
     * in it is bound.
     */
    public static Var const__0;
    /**
     * Symbol naming this namespace; it is passed to in-ns and compared against clojure.core in
     * load.
     */
    public static AFn const__1;
    /**
     * Symbol clojure.core, used only for the comparison that decides whether load runs its
     * transaction step.
     */
    public static AFn const__2;
    
    /**
     * Each Var field from here on is paired with the AFn field declared right after it, which
     * holds that var's metadata map; for example const__3 takes const__12, and const__97 takes
     * const__100.
     */
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    public static AFn const__48;
    public static Var const__49;
    public static AFn const__52;
    public static Var const__53;
    public static AFn const__56;
    public static Var const__57;
    public static AFn const__60;
    public static Var const__61;
    public static AFn const__64;
    public static Var const__65;
    public static AFn const__68;
    public static Var const__69;
    public static AFn const__72;
    public static Var const__73;
    public static AFn const__76;
    public static Var const__77;
    public static AFn const__80;
    public static Var const__81;
    public static AFn const__84;
    public static Var const__85;
    public static AFn const__88;
    public static Var const__89;
    public static AFn const__92;
    public static Var const__93;
    public static AFn const__96;
    public static Var const__97;
    public static AFn const__100;
    
    /**
     * Fills every field except const__100. It resolves each var by namespace and name and builds
     * its metadata map of arglists, an optional doc string, and source line, column and file.
     */
    public static void __init0() {
        // RT.var looks the var up by namespace and name and interns it if absent, so these calls
        // only obtain the Var objects; their roots stay unbound until load runs.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // A null namespace argument makes an unqualified symbol, which is the form in-ns takes as
        // a namespace name.
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.pcp-dispatch.dispatch-utils");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "dissoc-in");
        // The arglists hold one vector [m [k & ks]], so the second argument is destructured as a
        // vector with a first key and an optional rest; the doc string states that empty maps left
        // behind are not stripped.
        const__12 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("m"), clojure.lang.Tuple.create(Symbol.intern("k"), Symbol.intern("&"), Symbol.intern("ks"))))), RT.keyword((String)null, "doc"), "Dissociate a nested key from a map. Do not strip empty maps that result.", RT.keyword((String)null, "line"), (Object)12, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__13 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->common-name");
        const__16 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("ws")))), RT.keyword((String)null, "line"), (Object)20, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__17 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->client-path");
        const__20 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("ws")))), RT.keyword((String)null, "line"), (Object)26, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__21 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->uri");
        const__24 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("ws")))), RT.keyword((String)null, "line"), (Object)33, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__25 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "node->uri");
        // Two arglists vectors, [node] and [node client-type], record two arities for node->uri.
        const__28 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("node")), clojure.lang.Tuple.create(Symbol.intern("node"), Symbol.intern("client-type")))), RT.keyword((String)null, "line"), (Object)37, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__29 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "uri->certname");
        const__32 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("uri")))), RT.keyword((String)null, "line"), (Object)43, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__33 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "make-ring-request");
        const__36 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("ws")))), RT.keyword((String)null, "line"), (Object)47, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__37 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "connection-allowed?");
        const__40 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("ws"), Symbol.intern("auth-check-fn")))), RT.keyword((String)null, "line"), (Object)55, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__41 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "error-response?");
        const__44 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("response")))), RT.keyword((String)null, "line"), (Object)60, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__45 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "status-request");
        const__48 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("node-uri"), Symbol.intern("run-request-tx-id")))), RT.keyword((String)null, "line"), (Object)65, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__49 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "inventory-request");
        const__52 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("query-string")))), RT.keyword((String)null, "line"), (Object)77, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__53 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-request");
        const__56 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("node-uri"), Symbol.intern("job-id"), Symbol.intern("module"), Symbol.intern("action"), Symbol.intern("params")))), RT.keyword((String)null, "line"), (Object)84, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__57 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "expect-pcp-response!");
        // The same [registry id] arglist recurs for get-pcp-response and clear-pcp-response!,
        // while the pxp variants also take transaction-id and recipient-uri.
        const__60 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("registry"), Symbol.intern("id")))), RT.keyword((String)null, "line"), (Object)96, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__61 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "expect-pxp-response!");
        // Records two arities: three arguments (registry, transaction-id, recipient-uri), and four
        // with an extra id placed before transaction-id.
        const__64 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("registry"), Symbol.intern("transaction-id"), Symbol.intern("recipient-uri")), clojure.lang.Tuple.create(Symbol.intern("registry"), Symbol.intern("id"), Symbol.intern("transaction-id"), Symbol.intern("recipient-uri")))), RT.keyword((String)null, "line"), (Object)102, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__65 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "get-pcp-response");
        const__68 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("registry"), Symbol.intern("id")))), RT.keyword((String)null, "line"), (Object)114, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__69 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "get-pxp-response");
        const__72 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("registry"), Symbol.intern("transaction-id"), Symbol.intern("recipient-uri")))), RT.keyword((String)null, "line"), (Object)118, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__73 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "clear-pcp-response!");
        const__76 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("registry"), Symbol.intern("id")))), RT.keyword((String)null, "line"), (Object)122, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__77 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "clear-pxp-response!");
        const__80 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("registry"), Symbol.intern("id"), Symbol.intern("transaction-id"), Symbol.intern("recipient-uri")))), RT.keyword((String)null, "line"), (Object)126, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__81 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "wait-on-pcp-response");
        // Records a single three-argument arity ending in response-wait-ms; the :line values rise
        // in the same order in which load binds the vars, from 12 up to 159.
        const__84 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("registry"), Symbol.intern("id"), Symbol.intern("response-wait-ms")))), RT.keyword((String)null, "line"), (Object)132, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__85 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout-raw");
        // Only three of the maps built here carry a :doc key: this one, the one for dissoc-in and
        // the one for run-result->stdout; the others hold just arglists and source position.
        const__88 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("result")))), RT.keyword((String)null, "doc"), "Given a result object from wait-for-run-result return stdout as a string", RT.keyword((String)null, "line"), (Object)137, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__89 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout");
        // The doc string is kept exactly as written, including its embedded newlines and
        // indentation, because it becomes the var's :doc metadata.
        const__92 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("result")))), RT.keyword((String)null, "doc"), "Given a result object from wait-for-run-result, parse and produce the JSON\n  data under stdout. If stdout contains a JSON object, return that as the\n  result. Otherwise, wrap the raw stdout in a map with an :_output key.", RT.keyword((String)null, "line"), (Object)142, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        const__93 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stderr");
        const__96 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("result")))), RT.keyword((String)null, "line"), (Object)155, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
        // Only the Var is resolved here; its metadata map is built in __init1, so that method must
        // run before load reads const__100.
        const__97 = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->exit-code");
    }
    
    /**
     * Builds the one metadata map left over from __init0, for run-result->exit-code, which takes a
     * single result argument.
     */
    public static void __init1() {
        const__100 = (AFn)RT.map(RT.keyword((String)null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(clojure.lang.Tuple.create((Object)Symbol.intern("result")))), RT.keyword((String)null, "line"), (Object)159, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
    }
    
    /**
     * Makes the namespace current and runs its setup steps. It then installs metadata and a
     * function object on each var in a fixed sequence. Every var must already have been resolved
     * by __init0, and const__100 must have been built by __init1.
     */
    public static void load() {
        // Any throwable raised inside is rethrown unwrapped by the catch below, so callers see the
        // same exception type that the failing step raised.
        try {
            ((IFn)const__0.getRawRoot()).invoke((Object)const__1);
            ((IFn)new dispatch_utils$loading__6814__auto____49828()).invoke();
            // Symbol equality compares namespace and name; with the values set in __init0 the two
            // symbols differ, so the transaction step runs every time this class loads.
            if (!((Symbol)const__1).equals((Object)const__2)) {
                // runInTransaction runs the function object inside a Clojure STM transaction,
                // retrying it on conflict, and returns only after it commits or throws.
                LockingTransaction.runInTransaction((Callable)new dispatch_utils$fn__49841());
            }
            // Copying the static field into a local only shortens the next two calls; both calls
            // act on the same Var object.
            final Var const__3 = dispatch_utils__init.const__3;
            // Metadata is installed before the root is bound, so the var already carries its
            // arglists and source position once a function value is reachable through it.
            const__3.setMeta((IPersistentMap)dispatch_utils__init.const__12);
            // bindRoot gives the var a root value that is seen by threads without their own
            // binding; each group that follows repeats this set-metadata-then-bind step for one
            // var.
            const__3.bindRoot((Object)new dispatch_utils$dissoc_in());
            final Var const__13 = dispatch_utils__init.const__13;
            const__13.setMeta((IPersistentMap)dispatch_utils__init.const__16);
            const__13.bindRoot((Object)new dispatch_utils$ws__GT_common_name());
            final Var const__17 = dispatch_utils__init.const__17;
            const__17.setMeta((IPersistentMap)dispatch_utils__init.const__20);
            const__17.bindRoot((Object)new dispatch_utils$ws__GT_client_path());
            final Var const__21 = dispatch_utils__init.const__21;
            const__21.setMeta((IPersistentMap)dispatch_utils__init.const__24);
            const__21.bindRoot((Object)new dispatch_utils$ws__GT_uri());
            final Var const__25 = dispatch_utils__init.const__25;
            const__25.setMeta((IPersistentMap)dispatch_utils__init.const__28);
            const__25.bindRoot((Object)new dispatch_utils$node__GT_uri());
            final Var const__29 = dispatch_utils__init.const__29;
            const__29.setMeta((IPersistentMap)dispatch_utils__init.const__32);
            const__29.bindRoot((Object)new dispatch_utils$uri__GT_certname());
            final Var const__33 = dispatch_utils__init.const__33;
            const__33.setMeta((IPersistentMap)dispatch_utils__init.const__36);
            const__33.bindRoot((Object)new dispatch_utils$make_ring_request());
            final Var const__37 = dispatch_utils__init.const__37;
            const__37.setMeta((IPersistentMap)dispatch_utils__init.const__40);
            const__37.bindRoot((Object)new dispatch_utils$connection_allowed_QMARK_());
            final Var const__41 = dispatch_utils__init.const__41;
            const__41.setMeta((IPersistentMap)dispatch_utils__init.const__44);
            const__41.bindRoot((Object)new dispatch_utils$error_response_QMARK_());
            final Var const__45 = dispatch_utils__init.const__45;
            const__45.setMeta((IPersistentMap)dispatch_utils__init.const__48);
            const__45.bindRoot((Object)new dispatch_utils$status_request());
            final Var const__49 = dispatch_utils__init.const__49;
            const__49.setMeta((IPersistentMap)dispatch_utils__init.const__52);
            const__49.bindRoot((Object)new dispatch_utils$inventory_request());
            final Var const__53 = dispatch_utils__init.const__53;
            const__53.setMeta((IPersistentMap)dispatch_utils__init.const__56);
            const__53.bindRoot((Object)new dispatch_utils$run_request());
            final Var const__57 = dispatch_utils__init.const__57;
            const__57.setMeta((IPersistentMap)dispatch_utils__init.const__60);
            const__57.bindRoot((Object)new dispatch_utils$expect_pcp_response_BANG_());
            final Var const__61 = dispatch_utils__init.const__61;
            const__61.setMeta((IPersistentMap)dispatch_utils__init.const__64);
            const__61.bindRoot((Object)new dispatch_utils$expect_pxp_response_BANG_());
            final Var const__65 = dispatch_utils__init.const__65;
            const__65.setMeta((IPersistentMap)dispatch_utils__init.const__68);
            const__65.bindRoot((Object)new dispatch_utils$get_pcp_response());
            final Var const__69 = dispatch_utils__init.const__69;
            const__69.setMeta((IPersistentMap)dispatch_utils__init.const__72);
            const__69.bindRoot((Object)new dispatch_utils$get_pxp_response());
            final Var const__73 = dispatch_utils__init.const__73;
            const__73.setMeta((IPersistentMap)dispatch_utils__init.const__76);
            const__73.bindRoot((Object)new dispatch_utils$clear_pcp_response_BANG_());
            final Var const__77 = dispatch_utils__init.const__77;
            const__77.setMeta((IPersistentMap)dispatch_utils__init.const__80);
            const__77.bindRoot((Object)new dispatch_utils$clear_pxp_response_BANG_());
            final Var const__81 = dispatch_utils__init.const__81;
            const__81.setMeta((IPersistentMap)dispatch_utils__init.const__84);
            const__81.bindRoot((Object)new dispatch_utils$wait_on_pcp_response());
            final Var const__85 = dispatch_utils__init.const__85;
            const__85.setMeta((IPersistentMap)dispatch_utils__init.const__88);
            const__85.bindRoot((Object)new dispatch_utils$run_result__GT_stdout_raw());
            final Var const__89 = dispatch_utils__init.const__89;
            const__89.setMeta((IPersistentMap)dispatch_utils__init.const__92);
            const__89.bindRoot((Object)new dispatch_utils$run_result__GT_stdout());
            final Var const__93 = dispatch_utils__init.const__93;
            const__93.setMeta((IPersistentMap)dispatch_utils__init.const__96);
            const__93.bindRoot((Object)new dispatch_utils$run_result__GT_stderr());
            final Var const__97 = dispatch_utils__init.const__97;
            const__97.setMeta((IPersistentMap)dispatch_utils__init.const__100);
            // This is the last binding. If an earlier setMeta or bindRoot throws, the vars after
            // it stay unbound and the throwable goes to the catch below.
            const__97.bindRoot((Object)new dispatch_utils$run_result__GT_exit_code());
        }
        catch (Throwable undeclared$) {
            // rethrow$ never returns, so the throw keyword here only satisfies Java's flow checks;
            // the throwable that leaves load is the original one, checked or not, rather than a
            // wrapper.
            throw rethrow$(undeclared$);
        }
    }
    
    static {
        // Both setup methods run before load, because load reads every field they assign,
        // including const__100 from __init1.
        __init0();
        __init1();
        // Pushes a frame of thread bindings that includes this class's own class loader, found by
        // looking the class up by name, so that code run by load sees it.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.pcp_dispatch.dispatch_utils__init").getClassLoader());
        try {
            // Runs once per class initialization; if load throws, the class fails to initialize,
            // and the finally block still runs.
            load();
        }
        finally {
            // Pops the frame pushed above whether load returned or threw, so the calling thread's
            // bindings end up as they were before initialization.
            Var.popThreadBindings();
        }
    }
    
    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time, so any Throwable, including a
        // checked exception, is thrown as it is; the declared RuntimeException result is never
        // produced.
        throw (T)thrown;
    }
}
