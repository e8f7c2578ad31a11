/*
 * Initializes the Clojure namespace galvotor.orchestrator.rbac when this class is first
 * initialized. The static block fills the constant fields through __init0, pushes thread bindings
 * for the current namespace and class loader, calls load, and pops the bindings even if load
 * fails. load switches into the namespace, attaches its doc map, invokes RbacLoading, runs
 * RbacInitFn inside an STM transaction unless the namespace is clojure.core, and then gives three
 * vars their metadata and function values.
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

public class rbac__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;

    /**
     * Needs *ns* to be thread-bound, which the static block arranges. in-ns assigns *ns* like set!
     * and throws IllegalStateException on a var that has only a root binding.
     */
    public static void load() {
        try {
            /* in-ns */
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new RbacLoading()).invoke();
            /* register the namespace unless it is clojure.core itself */
            if (!((Symbol) const__1).equals(const__4)) {
                // Symbol equality ignores metadata, so the doc map on const__1 does not affect the
                // test above. runInTransaction may retry RbacInitFn when its transaction conflicts
                // with another one.
                LockingTransaction.runInTransaction((Callable) new RbacInitFn());
            }
            Var isPermittedVar = const__5;
            // setMeta replaces the var's whole metadata map and comes before bindRoot, so the
            // arglists are in place before the function becomes the root value. The next two vars
            // repeat this same pair of steps.
            isPermittedVar.setMeta((IPersistentMap) const__13);
            isPermittedVar.bindRoot(new RbacIsPermitted());
            Var listPermittedVar = const__14;
            listPermittedVar.setMeta((IPersistentMap) const__17);
            listPermittedVar.bindRoot(new RbacListPermitted());
            Var listPermittedForVar = const__18;
            listPermittedForVar.setMeta((IPersistentMap) const__21);
            listPermittedForVar.bindRoot(new RbacListPermittedFor());
        } catch (Throwable th) {
            // rethrow lets checked exceptions leave load without a throws clause. When they escape
            // the static block they become an ExceptionInInitializerError, and the class stays
            // unusable.
            throw rethrow(th);
        }
    }

    static {
        __init0();
        // Binds *ns* to its current value and the loader var to this class's loader. This gives
        // in-ns a thread binding to change, and class lookups during load use this loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.rbac__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally so the thread's earlier *ns* comes back even when load throws.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        // RT.var interns the var and creates its namespace if absent, so every Var that load uses
        // exists before load runs.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.rbac")).withMeta((IPersistentMap)
         RT.map(RT.keyword(null, "doc"),
                                              "This namespace serves as a centralized location for RBAC-related\n  functionality for Orchestrator. In particular, it wraps the\n  RbacConsumerService protocol functions to ensure that our internal\n  representation of a user (which includes fields like user-agent and\n  ip-address) doesn't bleed into our use of the RBAC protocols where those\n  fields are disallowed."));
        // This is the same doc map as the symbol's metadata. load installs it on the namespace
        // object with resetMeta, replacing any metadata the namespace had.
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"),
                                        "This namespace serves as a centralized location for RBAC-related\n  functionality for Orchestrator. In particular, it wraps the\n  RbacConsumerService protocol functions to ensure that our internal\n  representation of a user (which includes fields like user-agent and\n  ip-address) doesn't bleed into our use of the RBAC protocols where those\n  fields are disallowed.");
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("galvotor.orchestrator.rbac", "is-permitted?");
        const__13 = (AFn)
                                      RT.map(RT.keyword(null, "arglists"),
                                             PersistentList.create(
                                                                   Arrays.asList(new Object[] {
                                                                                               Tuple.create(
                                                                                                            Symbol.intern(null, "rbac-consumer-service"),
                                                                                                            Symbol.intern(null, "subject"),
                                                                                                            Symbol.intern(null, "permission"))})),
                                             RT.keyword(null, "line"), 12,
                                             RT.keyword(null, "column"), 1,
                                             RT.keyword(null, "file"), "galvotor/orchestrator/rbac.clj");
        const__14 = (Var) RT.var("galvotor.orchestrator.rbac", "list-permitted");
        const__17 =
         (AFn)
                                      RT.map(RT.keyword(null, "arglists"),
                                             PersistentList.create(
                                                                   Arrays.asList(new Object[] {
                                                                                               Tuple.create(
                                                                                                            Symbol.intern(null, "rbac-consumer-service"),
                                                                                                            Symbol.intern(null, "token"),
                                                                                                            Symbol.intern(null, "object-type"),
                                                                                                            Symbol.intern(null, "action"))})),
                                             RT.keyword(null, "line"), 16,
                                             RT.keyword(null, "column"), 1,
                                             RT.keyword(null, "file"), "galvotor/orchestrator/rbac.clj");
        const__18 = (Var) RT.var("galvotor.orchestrator.rbac", "list-permitted-for");
        const__21 =
         (AFn)
                                      RT.map(RT.keyword(null, "arglists"),
                                             PersistentList.create(
                                                                   Arrays.asList(new Object[] {
                                                                                               Tuple.create(
                                                                                                            Symbol.intern(null, "rbac-consumer-service"),
                                                                                                            Symbol.intern(null, "subject"),
                                                                                                            Symbol.intern(null, "object-type"),
                                                                                                            Symbol.intern(null, "action"))})),
                                             RT.keyword(null, "line"), 20,
                                             RT.keyword(null, "column"), 1,
                                             RT.keyword(null, "file"), "galvotor/orchestrator/rbac.clj");
    }

    /**
     * T is erased, so the cast is unchecked and th is thrown unchanged, even when it is a checked
     * exception. The RuntimeException return type is never produced; it only lets callers write
     * throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
