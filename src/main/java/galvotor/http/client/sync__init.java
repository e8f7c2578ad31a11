/*
 * Loads the galvotor.http.client.sync namespace into the Clojure runtime. It makes that namespace
 * current, runs its setup functions, and installs the HTTP entry points as var roots:
 * request-with-client, request, and get, head, post, put, delete, trace, options and patch. Fields
 * are filled by __init0 and then read by load, so __init0 must run first; the static block
 * enforces that order. The namespace and class loader are pushed for the current thread before
 * load runs and popped afterwards, even if load throws. Any failure during load propagates
 * unchanged out of class initialization.
 */
package galvotor.http.client;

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

/**
 * Class initialization loads the galvotor.http.client.sync namespace. __init0 builds the
 * symbols, vars and metadata maps, then load gives each var its metadata and root function. This
 * happens once per class loader, when the JVM first initializes this class.
 */
public class sync__init {
   /**
    * Holds clojure.core/in-ns; load invokes its root with syncNsSymbol to switch the current
    * namespace before anything else is defined.
    */
   public static Var inNsVar;
   /**
    * Compared with clojureCoreSymbol in load; both are interned symbols built once in __init0.
    */
   public static AFn syncNsSymbol;
   public static AFn clojureCoreSymbol;
   /**
    * Var for request-with-client; it is interned in __init0 so it exists before load attaches its
    * metadata and root.
    */
   public static Var requestWithClientVar;
   /**
    * Metadata for request-with-client: arglists plus the source position and file; set on the var
    * before the root is bound.
    */
   public static AFn requestWithClientMeta;
   public static Var requestVar;
   public static AFn requestMeta;
   public static Var getVar;
   public static AFn getMeta;
   public static Var headVar;
   public static AFn headMeta;
   public static Var postVar;
   public static AFn postMeta;
   public static Var putVar;
   public static AFn putMeta;
   public static Var deleteVar;
   public static AFn deleteMeta;
   public static Var traceVar;
   public static AFn traceMeta;
   public static Var optionsVar;
   public static AFn optionsMeta;
   public static Var patchVar;
   public static AFn patchMeta;

   /**
    * Has no instance state; all work is static and happens during class initialization.
    */
   public sync__init() {
   }

   /**
    * Reads every static field, so it depends on __init0 having filled them; a field left null
    * would fail with a NullPointerException here.
    */
   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(syncNsSymbol);
         ((IFn)(new sync$loading__6814__auto____2106())).invoke();
         // The two symbols are distinct constants, so this branch is taken on every load and the
         // transaction always runs.
         if(!((Symbol)syncNsSymbol).equals(clojureCoreSymbol)) {
            // Runs the callable inside a Clojure STM transaction, which retries it on conflict, so
            // its body may execute more than once.
            LockingTransaction.runInTransaction((Callable)(new sync$fn__2814()));
         }

         ((IFn)(new sync$fn__2821())).invoke();
         ((IFn)(new sync$fn__2844())).invoke();
         // request-with-client and request are bound before the next setup call and before the
         // verb functions, keeping the order in which they are defined.
         Var requestWithClient = requestWithClientVar;
         // Metadata is attached before bindRoot so the var already carries its arglists when its
         // root becomes visible.
         requestWithClient.setMeta((IPersistentMap)requestWithClientMeta);
         requestWithClient.bindRoot(new sync$request_with_client());
         Var request = requestVar;
         request.setMeta((IPersistentMap)requestMeta);
         request.bindRoot(new sync$request());
         ((IFn)(new sync$fn__2870())).invoke();
         // Each HTTP verb repeats the same three steps: read the interned var, set its metadata,
         // then bind a new function object as its root.
         Var get = getVar;
         get.setMeta((IPersistentMap)getMeta);
         get.bindRoot(new sync$get());
         Var head = headVar;
         head.setMeta((IPersistentMap)headMeta);
         head.bindRoot(new sync$head());
         Var post = postVar;
         post.setMeta((IPersistentMap)postMeta);
         post.bindRoot(new sync$post());
         Var put = putVar;
         put.setMeta((IPersistentMap)putMeta);
         put.bindRoot(new sync$put());
         Var delete = deleteVar;
         delete.setMeta((IPersistentMap)deleteMeta);
         delete.bindRoot(new sync$delete());
         Var trace = traceVar;
         trace.setMeta((IPersistentMap)traceMeta);
         trace.bindRoot(new sync$trace());
         Var options = optionsVar;
         options.setMeta((IPersistentMap)optionsMeta);
         options.bindRoot(new sync$options());
         Var patch = patchVar;
         patch.setMeta((IPersistentMap)patchMeta);
         patch.bindRoot(new sync$patch());
      } catch (Throwable thrown) {
         // Passes the original throwable through unwrapped, so a checked exception from a loading
         // function reaches the class initializer as it was thrown.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds only symbols, vars and metadata maps and runs no namespace code, so it can safely
    * precede load.
    */
   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      syncNsSymbol = (AFn)Symbol.intern((String)null, "galvotor.http.client.sync");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      // RT.var finds or creates the namespace and interns the var in it, so the var exists even
      // before the namespace body runs.
      requestWithClientVar = (Var)RT.var("galvotor.http.client.sync", "request-with-client");
      // Declares three arities for request-with-client: 2 arguments (req, client), 4 (adding
      // metric-registry and metric-namespace) and 5 (adding enable-url-metrics?).
      requestWithClientMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "req"), Symbol.intern((String)null, "client")), Tuple.create(Symbol.intern((String)null, "req"), Symbol.intern((String)null, "client"), Symbol.intern((String)null, "metric-registry"), Symbol.intern((String)null, "metric-namespace")), Tuple.create(Symbol.intern((String)null, "req"), Symbol.intern((String)null, "client"), Symbol.intern((String)null, "metric-registry"), Symbol.intern((String)null, "metric-namespace"), Symbol.intern((String)null, "enable-url-metrics?"))})), RT.keyword((String)null, "line"), Integer.valueOf(30), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/http/client/sync.clj"});
      requestVar = (Var)RT.var("galvotor.http.client.sync", "request");
      requestMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "req"))})), RT.keyword((String)null, "line"), Integer.valueOf(44), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/http/client/sync.clj"});
      getVar = (Var)RT.var("galvotor.http.client.sync", "get");
      // Every verb declares the same two arities, url alone or url with opts; only the method name
      // in the doc string differs.
      getMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "url")), Tuple.create(Symbol.intern((String)null, "url"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "doc"), "Issue a synchronous HTTP GET request. This will raise an exception if an\n  error is returned.", RT.keyword((String)null, "line"), Integer.valueOf(80), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/http/client/sync.clj"});
      headVar = (Var)RT.var("galvotor.http.client.sync", "head");
      headMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "url")), Tuple.create(Symbol.intern((String)null, "url"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "doc"), "Issue a synchronous HTTP head request. This will raise an exception if an\n  error is returned.", RT.keyword((String)null, "line"), Integer.valueOf(86), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/http/client/sync.clj"});
      postVar = (Var)RT.var("galvotor.http.client.sync", "post");
      postMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "url")), Tuple.create(Symbol.intern((String)null, "url"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "doc"), "Issue a synchronous HTTP POST request. This will raise an exception if an\n  error is returned.", RT.keyword((String)null, "line"), Integer.valueOf(92), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/http/client/sync.clj"});
      putVar = (Var)RT.var("galvotor.http.client.sync", "put");
      putMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "url")), Tuple.create(Symbol.intern((String)null, "url"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "doc"), "Issue a synchronous HTTP PUT request. This will raise an exception if an\n  error is returned.", RT.keyword((String)null, "line"), Integer.valueOf(98), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/http/client/sync.clj"});
      deleteVar = (Var)RT.var("galvotor.http.client.sync", "delete");
      deleteMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "url")), Tuple.create(Symbol.intern((String)null, "url"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "doc"), "Issue a synchronous HTTP DELETE request. This will raise an exception if an\n  error is returned.", RT.keyword((String)null, "line"), Integer.valueOf(104), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/http/client/sync.clj"});
      traceVar = (Var)RT.var("galvotor.http.client.sync", "trace");
      traceMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "url")), Tuple.create(Symbol.intern((String)null, "url"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "doc"), "Issue a synchronous HTTP TRACE request. This will raise an exception if an\n  error is returned.", RT.keyword((String)null, "line"), Integer.valueOf(110), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/http/client/sync.clj"});
      optionsVar = (Var)RT.var("galvotor.http.client.sync", "options");
      optionsMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "url")), Tuple.create(Symbol.intern((String)null, "url"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "doc"), "Issue a synchronous HTTP OPTIONS request. This will raise an exception if an\n  error is returned.", RT.keyword((String)null, "line"), Integer.valueOf(116), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/http/client/sync.clj"});
      patchVar = (Var)RT.var("galvotor.http.client.sync", "patch");
      patchMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "url")), Tuple.create(Symbol.intern((String)null, "url"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "doc"), "Issue a synchronous HTTP PATCH request. This will raise an exception if an\n  error is returned.", RT.keyword((String)null, "line"), Integer.valueOf(122), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/http/client/sync.clj"});
   }

   static {
      // Fills the fields first, because load reads them.
      __init0();
      // Pushes thread bindings for the current namespace and class loader; in-ns in load needs
      // that binding in order to change the namespace.
      clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.http.client.sync__init")).getClassLoader());

      try {
         load();
      } finally {
         // Pops the bindings pushed above even when load throws, so this thread's namespace
         // binding is restored.
         Var.popThreadBindings();
      }

   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the compiler accepts any throwable
      // here; the declared return type only lets callers write throw rethrow(...).
      throw (T)thrown;
   }
}
