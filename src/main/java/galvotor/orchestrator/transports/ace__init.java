/*
 * Loads the Clojure namespace galvotor.orchestrator.transports.ace at class initialization.
 * __init0 interns six Vars, make-request plus five whose names end in -error, together with a
 * metadata map for each. The static block pushes namespace and loader thread bindings, runs load
 * and pops the bindings in a finally block. load enters the namespace with in-ns and runs its
 * loading function. It then gives each Var its metadata before binding its root to a fresh
 * function object. A last function runs only after all six roots are set. Every static field is
 * written by __init0 before load reads it.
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

public class ace__init {
    /**
     * Each Var field is followed by the AFn holding that Var's metadata map, and load always pairs
     * them in that order.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(
            (RT.classForName("galvotor.orchestrator.transports.ace__init")).getClassLoader());
        try {
            load();
        } finally {
            // Pops in every case, including a failing load, so the namespace and loader bindings
            // pushed above are not left on the thread.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)(const__0.getRawRoot())).invoke(const__1);
            (((IFn)(new ace$loading__6814__auto____62244()))).invoke();
            // The namespace symbol differs from clojure.core in its name, so this test is always
            // false and the transaction always runs.
            if(((Symbol)const__1).equals(const__2)) {
            } else
            {
            LockingTransaction.runInTransaction((Callable)(new ace$fn__62246()));
            }

            Var v = const__3;
            // setMeta precedes bindRoot for each Var, so arglists and source position are present
            // as soon as a function is reachable through it.
            v.setMeta((IPersistentMap)const__11);
            v.bindRoot(new ace$make_request());
            Var v1 = const__12;
            v1.setMeta((IPersistentMap)const__15);
            v1.bindRoot(new ace$run_script_error());
            Var v3 = const__16;
            v3.setMeta((IPersistentMap)const__19);
            v3.bindRoot(new ace$check_node_connections_error());
            Var v5 = const__20;
            v5.setMeta((IPersistentMap)const__23);
            v5.bindRoot(new ace$upload_file_error());
            Var v7 = const__24;
            v7.setMeta((IPersistentMap)const__27);
            v7.bindRoot(new ace$apply_puppet_code_error());
            // Last of the six bindings; the function invoked right after sees every Var here
            // already holding a root.
            Var v9 = const__28;
            v9.setMeta((IPersistentMap)const__31);
            v9.bindRoot(new ace$apply_prep_error());
            (((IFn)(new ace$fn__62260()))).invoke();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "galvotor.orchestrator.transports.ace");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.orchestrator.transports.ace", "make-request");
        const__11 = (AFn)
        RT.map(
        RT.keyword(null, "arglists"),
        (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ace-client"), Symbol.intern(null, "opts"), Symbol.intern(null, "task-data"), Symbol.intern(null, "target"), Symbol.intern(null, "timeout"))}))),
        RT.keyword(null, "line"),
        10,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/transports/ace.clj");
        const__12 = (Var)RT.var("galvotor.orchestrator.transports.ace", "run-script-error");
        // This map and the next three each declare one arity taking a single target; only
        // check-node-connections-error's map names the parameter targets.
        const__15 = (AFn)
        RT.map(
        RT.keyword(null, "arglists"),
        (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "target"))}))),
        RT.keyword(null, "line"),
        17,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/transports/ace.clj");
        const__16 = (Var)RT.var("galvotor.orchestrator.transports.ace", "check-node-connections-error");
        const__19 = (AFn)
        RT.map(
        RT.keyword(null, "arglists"),
        (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "targets"))}))),
        RT.keyword(null, "line"),
        22,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/transports/ace.clj");
        const__20 = (Var)RT.var("galvotor.orchestrator.transports.ace", "upload-file-error");
        const__23 = (AFn)
        RT.map(
        RT.keyword(null, "arglists"),
        (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "target"))}))),
        RT.keyword(null, "line"),
        27,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/transports/ace.clj");
        const__24 = (Var)RT.var("galvotor.orchestrator.transports.ace", "apply-puppet-code-error");
        const__27 = (AFn)
        RT.map(
        RT.keyword(null, "arglists"),
        (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "target"))}))),
        RT.keyword(null, "line"),
        32,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/transports/ace.clj");
        const__28 = (Var)RT.var("galvotor.orchestrator.transports.ace", "apply-prep-error");
        const__31 = (AFn)
        RT.map(
        RT.keyword(null, "arglists"),
        (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "target"))}))),
        RT.keyword(null, "line"),
        37,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/transports/ace.clj");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Casting to T hides the checked type, so any Throwable from load propagates unchanged
        // instead of being wrapped.
        throw (T) thrown;
    }
}
