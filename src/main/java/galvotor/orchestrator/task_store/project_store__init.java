/*
 * Loads galvotor.orchestrator.task-store.project-store and binds create-project-task-store, whose
 * metadata lists one argument, bolt-client. Class initialization resolves the constants, pushes
 * namespace and loader bindings, runs load, and pops them afterwards even on failure. load enters
 * the namespace and runs its setup function objects. It then attaches the metadata and the root.
 */
package galvotor.orchestrator.task_store;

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

public class project_store__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.task_store.project_store__init").getClassLoader());

        try {
            load();
        } finally {
            // Pairs with the push above; skipping it would leave the namespace binding on the
            // initializing thread.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new project_store$loading__6814__auto____62195())).invoke();
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)(new project_store$fn__62197()));
            }

            ((IFn)(new project_store$fn__62199())).invoke();
            Var v = const__3;
            v.setMeta((IPersistentMap)const__11);
            v.bindRoot(new project_store$create_project_task_store());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.task-store.project-store");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.orchestrator.task-store.project-store", "create-project-task-store");
        const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "bolt-client"))})), RT.keyword((String)null, "line"), Integer.valueOf(43), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/task_store/project_store.clj"});
    }

    /**
     * Lets load rethrow any Throwable unchanged while its signature declares no checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
