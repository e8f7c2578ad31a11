/*
 * Loads the galvotor.orchestrator.http namespace and defines its four public functions:
 * request-with-client, request, get and post. __init0 resolves the namespace's vars and builds
 * each var's metadata map, with arglists, docstring and source position. The static initializer
 * then pushes namespace and loader bindings and calls load. load switches namespaces and runs the
 * setup functions. It then gives each var its metadata and a new function instance as its root.
 */
package galvotor.orchestrator;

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

public class http__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn coreSymbol;
   public static Var requestWithClientVar;
   /**
    * Single arity of client, url, method and opts, plus the docstring and source position.
    */
   public static AFn requestWithClientMeta;
   public static Var requestVar;
   public static AFn requestMeta;
   public static Var getVar;
   /**
    * Three arities: url; url and opts; client, url and opts. postMeta has the same shape.
    */
   public static AFn getMeta;
   public static Var postVar;
   public static AFn postMeta;

   static {
      // Fills the fields before load reads them.
      __init0();
      // The namespace and loader bindings pushed here are popped in the finally block, even if
      // load throws.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.http__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new http$loading__6814__auto____39567())).invoke();
         // Every namespace but clojure.core runs the next function inside an STM transaction.
         if(!((Symbol)nsSymbol).equals(coreSymbol)) {
            LockingTransaction.runInTransaction((Callable)(new http$fn__39569()));
         }

         ((IFn)(new http$fn__39576())).invoke();
         ((IFn)(new http$fn__39599())).invoke();
         Var requestWithClient = requestWithClientVar;
         // setMeta replaces the var's metadata with the prepared map plus :name and :ns, dropping
         // anything set on it before.
         requestWithClient.setMeta((IPersistentMap)requestWithClientMeta);
         requestWithClient.bindRoot(new http$request_with_client());
         Var request = requestVar;
         request.setMeta((IPersistentMap)requestMeta);
         request.bindRoot(new http$request());
         Var get = getVar;
         get.setMeta((IPersistentMap)getMeta);
         get.bindRoot(new http$get());
         Var post = postVar;
         post.setMeta((IPersistentMap)postMeta);
         post.bindRoot(new http$post());
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      // Compared with coreSymbol in load to decide whether the transaction runs.
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.http");
      coreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      requestWithClientVar = (Var)RT.var("galvotor.orchestrator.http", "request-with-client");
      // The :line, :column and :file entries give the definition's position in the Clojure source.
      requestWithClientMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "client"), Symbol.intern((String)null, "url"), Symbol.intern((String)null, "method"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "doc"), "Issue an asynchronous HTTP request with given client.", RT.keyword((String)null, "line"), Integer.valueOf(23), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/http.clj");
      requestVar = (Var)RT.var("galvotor.orchestrator.http", "request");
      requestMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "url"), Symbol.intern((String)null, "method"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "doc"), "Issue an asynchronous HTTP request with an ephemeral client.", RT.keyword((String)null, "line"), Integer.valueOf(31), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/http.clj");
      getVar = (Var)RT.var("galvotor.orchestrator.http", "get");
      getMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "url")), Tuple.create(Symbol.intern((String)null, "url"), Symbol.intern((String)null, "opts")), Tuple.create(Symbol.intern((String)null, "client"), Symbol.intern((String)null, "url"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "doc"), "Issue a asynchronous HTTP GET request with ephemeral or given client.", RT.keyword((String)null, "line"), Integer.valueOf(38), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/http.clj");
      postVar = (Var)RT.var("galvotor.orchestrator.http", "post");
      postMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "url")), Tuple.create(Symbol.intern((String)null, "url"), Symbol.intern((String)null, "opts")), Tuple.create(Symbol.intern((String)null, "client"), Symbol.intern((String)null, "url"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "doc"), "Issue a asynchronous HTTP POST request with ephemeral or given client.", RT.keyword((String)null, "line"), Integer.valueOf(44), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/http.clj");
   }

   /**
    * Rethrows any Throwable unchanged, checked ones included, and never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
