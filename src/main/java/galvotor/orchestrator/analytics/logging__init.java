/*
 * Loads a Clojure namespace whose only public var takes the four arguments yesterday-date, total,
 * agentless-nodes and pdb-nodes. Class initialization fills the const fields, pushes namespace and
 * loader bindings, and then calls load. load switches into the namespace, invokes the loading__
 * object and runs the registration transaction. It then attaches metadata to the var and binds its
 * root to a logging$write_node_usage_logs instance, and the pushed bindings are popped whatever
 * load does.
 */
package galvotor.orchestrator.analytics;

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

public class logging__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;

    static {
        __init0();
        // Binding the namespace here is what lets in-ns inside load change the current namespace
        // for this thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.analytics.logging__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new logging$loading__6814__auto____52496()).invoke();
            // Symbol equality compares namespace and name only, so the transaction is skipped just
            // when the namespace being loaded is clojure.core itself.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new logging$fn__52498());
            }
            Var writeNodeUsageLogsVar = const__3;
            // Metadata is attached before the root is bound, so anything that reads the var once
            // it has a root also sees its arglists and source position.
            writeNodeUsageLogsVar.setMeta((IPersistentMap) const__11);
            writeNodeUsageLogsVar.bindRoot(new logging$write_node_usage_logs());
        } catch (Throwable caughtThrowable) {
            throw rethrow$(caughtThrowable);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = ((AFn) Symbol.intern((String) null, "galvotor.orchestrator.analytics.logging"));
        const__2 = ((AFn) Symbol.intern((String) null, "clojure.core"));
        const__3 = (Var) RT.var("galvotor.orchestrator.analytics.logging", "write-node-usage-logs");
        const__11 = ((AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                Symbol.intern((String) null, "yesterday-date"),
                Symbol.intern((String) null, "total"),
                Symbol.intern((String) null, "agentless-nodes"),
                Symbol.intern((String) null, "pdb-nodes")
        ))), RT.keyword((String) null, "line"), 5, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/analytics/logging.clj"));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
