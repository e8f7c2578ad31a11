/*
 * Loads the Clojure namespace galvotor.orchestrator.job.execution when this class is initialized.
 * It attaches the namespace doc, binds the deploy-targets var, and sets up the JobExecutor
 * protocol with its single run-job method. __init0 fills the fields with symbols, keywords,
 * metadata maps and clojure.core vars, and load uses them in a fixed order. That order is: switch
 * namespace, reset namespace metadata, run loading and registration callables, bind
 * deploy-targets, and run another callable. It then rebuilds the JobExecutor protocol map, resets
 * its methods, and runs a final callable.
 */
package galvotor.orchestrator.job;

import clojure.lang.AFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class execution__init {
    static public Var inNsVar;
    static public AFn nsSymbol;
    static public Keyword docKeyword;
    static public AFn nsMeta;
    static public AFn clojureCoreSymbol;
    static public Var deployTargetsVar;
    static public AFn deployTargetsMeta;
    /**
     * Holds the JobExecutor interface class, looked up in __init0 with RT.classForName, so the
     * interface has to be loadable before this namespace can load.
     */
    static public Object jobExecutorClass;
    static public Var alterMetaVar;
    static public Var jobExecutorVar;
    static public Var assocVar;
    static public Var assertSameProtocolVar;
    /**
     * One-element list holding the run-job symbol, whose metadata has a nil doc and the arglists
     * [this deploy-fn options job-id targets]; it is passed with the JobExecutor var to
     * assert-same-protocol.
     */
    static public ISeq runJobSigs;
    static public Var alterVarRootVar;
    static public Var mergeVar;
    /**
     * Base protocol map: :on names the interface by symbol and :on-interface holds the class
     * itself; load adds the :sigs, :var, :method-map and :method-builders entries to it with
     * assoc.
     */
    static public AFn protocolMeta;
    static public Keyword sigsKeyword;
    static public AFn sigsMap;
    static public Keyword varKeyword;
    static public Keyword methodMapKeyword;
    /**
     * Maps the :run-job keyword to itself, so the protocol method and the interface method it is
     * keyed to share one name.
     */
    static public AFn methodMap;
    static public Keyword methodBuildersKeyword;
    static public Var internVar;
    static public Var nsVar;
    static public Var withMetaVar;
    static public AFn runJobSymbolWithMeta;
    static public AFn runJobTagMap;
    static public Keyword protocolKeyword;
    static public Var resetMethodsVar;
    static public AFn jobExecutorSymbol;

    static {
        __init0();

        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job.execution__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((clojure.lang.IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((clojure.lang.Namespace) Namespace.find((clojure.lang.Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((clojure.lang.IFn) new execution$loading__6814__auto____48424()).invoke();
            if (!(((clojure.lang.Symbol) nsSymbol).equals(clojureCoreSymbol))) {
                LockingTransaction.runInTransaction((java.util.concurrent.Callable) new execution$fn__48426());
            }
            Var var0;
            
            var0 = deployTargetsVar;
            var0.setMeta((IPersistentMap) deployTargetsMeta);
            var0.bindRoot(new execution$deploy_targets());
            ((clojure.lang.IFn) new execution$fn__48613()).invoke();
            // alter-var-root with merge keeps entries already on the JobExecutor var except the
            // keys supplied here. :method-builders maps the run-job var to a builder callable.
            // That var is interned into the current *ns*, the namespace in-ns switched to, with
            // the signature map plus :protocol as its metadata. -reset-methods then runs against
            // the protocol's current root value.
            Object jobExecutorClass = execution__init.jobExecutorClass;
            
            // protocol JobExecutor: drop the old doc, then register its signatures and method builders
            ((clojure.lang.IFn) alterMetaVar.getRawRoot()).invoke(jobExecutorVar, assocVar.getRawRoot(), docKeyword, null);
            
            ((clojure.lang.IFn) assertSameProtocolVar).invoke(jobExecutorVar, runJobSigs);
            
            ((clojure.lang.IFn) alterVarRootVar.getRawRoot()).invoke(jobExecutorVar, mergeVar.getRawRoot(), ((clojure.lang.IFn) assocVar.getRawRoot()).invoke(protocolMeta, sigsKeyword, sigsMap, varKeyword, jobExecutorVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.mapUniqueKeys(((clojure.lang.IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((clojure.lang.IFn) withMetaVar.getRawRoot()).invoke(runJobSymbolWithMeta, ((clojure.lang.IFn) mergeVar.getRawRoot()).invoke(runJobTagMap, RT.mapUniqueKeys(protocolKeyword, jobExecutorVar)))), new execution$fn__48616())));
            
            ((clojure.lang.IFn) resetMethodsVar.getRawRoot()).invoke(jobExecutorVar.getRawRoot());
            // The final callable runs only after the protocol's methods have been reset.
            AFn jobExecutorSymbol = (AFn)execution__init.jobExecutorSymbol;
            ((clojure.lang.IFn) new execution$fn__48636()).invoke();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged, so load fails with the same exception that stopped
     * it, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

    public static void __init0() {
        // galvotor.orchestrator.job.execution
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
    
        // The doc text is attached to this symbol's metadata, and the same text is kept separately
        // in nsMeta for the Namespace object.
        nsSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.job.execution")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Job execution\n\n  Job execution happens across a number of worker go-blocks equal to the job\n  concurrency. Each worker repeatedly takes a target from an input channel and\n  calls the `deploy-fn` on it, adding the result to an output channel. If the\n  job is stopped in the meantime, the target is instead skipped. Once the input\n  channel is exhausted, the workers complete and we colllect the results.\n\n  If the thread is interrupted, which most likely happens if we shut down the\n  job execution thread pool, we signal the job to stop so that the workers will\n  terminate."));
        docKeyword = (Keyword) RT.keyword(null, "doc");
    
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "Job execution\n\n  Job execution happens across a number of worker go-blocks equal to the job\n  concurrency. Each worker repeatedly takes a target from an input channel and\n  calls the `deploy-fn` on it, adding the result to an output channel. If the\n  job is stopped in the meantime, the target is instead skipped. Once the input\n  channel is exhausted, the workers complete and we colllect the results.\n\n  If the thread is interrupted, which most likely happens if we shut down the\n  job execution thread pool, we signal the job to stop so that the workers will\n  terminate.");
    
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    
        deployTargetsVar = (Var) RT.var("galvotor.orchestrator.job.execution", "deploy-targets");
        deployTargetsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { ((IObj) Tuple.create(Symbol.intern(null, "deploy-fn"), Symbol.intern(null, "concurrency"), Symbol.intern(null, "targets"), Symbol.intern(null, "job-id"), Symbol.intern(null, "stopper"))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[] { Symbol.intern(null, "pos?"), Symbol.intern(null, "concurrency") }))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(23), RT.keyword(null, "column"), Integer.valueOf(10)))))) })), RT.keyword(null, "doc"), "Deploys a list of targets on the provided thread-pool, using the given\n  deploy-fn to execute each target, bound by the specified concurrency limit.", RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job/execution.clj");
    
        // The class is looked up during initialization, so loading stops with an exception if the
        // JobExecutor interface cannot be found.
        jobExecutorClass = RT.classForName("galvotor.orchestrator.job.execution.JobExecutor");
        alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
        jobExecutorVar = (Var) RT.var("galvotor.orchestrator.job.execution", "JobExecutor");
        assocVar = (Var) RT.var("clojure.core", "assoc");
        assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
        // The five-parameter vector (this deploy-fn options job-id targets) is built again, the
        // same way, for sigsMap, runJobSymbolWithMeta and runJobTagMap.
        runJobSigs = (ISeq) PersistentList.create(Arrays.asList(new Object[] { ((IObj) Symbol.intern(null, "run-job")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "deploy-fn"), Symbol.intern(null, "options"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets")) })))) }));
        alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var) RT.var("clojure.core", "merge");
        protocolMeta = (AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.job.execution.JobExecutor"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.job.execution.JobExecutor"));
        sigsKeyword = (Keyword) RT.keyword(null, "sigs");
        // Keyed by :run-job, the inner map holds :name, :arglists, a nil :tag and a nil :doc.
        // runJobTagMap repeats that inner map so load can merge :protocol into it for the interned
        // var's metadata.
        sigsMap = (AFn) RT.map(RT.keyword(null, "run-job"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "run-job")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "deploy-fn"), Symbol.intern(null, "options"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "deploy-fn"), Symbol.intern(null, "options"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets")) })), RT.keyword(null, "doc"), null));
        varKeyword = (Keyword) RT.keyword(null, "var");
        methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
        methodMap = (AFn) RT.map(RT.keyword(null, "run-job"), RT.keyword(null, "run-job"));
        methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
        internVar = (Var) RT.var("clojure.core", "intern");
        // load reads *ns* with get, which returns this thread's binding, the namespace set by
        // in-ns, rather than the root value.
        nsVar = (Var) RT.var("clojure.core", "*ns*");
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        runJobSymbolWithMeta = (AFn) ((IObj) Symbol.intern(null, "run-job")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "deploy-fn"), Symbol.intern(null, "options"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets")) }))));
        runJobTagMap = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "run-job")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "deploy-fn"), Symbol.intern(null, "options"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "deploy-fn"), Symbol.intern(null, "options"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets")) })), RT.keyword(null, "doc"), null);
        protocolKeyword = (Keyword) RT.keyword(null, "protocol");
        // load passes -reset-methods the protocol map held at the var's root, not the var itself.
        resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
        jobExecutorSymbol = (AFn) Symbol.intern(null, "JobExecutor");
    }
}
