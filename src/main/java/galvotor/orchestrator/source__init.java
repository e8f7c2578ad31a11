/*
 * Initializes the Clojure namespace galvotor.orchestrator.source when the class is initialized.
 * The static block runs __init0 to build the var references and metadata maps, pushes thread
 * bindings for *ns* and the class loader, calls load, and pops the bindings in a finally block.
 * load switches into the namespace, invokes SourceLoading, and runs SourceInitFn in an STM
 * transaction unless the namespace is clojure.core. It then attaches metadata to four vars and
 * binds each one to a new function object. Unlike the rbac namespace, no resetMeta call is made,
 * so this class sets no namespace metadata.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The class has no instance members; all of its work happens in static state. Loading it through
 * Class.forName, or a first static access, triggers the namespace setup at most once for each
 * class loader that defines it.
 */
public class source__init {
    /**
     * The const__ fields are written by __init0 and read by load. Both run from the static block
     * in that order, so load sees them filled. const__0 is the clojure.core/in-ns var, and
     * const__1 and const__2 are symbols. Each later Var and AFn pair is a var and the metadata map
     * that load installs on it.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;

    /**
     * The steps run in a fixed order. Switching namespace comes first so that SourceLoading and
     * SourceInitFn run with *ns* set to galvotor.orchestrator.source, and the vars are bound last.
     * load relies on *ns* being thread-bound, because in-ns assigns *ns* like set! and throws
     * IllegalStateException when the var has only a root binding; the static block supplies that
     * binding.
     */
    public static void load() {
        // Every Throwable raised inside the body, checked or not, is caught and passed to rethrow
        // unchanged. Callers therefore see the original exception type rather than a wrapper.
        try {
            /* in-ns */
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new SourceLoading()).invoke();
            /* register the namespace unless it is clojure.core itself */
            if (!((Symbol) const__1).equals(const__2)) {
                // The test uses Symbol.equals, which compares only namespace part and name. For
                // the symbol set in __init0 the test passes and this callable runs.
                // runInTransaction executes it inside a LockingTransaction and may retry it when
                // it conflicts with a concurrent transaction, so SourceInitFn can be invoked more
                // than once for a single load.
                LockingTransaction.runInTransaction((Callable) new SourceInitFn());
            }
            // Each of the four var setups uses the same two steps. setMeta replaces the var's
            // whole metadata map with the prepared one, and bindRoot then makes a fresh function
            // instance the root value. bindRoot changes the root for every thread that has no
            // binding of its own, so code that already holds the var sees the new function from
            // its next deref.
            Var environmentPredicateVar = const__3;
            // The map in const__11 carries the arglists and position of environment?, including
            // the precondition recorded on its argument vector. setMeta stores this map as given
            // and does not check it.
            environmentPredicateVar.setMeta((IPersistentMap) const__11);
            // A new SourceEnvironmentPredicate instance is created on each load, so running load
            // again replaces the root with a different object than before.
            environmentPredicateVar.bindRoot(new SourceEnvironmentPredicate());
            Var projectPredicateVar = const__12;
            projectPredicateVar.setMeta((IPersistentMap) const__15);
            projectPredicateVar.bindRoot(new SourceProjectPredicate());
            Var dbHashVar = const__16;
            dbHashVar.setMeta((IPersistentMap) const__20);
            // ->db-hash receives const__20, one of the two maps in this class that carry a :doc
            // entry; the other belongs to from-map.
            dbHashVar.bindRoot(new SourceDbHash());
            Var fromMapVar = const__21;
            fromMapVar.setMeta((IPersistentMap) const__24);
            // from-map is bound last. If an earlier setMeta or bindRoot threw, this var would keep
            // its previous root and metadata, because nothing undoes the steps already completed.
            fromMapVar.bindRoot(new SourceFromMap());
        } catch (Throwable th) {
            // rethrow is generic in its throws clause, so checked exceptions leave load
            // undeclared. When they escape the static block they become an
            // ExceptionInInitializerError, and later uses of the class then fail with
            // NoClassDefFoundError.
            throw rethrow(th);
        }
    }

    static {
        // __init0 must come before load. load dereferences const__0, const__1 and the var fields,
        // and would fail with a NullPointerException on any that was still unset.
        __init0();
        // pushNSandLoader binds *ns* to its current value and the loader var to the class loader
        // of this class. This gives in-ns a thread binding to change and makes class lookups
        // during load go through the loader that defined this class. RT.classForName resolves this
        // same class by name.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.source__init").getClassLoader());
        try {
            // load runs while the pushed bindings are active, so any change it makes to *ns* lasts
            // only until the pop below.
            load();
        } finally {
            // Popping in finally restores the thread's earlier *ns* and loader even when load
            // throws. A failed load therefore does not leave the calling thread inside
            // galvotor.orchestrator.source.
            Var.popThreadBindings();
        }
    }

    /**
     * Builds every constant before load runs. RT.var interns each named var and creates the
     * namespace galvotor.orchestrator.source through findOrCreate if it does not exist yet, so the
     * Var objects and the namespace exist before in-ns is called. The metadata maps are persistent
     * and are built once here.
     */
    public static void __init0() {
        // The in-ns function is reached through its var. load calls getRawRoot on it, which reads
        // the root value directly and bypasses any thread binding of in-ns.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // Unlike the rbac namespace symbol, this symbol carries no metadata, and load makes no
        // resetMeta call that would use it.
        const__1 = (AFn) Symbol.intern(null, "galvotor.orchestrator.source");
        // Compared against const__1 in load. Neither symbol has a namespace part, so the equality
        // comes down to comparing names.
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        // The var environment?, interned in galvotor.orchestrator.source.
        const__3 = (Var) RT.var("galvotor.orchestrator.source", "environment?");
        const__11 =
         (AFn)
                                        RT.map(RT.keyword(null, "arglists"),
                                               PersistentList.create(
                                                                     Arrays.asList(new Object[] {
                                                                                                 (
                                                                                                 (IObj) Tuple.create(
                                                                                                                     Symbol.intern(null, "source")))
                                                                                                         .withMeta((IPersistentMap)

                                                                                                                   (

                                                                                                                     RT.map(RT.keyword(null, "pre"),
                                                                                                                            Tuple. create(
                                                                                                                            (
                                                                                                                             (IObj) PersistentList.create(Arrays.asList(new Object [] {Symbol.intern(
                                                                                                                                                                                                     null,
                                                                                                                                                                                                     "or"),
                                                                                                                                                                                       (
                                                                                                                                                                                       (IObj) PersistentList.create(Arrays.asList(new Object [] {Symbol.intern(
                                                                                                                                                                                                                                                               null,
                                                                                                                                                                                                                                                               "string?"),
                                                                                                                                                                                                                                                     Symbol.intern(
                                                                                                                                                                                                                                                                   null,
                                                                                                                                                                                                                                                                   "source")})))
                                                                                                                                                                                       .withMeta((IPersistentMap)

                                                                                                                                                                                                 (
                                                                                                                                                                                                 RT.map(RT.keyword(null, "line"), 5,
                                                                                                                                                                                                        RT.keyword(null, "column"), 14))),
                                                                                                                                                                                       (
                                                                                                                                                                                       (IObj) PersistentList.create(Arrays.asList(new Object [] {Symbol.intern(
                                                                                                                                                                                                                                                               null,
                                                                                                                                                                                                                                                               "map?"),
                                                                                                                                                                                                                                                     Symbol.intern(
                                                                                                                                                                                                                                                                   null,
                                                                                                                                                                                                                                                                   "source")})))
                                                                                                                                                                                       .withMeta((IPersistentMap)

                                                                                                                                                                                                 (
                                                                                                                                                                                                 RT.map(RT.keyword(null, "line"), 5,
                                                                                                                                                                                                        RT.keyword(null, "column"), 31)))})))

                                                                                                                             .withMeta((IPersistentMap)
                                                                                                                                       (
                                                                                                                                       RT.map(RT.keyword(null, "line"), 5,
                                                                                                                                              RT.keyword(null, "column"), 10)))))))})),
                                               RT.keyword(null, "line"), 3,
                                               RT.keyword(null, "column"), 1,
                                               RT.keyword(null, "file"), "galvotor/orchestrator/source.clj");
        // The var project?, in the same namespace as environment?.
        const__12 = (Var) RT.var("galvotor.orchestrator.source", "project?");
        const__15 =
         (AFn)
                                        RT.map(RT.keyword(null, "arglists"),
                                               PersistentList.create(
                                                                     Arrays.asList(new Object[] {
                                                                                                 (
                                                                                                 (IObj) Tuple.create(
                                                                                                                     Symbol.intern(null, "source")))
                                                                                                         .withMeta((IPersistentMap)

                                                                                                                   (

                                                                                                                     RT.map(RT.keyword(null, "pre"),
                                                                                                                            Tuple. create(
                                                                                                                            (
                                                                                                                             (IObj) PersistentList.create(Arrays.asList(new Object [] {Symbol.intern(
                                                                                                                                                                                                     null,
                                                                                                                                                                                                     "or"),
                                                                                                                                                                                       (
                                                                                                                                                                                       (IObj) PersistentList.create(Arrays.asList(new Object [] {Symbol.intern(
                                                                                                                                                                                                                                                               null,
                                                                                                                                                                                                                                                               "string?"),
                                                                                                                                                                                                                                                     Symbol.intern(
                                                                                                                                                                                                                                                                   null,
                                                                                                                                                                                                                                                                   "source")})))
                                                                                                                                                                                       .withMeta((IPersistentMap)

                                                                                                                                                                                                 (
                                                                                                                                                                                                 RT.map(RT.keyword(null, "line"), 10,
                                                                                                                                                                                                        RT.keyword(null, "column"), 14))),
                                                                                                                                                                                       (
                                                                                                                                                                                       (IObj) PersistentList.create(Arrays.asList(new Object [] {Symbol.intern(
                                                                                                                                                                                                                                                               null,
                                                                                                                                                                                                                                                               "map?"),
                                                                                                                                                                                                                                                     Symbol.intern(
                                                                                                                                                                                                                                                                   null,
                                                                                                                                                                                                                                                                   "source")})))
                                                                                                                                                                                       .withMeta((IPersistentMap)

                                                                                                                                                                                                 (
                                                                                                                                                                                                 RT.map(RT.keyword(null, "line"), 10,
                                                                                                                                                                                                        RT.keyword(null, "column"), 31)))})))

                                                                                                                             .withMeta((IPersistentMap)
                                                                                                                                       (
                                                                                                                                       RT.map(RT.keyword(null, "line"), 10,
                                                                                                                                              RT.keyword(null, "column"), 10)))))))})),
                                               RT.keyword(null, "line"), 8,
                                               RT.keyword(null, "column"), 1,
                                               RT.keyword(null, "file"), "galvotor/orchestrator/source.clj");
        // The var ->db-hash; its argument vector records no precondition.
        const__16 = (Var) RT.var("galvotor.orchestrator.source", "->db-hash");
        const__20 =
         (AFn)
                                        RT.map(RT.keyword(null, "arglists"),
                                               PersistentList.create(
                                                                     Arrays.asList(new Object[] {
                                                                                                 Tuple.create(
                                                                                                              Symbol.intern(null, "source"))})),
                                               RT.keyword(null, "doc"),
                                               "Given a source, return a hash which can be merged into a map of data to update the snapshots table",
                                               RT.keyword(null, "line"), 13,
                                               RT.keyword(null, "column"), 1,
                                               RT.keyword(null, "file"), "galvotor/orchestrator/source.clj");
        // The var from-map. A keyword lookup on nil returns nil, so under the condition recorded
        // below a nil argument satisfies both nil? tests.
        const__21 = (Var) RT.var("galvotor.orchestrator.source", "from-map");
        const__24 =
         (AFn)
                                        RT.map(RT.keyword(null, "arglists"),
                                               PersistentList.create(
                                                                     Arrays.asList(new Object[] {
                                                                                                 (
                                                                                                 (IObj) Tuple.create(
                                                                                                                     Symbol.intern(null, "m")))
                                                                                                         .withMeta((IPersistentMap)

                                                                                                                   (

                                                                                                                     RT.map(RT.keyword(null, "pre"),
                                                                                                                            Tuple. create(
                                                                                                                            (
                                                                                                                             (IObj) PersistentList.create(Arrays.asList(new Object [] {Symbol.intern(
                                                                                                                                                                                                     null,
                                                                                                                                                                                                     "or"),
                                                                                                                                                                                       (
                                                                                                                                                                                       (IObj) PersistentList.create(Arrays.asList(new Object [] {Symbol.intern(
                                                                                                                                                                                                                                                               null,
                                                                                                                                                                                                                                                               "nil?"),
                                                                                                                                                                                                                                                 (
                                                                                                                                                                                                                                                 (IObj) PersistentList.create(Arrays.asList(new Object [] {RT.keyword( null,
                                                                                                                                                                                                                                                                                                                                       "project_id"),
                                                                                                                                                                                                                                                                                                                           Symbol.intern(
                                                                                                                                                                                                                                                                                                                                         null,
                                                                                                                                                                                                                                                                                                                                         "m")})))
                                                                                                                                                                                                                                                 .withMeta((IPersistentMap)

                                                                                                                                                                                                                                                           (
                                                                                                                                                                                                                                                           RT.map(RT.keyword(null, "line"), 25,
                                                                                                                                                                                                                                                                  RT.keyword(null, "column"), 20)))})))

                                                                                                                                                                                       .withMeta((IPersistentMap)

                                                                                                                                                                                                 (
                                                                                                                                                                                                 RT.map(RT.keyword(null, "line"), 25,
                                                                                                                                                                                                        RT.keyword(null, "column"), 14))),
                                                                                                                                                                                       (
                                                                                                                                                                                       (IObj) PersistentList.create(Arrays.asList(new Object [] {Symbol.intern(
                                                                                                                                                                                                                                                               null,
                                                                                                                                                                                                                                                               "nil?"),
                                                                                                                                                                                                                                                     (
                                                                                                                                                                                                                                                     (IObj) PersistentList.create(Arrays.asList(new Object [] {RT.keyword( null,
                                                                                                                                                                                                                                                                                                                           "environment"),
                                                                                                                                                                                                                                                                                                               Symbol.intern(
                                                                                                                                                                                                                                                                                                                             null,
                                                                                                                                                                                                                                                                                                                             "m")})))
                                                                                                                                                                                                                                                     .withMeta((IPersistentMap)

                                                                                                                                                                                                                                                               (
                                                                                                                                                                                                                                                               RT.map(RT.keyword(null, "line"), 25,
                                                                                                                                                                                                                                                                      RT.keyword(null, "column"), 43)))})))

                                                                                                                                                                                       .withMeta((IPersistentMap)

                                                                                                                                                                                                 (
                                                                                                                                                                                                 RT.map(RT.keyword(null, "line"), 25,
                                                                                                                                                                                                        RT.keyword(null, "column"), 37)))})))

                                                                                                                             .withMeta((IPersistentMap)
                                                                                                                                       (
                                                                                                                                       RT.map(RT.keyword(null, "line"), 25,
                                                                                                                                              RT.keyword(null, "column"), 10)))))))})),
                                               RT.keyword(null, "doc"),
                                               "Given a map (such as from a db query) which either contains a\n  :project_id/:ref pair or an :environment key, return the corresponding\n  source. Fails if the map contains both :project_id and :environment.",
                                               RT.keyword(null, "line"), 20,
                                               RT.keyword(null, "column"), 1,
                                               RT.keyword(null, "file"), "galvotor/orchestrator/source.clj");
    }

    /**
     * Rethrows th without wrapping it. T is erased, so the cast is unchecked and checked
     * exceptions pass through as themselves. The RuntimeException return type is never produced;
     * it exists so call sites can write throw rethrow(th) and end the catch block with a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast cannot fail at run time, because after erasure it targets Throwable, which th
        // already is.
        throw (T) th;
    }
}
