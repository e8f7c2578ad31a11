/*
 * Loads galvotor.orchestrator.task-store.master and defines two vars in it: convert-task-errors
 * first, then create-master-task-store. Class initialization fills the constants, pushes namespace
 * and loader bindings, runs load, and pops them in a finally block. Inside load, the namespace is
 * entered and set up, and each var gets its metadata before its root function object. One extra
 * function object runs between the two definitions, after convert-task-errors is already bound.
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

public class master__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.task_store.master__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new master$loading__6814__auto____62118())).invoke();
            // Always true here, since the namespace symbol is not clojure.core.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)(new master$fn__62120()));
            }

            Var v = const__3;
            v.setMeta((IPersistentMap)const__12);
            v.bindRoot(new master$convert_task_errors());
            ((IFn)(new master$fn__62126())).invoke();
            // v is reused for the second var. Each call to load rebinds both roots, replacing any
            // earlier ones.
            v = const__13;
            v.setMeta((IPersistentMap)const__16);
            v.bindRoot(new master$create_master_task_store());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.task-store.master");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.orchestrator.task-store.master", "convert-task-errors");
        // The metadata shows that convert-task-errors takes maybe-error, task and environment, and
        // it carries the var's documentation string.
        const__12 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "maybe-error"), Symbol.intern((String)null, "task"), Symbol.intern((String)null, "environment"))})), RT.keyword((String)null, "doc"), "If the response from the master is an error throw it standardizing all\n  puppet.tasks errors to be galvotor.orchestrator/invalid-task errors", RT.keyword((String)null, "line"), Integer.valueOf(11), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/task_store/master.clj"});
        const__13 = (Var)RT.var("galvotor.orchestrator.task-store.master", "create-master-task-store");
        // create-master-task-store has one arity of two arguments: master-url and http-client.
        const__16 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "master-url"), Symbol.intern((String)null, "http-client"))})), RT.keyword((String)null, "line"), Integer.valueOf(65), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/task_store/master.clj"});
    }

    /**
     * Throws the caught Throwable itself; the erased cast lets checked exceptions pass through
     * without a wrapper.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
