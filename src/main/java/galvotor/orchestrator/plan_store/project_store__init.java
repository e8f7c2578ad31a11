/*
 * Loads the Clojure namespace galvotor.orchestrator.plan-store.project-store when this class is
 * initialized, then attaches metadata to create-project-plan-store and binds a function as its
 * root value. initConstants must run before load, because load dereferences the fields it fills,
 * and a null field would fail there. load runs between a push and a pop of thread bindings, so the
 * current namespace it changes is restored afterwards.
 */
package galvotor.orchestrator.plan_store;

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
    public static Var inNsVar;
    public static AFn nsName;
    public static AFn coreSymbol;
    public static Var createVar;
    public static AFn meta;

    static {
        initConstants();
        // Binds the current namespace and the class loader for this thread, and the finally undoes
        // that whether or not load succeeds.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.orchestrator.plan_store.project_store__init")).getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsName);
            (new project_store$loading__6814__auto____62214()).invoke();
            if (!((Symbol) nsName).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable) (new project_store$fn__62216()));
            }
            (new project_store$fn__62218()).invoke();
            Var createVar = project_store__init.createVar;
            createVar.setMeta((IPersistentMap) meta);
            createVar.bindRoot(new project_store$create_project_plan_store());
        }
        catch (Throwable t) {
            // The throwable passes through unchanged and is not wrapped, since rethrow throws it
            // itself.
            throw rethrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsName = (AFn) Symbol.intern(null, "galvotor.orchestrator.plan-store.project-store");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        createVar = (Var) RT.var("galvotor.orchestrator.plan-store.project-store", "create-project-plan-store");
        meta = (AFn) RT.map(RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList((new Object[] {(Tuple.create(Symbol.intern(null, "bolt-client")))})))),
                RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/plan_store/project_store.clj");
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
