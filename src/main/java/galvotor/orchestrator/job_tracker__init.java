/*
 * Loads the galvotor.orchestrator.job-tracker namespace and defines its JobTracker protocol with
 * two methods. run-job takes this, job-id and exec-fn, and stop-job takes this and job-id. The
 * static initializer fills the shared static fields in __init0, pushes namespace and loader
 * bindings and calls load. load switches into the namespace, runs its setup functions, sets the
 * protocol docstring on the var and checks the method names. It then merges the protocol map, with
 * both method builders, into the var root, resets method dispatch and finally runs one more
 * namespace function.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class job_tracker__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn coreSymbol;
   /**
    * The JobTracker interface class, resolved by name in __init0, so it must be loadable when this
    * class initializes.
    */
   public static Object recordClass;
   public static Var alterMetaVar;
   public static Var jobTrackerVar;
   public static Var assocVar;
   public static Keyword docKeyword;
   public static Var assertSameProtocolVar;
   /**
    * Two-element list, run-job then stop-job, each symbol carrying its docstring and arglists;
    * assert-same-protocol checks these names.
    */
   public static ISeq protocolSigs;
   public static Var alterVarRootVar;
   public static Var mergeVar;
   /**
    * Besides :on and :on-interface, carries the protocol docstring under :doc, so the merged root
    * keeps it.
    */
   public static AFn protocolMap;
   public static Keyword sigsKeyword;
   /**
    * Becomes :sigs: the keys :run-job and :stop-job each map to :tag nil, :name, :arglists and
    * :doc for that method.
    */
   public static AFn sigsMap;
   public static Keyword varKeyword;
   public static Keyword methodMapKeyword;
   /**
    * Maps each method keyword to the interface method keyword; both pairs are identities here.
    */
   public static AFn methodMap;
   public static Keyword methodBuildersKeyword;
   public static Var internVar;
   public static Var nsVar;
   public static Var withMetaVar;
   /**
    * In load, with-meta replaces this symbol's metadata with stopJobSigMap plus :protocol before
    * interning, and intern copies a symbol's metadata onto the var.
    */
   public static AFn stopJobSymbol;
   /**
    * stop-job's signature entry, equal to the one under :stop-job in sigsMap.
    */
   public static AFn stopJobSigMap;
   public static Keyword protocolKeyword;
   public static AFn runJobSymbol;
   /**
    * run-job's signature entry; its arglists are this, job-id and exec-fn.
    */
   public static AFn runJobSigMap;
   public static Var resetMethodsVar;
   public static AFn jobTrackerSymbol;

   static {
      // Fills every field first, because load reads them.
      __init0();
      // Pushes namespace and class-loader bindings for this thread; they are popped in finally
      // even if load throws.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job_tracker__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new job_tracker$loading__6814__auto____53523())).invoke();
         // The next function runs in an STM transaction for every namespace except clojure.core.
         if(!((Symbol)nsSymbol).equals(coreSymbol)) {
            LockingTransaction.runInTransaction((Callable)(new job_tracker$fn__53525()));
         }

         ((IFn)(new job_tracker$fn__53531())).invoke();
         Object protocolClass = recordClass;
         ((IFn)alterMetaVar.getRawRoot()).invoke(jobTrackerVar, assocVar.getRawRoot(), docKeyword, "Provides job lifecycle functionality and keeps track of job threads");
         ((IFn)assertSameProtocolVar).invoke(jobTrackerVar, protocolSigs);
         ((IFn)alterVarRootVar.getRawRoot()).invoke(jobTrackerVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolMap, sigsKeyword, sigsMap, varKeyword, jobTrackerVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(new Object[]{((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(stopJobSymbol, ((IFn)mergeVar.getRawRoot()).invoke(stopJobSigMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, jobTrackerVar})))), new job_tracker$fn__53534(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(runJobSymbol, ((IFn)mergeVar.getRawRoot()).invoke(runJobSigMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, jobTrackerVar})))), new job_tracker$fn__53547()})));
         ((IFn)resetMethodsVar.getRawRoot()).invoke(jobTrackerVar.getRawRoot());
         AFn protocolSymbol = jobTrackerSymbol;
         ((IFn)(new job_tracker$fn__53563())).invoke();
      } catch (Throwable throwable) {
         // Rethrows whatever failed during loading, without wrapping it.
         throw rethrow(throwable);
      }
   }

   /**
    * RT.var finds or creates each namespace and var, so these lookups succeed before the
    * job-tracker namespace has been loaded.
    */
   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.job-tracker");
      coreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      recordClass = RT.classForName("galvotor.orchestrator.job_tracker.JobTracker");
      alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
      jobTrackerVar = (Var)RT.var("galvotor.orchestrator.job-tracker", "JobTracker");
      assocVar = (Var)RT.var("clojure.core", "assoc");
      docKeyword = (Keyword)RT.keyword((String)null, "doc");
      assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
      protocolSigs = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null, "run-job")).withMeta((IPersistentMap)RT.map(docKeyword, "Submit the execution function to the job thread pool, and keep\n      track of the future representing that execution", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "exec-fn"))})))), ((IObj)Symbol.intern((String)null, "stop-job")).withMeta((IPersistentMap)RT.map(docKeyword, "Stop the job identified by job-id by cancelling the associated future", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"))}))))}));
      alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
      mergeVar = (Var)RT.var("clojure.core", "merge");
      protocolMap = (AFn)RT.map(RT.keyword((String)null, "on"), Symbol.intern((String)null, "galvotor.orchestrator.job_tracker.JobTracker"), RT.keyword((String)null, "on-interface"), RT.classForName("galvotor.orchestrator.job_tracker.JobTracker"), RT.keyword((String)null, "doc"), "Provides job lifecycle functionality and keeps track of job threads");
      sigsKeyword = (Keyword)RT.keyword((String)null, "sigs");
      sigsMap = (AFn)RT.map(RT.keyword((String)null, "run-job"), RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "run-job")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Submit the execution function to the job thread pool, and keep\n      track of the future representing that execution", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "exec-fn"))})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "exec-fn"))})), RT.keyword((String)null, "doc"), "Submit the execution function to the job thread pool, and keep\n      track of the future representing that execution"), RT.keyword((String)null, "stop-job"), RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "stop-job")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Stop the job identified by job-id by cancelling the associated future", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"))})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"))})), RT.keyword((String)null, "doc"), "Stop the job identified by job-id by cancelling the associated future"));
      varKeyword = (Keyword)RT.keyword((String)null, "var");
      methodMapKeyword = (Keyword)RT.keyword((String)null, "method-map");
      methodMap = (AFn)RT.map(RT.keyword((String)null, "stop-job"), RT.keyword((String)null, "stop-job"), RT.keyword((String)null, "run-job"), RT.keyword((String)null, "run-job"));
      methodBuildersKeyword = (Keyword)RT.keyword((String)null, "method-builders");
      internVar = (Var)RT.var("clojure.core", "intern");
      nsVar = (Var)RT.var("clojure.core", "*ns*");
      withMetaVar = (Var)RT.var("clojure.core", "with-meta");
      stopJobSymbol = (AFn)((IObj)Symbol.intern((String)null, "stop-job")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Stop the job identified by job-id by cancelling the associated future", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"))}))));
      stopJobSigMap = (AFn)RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "stop-job")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Stop the job identified by job-id by cancelling the associated future", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"))})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"))})), RT.keyword((String)null, "doc"), "Stop the job identified by job-id by cancelling the associated future");
      protocolKeyword = (Keyword)RT.keyword((String)null, "protocol");
      runJobSymbol = (AFn)((IObj)Symbol.intern((String)null, "run-job")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Submit the execution function to the job thread pool, and keep\n      track of the future representing that execution", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "exec-fn"))}))));
      runJobSigMap = (AFn)RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "run-job")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Submit the execution function to the job thread pool, and keep\n      track of the future representing that execution", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "exec-fn"))})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "exec-fn"))})), RT.keyword((String)null, "doc"), "Submit the execution function to the job thread pool, and keep\n      track of the future representing that execution");
      resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
      jobTrackerSymbol = (AFn)Symbol.intern((String)null, "JobTracker");
   }

   /**
    * Throws its argument through an unchecked type parameter, so checked exceptions escape without
    * a throws clause. It never returns; the RuntimeException return type exists only so callers
    * can write throw rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
