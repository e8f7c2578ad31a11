/*
 * Loads the Clojure namespace galvotor.orchestrator.transports.netconf when this class
 * initializes. __init0 interns three Vars, not-supported-error, check-node-connections* and
 * run-task*, with metadata maps that all mark them private. The static block surrounds load with
 * pushed namespace and loader bindings and pops them in a finally block. load enters the
 * namespace, runs its loading function and binds the three Vars to new function objects in order.
 * A final function runs only once all three are bound.
 */
package galvotor.orchestrator.transports;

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

public class netconf__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(
            (RT.classForName("galvotor.orchestrator.transports.netconf__init")).getClassLoader());
        try {
            load();
        } finally {
            // Executes whether or not load succeeds, keeping the pushed *ns* and loader bindings
            // from leaking past class initialization.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)(const__0.getRawRoot())).invoke(const__1);
            (((IFn)(new netconf$loading__6814__auto____64140()))).invoke();
            if(((Symbol)const__1).equals(const__2)) {
            } else
            {
            // Always reached, since the netconf namespace symbol never equals clojure.core.
            LockingTransaction.runInTransaction((Callable)(new netconf$fn__64142()));
            }

            Var v = const__3;
            // Attaching metadata first means the :private flag and arglists are in effect before
            // the Var receives its root function.
            v.setMeta((IPersistentMap)const__12);
            v.bindRoot(new netconf$not_supported_error());
            Var v1 = const__13;
            v1.setMeta((IPersistentMap)const__16);
            v1.bindRoot(new netconf$check_node_connections_STAR_());
            Var v3 = const__17;
            v3.setMeta((IPersistentMap)const__20);
            v3.bindRoot(new netconf$run_task_STAR_());
            (((IFn)(new netconf$fn__64169()))).invoke();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "galvotor.orchestrator.transports.netconf");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.orchestrator.transports.netconf", "not-supported-error");
        // :private true makes not-supported-error private, so referring to it from another
        // namespace is rejected; the two maps below carry the same flag.
        const__12 = (AFn)
        RT.map(
        RT.keyword(null, "private"),
        (Boolean.TRUE),
        RT.keyword(null, "arglists"),
        (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "operation"), Symbol.intern(null, "node"))}))),
        RT.keyword(null, "line"),
        11,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/transports/netconf.clj");
        const__13 = (Var)RT.var("galvotor.orchestrator.transports.netconf", "check-node-connections*");
        const__16 = (AFn)
        RT.map(
        RT.keyword(null, "private"),
        (Boolean.TRUE),
        RT.keyword(null, "arglists"),
        (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets"))}))),
        RT.keyword(null, "line"),
        21,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/transports/netconf.clj");
        const__17 = (Var)RT.var("galvotor.orchestrator.transports.netconf", "run-task*");
        const__20 = (AFn)
        RT.map(
        RT.keyword(null, "private"),
        (Boolean.TRUE),
        RT.keyword(null, "arglists"),
        (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "task-data"), Symbol.intern(null, "target"))}))),
        RT.keyword(null, "line"),
        37,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/transports/netconf.clj");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the original Throwable unwrapped; the declared return value is never produced.
        throw (T) thrown;
    }
}
