/*
 * Loads the Clojure namespace galvotor.orchestrator.plan-store.internal-store when this class is
 * initialized, and gives its create-internal-plan-store var metadata and a function as its root
 * value. The static block runs initConstants first, so every field that load reads is already set.
 * It then calls load between a push and a pop of thread bindings. load switches to the namespace,
 * runs the namespace's loading steps and installs the factory last.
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

public class internal_store__init {
    public static Var inNsVar;
    public static AFn nsName;
    public static AFn coreSymbol;
    public static Var createVar;
    public static AFn meta;

    static {
        initConstants();
        // Pushes thread-local bindings for the current namespace and the class loader, and the
        // finally pops them, so the caller's namespace is restored even when load throws.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.orchestrator.plan_store.internal_store__init")).getClassLoader());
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
            (new internal_store$loading__6814__auto____62167()).invoke();
            // Only skipped when the namespace being loaded is clojure.core itself.
            if (!((Symbol) nsName).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable) (new internal_store$fn__62169()));
            }
            (new internal_store$fn__62171()).invoke();
            Var createVar = internal_store__init.createVar;
            createVar.setMeta((IPersistentMap) meta);
            createVar.bindRoot(new internal_store$create_internal_plan_store());
        }
        catch (Throwable t) {
            // rethrow never returns, so the original throwable propagates unwrapped, and a
            // non-Error one leaving the static block surfaces as ExceptionInInitializerError.
            throw rethrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsName = (AFn) Symbol.intern(null, "galvotor.orchestrator.plan-store.internal-store");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        createVar = (Var) RT.var("galvotor.orchestrator.plan-store.internal-store", "create-internal-plan-store");
        meta = (AFn) RT.map(RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList((new Object[] {(Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "plan-list-cache-ttl-ms"), Symbol.intern(null, "plan-meta-cache-ttl-ms")))})))),
                RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/plan_store/internal_store.clj");
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
