/*
 * Loads the galvotor.orchestrator.tasks-internal namespace, whose doc is "Tasks for internal use",
 * and defines its var kill-job-task-options. load switches to the namespace, copies the doc onto
 * the namespace object and runs setup. It then sets the var's metadata and binds the var's root to
 * a function instance.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class tasks_internal__init
{
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;
    
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
            ((IFn)new tasks_internal$loading__6814__auto____52794()).invoke();
            // Setup runs in an STM transaction unless the namespace being loaded is clojure.core.
            if (!((Symbol)const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable)new tasks_internal$fn__52796());
            }
            final Var var;
            var = tasks_internal__init.const__5;
            // Metadata is replaced as a whole before the root is bound, so the var carries
            // arglists and source position as soon as it holds a value.
            var.setMeta((IPersistentMap)const__13);
            var.bindRoot((Object)new tasks_internal$kill_job_task_options());
        }
        catch (Throwable undeclared$) {
            // Any failure propagates unchanged through rethrow and ends the static block with that
            // throwable.
            throw rethrow(undeclared$);
        }
    }
    
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // The namespace symbol carries the doc map as metadata, and const__3 repeats it so load
        // can copy the doc onto the namespace object.
        const__1 = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.tasks-internal")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Tasks for internal use"));
        const__3 = (AFn)RT.map(RT.keyword((String)null, "doc"), "Tasks for internal use");
        const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__5 = (Var)RT.var("galvotor.orchestrator.tasks-internal", "kill-job-task-options");
        // Metadata for kill-job-task-options: one arity [job-id targeted-nodes] plus :line,
        // :column and :file keys giving its position in the source file.
        const__13 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "job-id"), Symbol.intern(null, "targeted-nodes")) })), RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/tasks_internal.clj");
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // Works like the rethrow in the task-store loader, letting a checked throwable escape load
        // without a throws clause.
        throw (T)t;
    }
    
    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.tasks_internal__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Always restores the bindings pushed above, even when load throws.
            Var.popThreadBindings();
        }
    }
}
