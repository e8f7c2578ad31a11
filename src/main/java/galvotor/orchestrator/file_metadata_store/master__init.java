/*
 * Loads the Clojure namespace galvotor.orchestrator.file-metadata-store.master when this class is
 * initialized, then gives two vars their metadata and function values. The static block first
 * fills the static fields through __init0. It then pushes namespace and class-loader thread
 * bindings, runs load, and pops those bindings even if load throws. load switches to the namespace
 * and runs its loading and registration callables. It binds get-file-metadata, runs one more
 * callable, and binds create-master-file-metadata-store last.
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

public class master__init {
    static public Var inNsVar;
    static public AFn nsSymbol;
    static public AFn clojureCoreSymbol;
    static public Var getFileMetadataVar;
    static public AFn getFileMetadataMeta;
    static public Var createStoreVar;
    static public AFn createStoreMeta;

    static {
        __init0();

        // Binds the Clojure loader to this class's own loader and gives *ns* a thread binding that
        // the in-ns call in load then changes; popThreadBindings undoes both.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.file_metadata_store.master__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((clojure.lang.IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((clojure.lang.IFn) new master$loading__6814__auto____61814()).invoke();
            if (!(((clojure.lang.Symbol) nsSymbol).equals(clojureCoreSymbol))) {
                LockingTransaction.runInTransaction((java.util.concurrent.Callable) new master$fn__61816());
            }
            Var var0;
            
            var0 = getFileMetadataVar;
            var0.setMeta((IPersistentMap) getFileMetadataMeta);
            var0.bindRoot(new master$get_file_metadata());
            ((clojure.lang.IFn) new master$fn__61823()).invoke();
            
            var0 = createStoreVar;
            var0.setMeta((IPersistentMap) createStoreMeta);
            var0.bindRoot(new master$create_master_file_metadata_store());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Casting to the erased type parameter rethrows the original Throwable unchanged, checked or
     * not, without wrapping; the RuntimeException return type only lets callers write throw
     * rethrow(t) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

    public static void __init0() {
        // galvotor.orchestrator.file-metadata-store.master
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
    
        // __init0 has to run before load, because load reads every field set here.
        nsSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.file-metadata-store.master");
    
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    
        getFileMetadataVar = (Var) RT.var("galvotor.orchestrator.file-metadata-store.master", "get-file-metadata");
        getFileMetadataMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "master-url"), Symbol.intern(null, "mount"), Symbol.intern(null, "subpath"), Symbol.intern(null, "params")) })), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/file_metadata_store/master.clj");
    
        createStoreVar = (Var) RT.var("galvotor.orchestrator.file-metadata-store.master", "create-master-file-metadata-store");
        createStoreMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "master-url"), Symbol.intern(null, "http-client")) })), RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/file_metadata_store/master.clj");
    }
}
