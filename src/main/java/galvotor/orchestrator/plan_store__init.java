/*
 * Loads the galvotor.orchestrator.plan-store namespace and defines in it the PlanStore protocol,
 * whose three methods are all-plans (taking this, or this and source), plan-data (this,
 * plans-name, source) and code-updated! (this). The static initializer first fills the static
 * fields with symbols, keywords, vars and metadata maps through initConstants. It then binds the
 * namespace and class loader for the current thread and runs load. load switches into the
 * namespace, runs the namespace's setup functions, and merges the protocol description into the
 * PlanStore var. It finishes by resetting the protocol's method caches.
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

/**
 * Holds the namespace's constants in public static fields that load reads, so initConstants must
 * run before load.
 */
public class plan_store__init {
    /**
     * Each field is assigned once, in initConstants; none is written again in the code shown.
     */
    public static Var inNsVar;
    public static AFn planStoreNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Object planStoreClass;
    public static Var alterMetaVar;
    public static Var planStoreVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    public static ISeq protocolSigsList;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static AFn protocolMap;
    public static Keyword sigsKeyword;
    public static AFn sigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn planDataWithMeta;
    public static AFn planDataTagMap;
    public static Keyword protocolKeyword;
    public static AFn allPlansWithMeta;
    public static AFn allPlansTagMap;
    public static AFn codeUpdatedWithMeta;
    public static AFn codeUpdatedTagMap;
    public static Var resetMethodsVar;
    public static AFn planStoreSymbol;

    
    static {
        // Constants come first because load reads every field, and a field still null at that
        // point would make load fail.
        initConstants();
        // Pushes thread bindings for the namespace and loader, using this class's own loader;
        // in-ns inside load sets *ns*, which only works while such a thread binding is in place.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.plan_store__init").getClassLoader());
        try{
         load();
        } finally {
            // Runs in finally so the bindings pushed above are popped even when load throws,
            // leaving the thread's bindings as they were.
            Var.popThreadBindings();
        }
    }

    /**
     * Resolves vars through RT.var and builds keywords, symbols and metadata maps; RT.classForName
     * on the PlanStore interface needs that class to be loadable at this point.
     */
    public static void initConstants(){
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        planStoreNsSymbol = (AFn)Symbol.intern(null, "galvotor.orchestrator.plan-store");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        planStoreClass = RT.classForName("galvotor.orchestrator.plan_store.PlanStore");
        alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
        planStoreVar = (Var)RT.var("galvotor.orchestrator.plan-store", "PlanStore");
        assocVar = (Var)RT.var("clojure.core", "assoc");
        docKeyword = (Keyword)RT.keyword(null, "doc");
        assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
        // Signature list for assert-same-protocol: each method symbol carries :doc nil and
        // :arglists, and all-plans lists two arities, [this] and [this source].
        protocolSigsList = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern(null, "all-plans")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "source"))})))), ((IObj)Symbol.intern(null, "plan-data")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "plans-name"), Symbol.intern(null, "source"))})))), ((IObj)Symbol.intern(null, "code-updated!")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))))}));
        alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var)RT.var("clojure.core", "merge");
        // Base protocol map: :on names the interface by symbol and :on-interface holds the class
        // itself.
        protocolMap = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.plan_store.PlanStore"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.plan_store.PlanStore"));
        sigsKeyword = (Keyword)RT.keyword(null, "sigs");
        // The :sigs value, keyed by method keyword; each entry repeats the method's metadata
        // symbol and arglists with :tag and :doc both nil.
        sigsMap = (AFn)RT.map(RT.keyword(null, "all-plans"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "all-plans")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "source"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "source"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "plan-data"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "plan-data")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "plans-name"), Symbol.intern(null, "source"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "plans-name"), Symbol.intern(null, "source"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "code-updated!"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "code-updated!")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), null));
        varKeyword = (Keyword)RT.keyword(null, "var");
        methodMapKeyword = (Keyword)RT.keyword(null, "method-map");
        // Maps each method keyword to the same keyword, so each protocol function's key and its
        // interface method key share one name.
        methodMap = (AFn)RT.map(RT.keyword(null, "code-updated!"), RT.keyword(null, "code-updated!"), RT.keyword(null, "plan-data"), RT.keyword(null, "plan-data"), RT.keyword(null, "all-plans"), RT.keyword(null, "all-plans"));
        methodBuildersKeyword = (Keyword)RT.keyword(null, "method-builders");
        internVar = (Var)RT.var("clojure.core", "intern");
        nsVar = (Var)RT.var("clojure.core", "*ns*");
        withMetaVar = (Var)RT.var("clojure.core", "with-meta");
        // Each WithMeta symbol and TagMap pair is merged in load with a :protocol entry pointing
        // at the PlanStore var, and the result becomes the metadata of the interned method var.
        planDataWithMeta = (AFn)((IObj)Symbol.intern(null, "plan-data")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "plans-name"), Symbol.intern(null, "source"))}))));
        planDataTagMap = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "plan-data")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "plans-name"), Symbol.intern(null, "source"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "plans-name"), Symbol.intern(null, "source"))})), RT.keyword(null, "doc"), null);
        protocolKeyword = (Keyword)RT.keyword(null, "protocol");
        allPlansWithMeta = (AFn)((IObj)Symbol.intern(null, "all-plans")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "source"))}))));
        allPlansTagMap = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "all-plans")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "source"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "source"))})), RT.keyword(null, "doc"), null);
        codeUpdatedWithMeta = (AFn)((IObj)Symbol.intern(null, "code-updated!")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))));
        codeUpdatedTagMap = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "code-updated!")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), null);
        // Resolved here and called last in load to rebuild the protocol's method dispatch from the
        // merged map.
        resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
        planStoreSymbol = (AFn)Symbol.intern(null, "PlanStore");
    }
    /**
     * Order matters: the namespace must exist and be current before its functions run, and the
     * protocol map must be merged before -reset-methods reads it.
     */
    public static void load(){try{    ((IFn)inNsVar.getRawRoot()).invoke(planStoreNsSymbol);
    ((IFn)new plan_store$loading__6814__auto____55300()).invoke();
    // The two symbols are the constants set in initConstants and always differ here, so the
    // transaction always runs.
    if (!((Symbol)planStoreNsSymbol).equals(clojureCoreSymbol)) {
        LockingTransaction.runInTransaction(new plan_store$fn__55302());
    }
    ((IFn)new plan_store$fn__55310()).invoke();
    Object planStoreClass = plan_store__init.planStoreClass;
    ((IFn)alterMetaVar.getRawRoot()).invoke(planStoreVar, assocVar.getRawRoot(), docKeyword, null);
    ((IFn)assertSameProtocolVar).invoke(planStoreVar, protocolSigsList);
    ((IFn)alterVarRootVar.getRawRoot()).invoke(planStoreVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolMap, sigsKeyword, sigsMap, varKeyword, planStoreVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(planDataWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(planDataTagMap, RT.mapUniqueKeys(protocolKeyword, planStoreVar)))), new plan_store$fn__55313(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(allPlansWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(allPlansTagMap, RT.mapUniqueKeys(protocolKeyword, planStoreVar)))), new plan_store$fn__55328(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(codeUpdatedWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(codeUpdatedTagMap, RT.mapUniqueKeys(protocolKeyword, planStoreVar)))), new plan_store$fn__55345())));
    ((IFn)resetMethodsVar.getRawRoot()).invoke(planStoreVar.getRawRoot());
    AFn planStoreSymbol = plan_store__init.planStoreSymbol;
}catch (Throwable undeclared) {
    // Any failure in load, checked or not, leaves through rethrow, so it stops the static
    // initializer with the original throwable.
    throw rethrow(undeclared);
}}

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
