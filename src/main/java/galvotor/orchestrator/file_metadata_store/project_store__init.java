/*
 * Loads the Clojure namespace galvotor.orchestrator.file-metadata-store.project-store when this
 * class is initialized and binds its single var, create-project-file-metadata-store, to a function
 * object. The order is __init0 filling the fields, a push of namespace and loader thread bindings,
 * then load, with the bindings popped in a finally block. Inside load, an extra setup callable
 * runs after the transactional step and before the var is bound.
 */
package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class project_store__init {
    static public Var inNsVar;
    static public AFn nsSymbol;
    static public AFn clojureCoreSymbol;
    static public Var createStoreVar;
    static public AFn createStoreMeta;

    static {
        __init0();

        // The pushed bindings must be in place before load calls in-ns, so the namespace switch
        // stays local to this thread and ends at popThreadBindings.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.file_metadata_store.project_store__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((clojure.lang.IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((clojure.lang.IFn) new project_store$loading__6814__auto____61834()).invoke();
            if (!(((clojure.lang.Symbol) nsSymbol).equals(clojureCoreSymbol))) {
                LockingTransaction.runInTransaction((java.util.concurrent.Callable) new project_store$fn__61836());
            }
            ((clojure.lang.IFn) new project_store$fn__61838()).invoke();
            Var var0;
            
            var0 = createStoreVar;
            var0.setMeta((IPersistentMap) createStoreMeta);
            var0.bindRoot(new project_store$create_project_file_metadata_store());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows any Throwable as it is; the return type exists only so that throw rethrow(t)
     * compiles.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

    public static void __init0() {
        // galvotor.orchestrator.file-metadata-store.project-store
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
    
        nsSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.file-metadata-store.project-store");
    
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    
        createStoreVar = (Var) RT.var("galvotor.orchestrator.file-metadata-store.project-store", "create-project-file-metadata-store");
        createStoreMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client")) })), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/file_metadata_store/project_store.clj");
    }
}
