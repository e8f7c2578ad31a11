/*
 * Loads the Clojure namespace galvotor.orchestrator.status. The static initializer first fills the
 * const__ fields with interned vars, symbols, keywords, metadata maps and the StatusCheck
 * interface class, then calls load with *ns* and the class loader thread-bound. load switches into
 * the namespace and gives it a doc string, then defines the StatusCheck protocol with seven status
 * methods that each take this and level. Last, it sets metadata on and binds the roots of three
 * function vars: tk-status-query, services-check and v1-status. Every step of load reads fields
 * that __init0 must already have set, and any throwable aborts class initialization unchanged.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Keeps every value the load needs in public static fields and runs the namespace load once, from
 * its static initializer, the first time the JVM initializes this class.
 */
public class status__init {
    /**
     * The steps depend on each other in order: the namespace must exist before its metadata is
     * reset, and the protocol var must hold its merged map before its method caches are reset and
     * before the function vars are bound.
     */
    public static void load() {
        // in-ns receives the namespace symbol, creates the namespace if it is absent and makes it
        // current, so Namespace.find cannot return null right after it; resetMeta then replaces
        // the namespace metadata with the doc map, and the loading function built next runs with
        // that namespace current.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new status$loading__6814__auto____61990()).invoke();
            // Symbol equality compares only namespace part and name, never metadata, so the doc
            // map attached to the namespace symbol has no effect here;
            // galvotor.orchestrator.status against clojure.core compares unequal, so the
            // transaction step runs.
            if (!((Symbol) const__1).equals(const__4)) {
                // runInTransaction runs the Callable inside an STM transaction, retrying it on
                // conflict and letting its exceptions propagate; after it, one more function
                // object is invoked directly, before the protocol is built.
                LockingTransaction.runInTransaction((Callable) new status$fn__61992());
            }

            ((IFn) new status$fn__62008()).invoke();
            Object statusCheckClass = status__init.const__5;
            // Defines the StatusCheck protocol: clears its doc, checks the signatures and
            // merges the signature map, method map and method builders into the protocol var.
            ((IFn) const__6.getRawRoot())
                    .invoke(const__7, const__8.getRawRoot(), const__2, null);
            ((IFn) const__9).invoke(const__7, const__10);
            ((IFn) const__11.getRawRoot())
                    .invoke(const__7, const__12.getRawRoot(),
                            ((IFn) const__8.getRawRoot())
                                    .invoke(const__16, const__17, const__18, const__19, const__7, const__20, const__28, const__29,
                                            RT.map(((IFn) const__30.getRawRoot())
                                                    .invoke(const__31.get(),
                                                            ((IFn) const__32.getRawRoot())
                                                                    .invoke(const__33,
                                                                            ((IFn) const__12.getRawRoot())
                                                                                    .invoke(const__34,
                                                                                            RT.mapUniqueKeys(const__35, const__7)))),
                                                    new status$fn__62011(),
                                                    ((IFn) const__30.getRawRoot())
                                                            .invoke(const__31.get(),
                                                                    ((IFn) const__32.getRawRoot())
                                                                            .invoke(const__36,
                                                                                    ((IFn) const__12.getRawRoot())
                                                                                            .invoke(const__37,
                                                                                                    RT.mapUniqueKeys(const__35, const__7)))),
                                                    new status$fn__62024(),
                                                    ((IFn) const__30.getRawRoot())
                                                            .invoke(const__31.get(),
                                                                    ((IFn) const__32.getRawRoot())
                                                                            .invoke(const__38,
                                                                                    ((IFn) const__12.getRawRoot())
                                                                                            .invoke(const__39,
                                                                                                    RT.mapUniqueKeys(const__35, const__7)))),
                                                    new status$fn__62037(),
                                                    ((IFn) const__30.getRawRoot())
                                                            .invoke(const__31.get(),
                                                                    ((IFn) const__32.getRawRoot())
                                                                            .invoke(const__40,
                                                                                    ((IFn) const__12.getRawRoot())
                                                                                            .invoke(const__41,
                                                                                                    RT.mapUniqueKeys(const__35, const__7)))),
                                                    new status$fn__62050(),
                                                    ((IFn) const__30.getRawRoot())
                                                            .invoke(const__31.get(),
                                                                    ((IFn) const__32.getRawRoot())
                                                                            .invoke(const__42,
                                                                                    ((IFn) const__12.getRawRoot())
                                                                                            .invoke(const__43,
                                                                                                    RT.mapUniqueKeys(const__35, const__7)))),
                                                    new status$fn__62063(),
                                                    ((IFn) const__30.getRawRoot())
                                                            .invoke(const__31.get(),
                                                                    ((IFn) const__32.getRawRoot())
                                                                            .invoke(const__44,
                                                                                    ((IFn) const__12.getRawRoot())
                                                                                            .invoke(const__45,
                                                                                                    RT.mapUniqueKeys(const__35, const__7)))),
                                                    new status$fn__62076(),
                                                    ((IFn) const__30.getRawRoot())
                                                            .invoke(const__31.get(),
                                                                    ((IFn) const__32.getRawRoot())
                                                                            .invoke(const__46,
                                                                                    ((IFn) const__12.getRawRoot())
                                                                                            .invoke(const__47,
                                                                                                    RT.mapUniqueKeys(const__35, const__7)))),
                                                    new status$fn__62089())));
            ((IFn) const__48.getRawRoot()).invoke(const__7.getRawRoot());
            AFn statusCheckSymbol = status__init.const__49;
            // By this point -reset-methods has received the protocol var's merged root map, so the
            // protocol functions dispatch against this definition; each of the three function vars
            // below then gets its metadata first and its root second.
            Var tkStatusQueryVar = const__50;
            // setMeta replaces the var's metadata with the arglists (status-url ssl-config
            // service), the doc string and the source position keys.
            tkStatusQueryVar.setMeta((IPersistentMap) const__58);
            // bindRoot sets the value seen by every thread that has no binding of its own; calling
            // load again replaces it with a new function instance.
            tkStatusQueryVar.bindRoot(new status$tk_status_query());
            Var servicesCheckVar = const__59;
            // This metadata has arglists and position keys but no doc key; its single parameter is
            // a map destructured into ssl-config, three URL keys, database and dispatcher, and
            // kept whole as config.
            servicesCheckVar.setMeta((IPersistentMap) const__62);
            servicesCheckVar.bindRoot(new status$services_check());
            Var v1StatusVar = const__63;
            // The arglists here end with level, the same parameter name each StatusCheck method
            // takes after this.
            v1StatusVar.setMeta((IPersistentMap) const__66);
            v1StatusVar.bindRoot(new status$v1_status());
        } catch (Throwable undeclared) {
            // The caught throwable leaves unchanged, checked ones included, instead of being
            // wrapped; writing throw before the call only satisfies the compiler, because rethrow
            // never returns normally.
            throw rethrow(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler sees no checked
     * exception; after erasure the cast does nothing at runtime and the original object is thrown
     * as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The clojure.core in-ns var; load invokes its root function to switch into the namespace.
     */
    public static Var const__0;
    /**
     * Namespace symbol carrying doc metadata; it is both the in-ns argument and the key for
     * Namespace.find.
     */
    public static AFn const__1;
    /**
     * The :doc keyword, assoc'd with a nil value onto the protocol var's metadata.
     */
    public static Keyword const__2;
    public static AFn const__3;
    /**
     * Symbol compared with the namespace symbol to decide whether the transaction step runs.
     */
    public static AFn const__4;
    /**
     * The StatusCheck interface class, resolved by name during __init0.
     */
    public static Object const__5;
    public static Var const__6;
    /**
     * The protocol var; alter-meta!, assert-same-protocol, alter-var-root and -reset-methods all
     * act on it, and it is the :var and :protocol value in the protocol map.
     */
    public static Var const__7;
    public static Var const__8;
    public static Var const__9;
    /**
     * Seven method symbols, each with nil doc and arglists ([this level]), given to
     * assert-same-protocol together with the protocol var.
     */
    public static ISeq const__10;
    public static Var const__11;
    public static Var const__12;
    /**
     * Map with :on, the interface's qualified name as a symbol, and :on-interface, the loaded
     * class itself.
     */
    public static AFn const__16;
    public static Keyword const__17;
    /**
     * The sigs map: each method keyword maps to a map of :tag nil, :name (the method symbol),
     * :arglists and :doc nil.
     */
    public static AFn const__18;
    public static Keyword const__19;
    public static Keyword const__20;
    /**
     * The method-map; each method keyword maps to itself, so :database-status maps to
     * :database-status.
     */
    public static AFn const__28;
    public static Keyword const__29;
    /**
     * The intern, *ns* and with-meta vars below build each method var key of the method-builders
     * map.
     */
    public static Var const__30;
    public static Var const__31;
    public static Var const__32;
    /**
     * Fields from here through const__47 come in pairs, a method symbol followed by its signature
     * map, one pair for each of the seven methods.
     */
    public static AFn const__33;
    public static AFn const__34;
    public static Keyword const__35;
    public static AFn const__36;
    public static AFn const__37;
    public static AFn const__38;
    public static AFn const__39;
    public static AFn const__40;
    public static AFn const__41;
    public static AFn const__42;
    public static AFn const__43;
    public static AFn const__44;
    public static AFn const__45;
    public static AFn const__46;
    public static AFn const__47;
    /**
     * The -reset-methods var, applied to the protocol map once the merge is done.
     */
    public static Var const__48;
    public static AFn const__49;
    /**
     * Var and metadata pairs follow for the three functions that load binds.
     */
    public static Var const__50;
    public static AFn const__58;
    public static Var const__59;
    public static AFn const__62;
    public static Var const__63;
    public static AFn const__66;

    static {
        // __init0 has to come first, because load reads every const__ field and would hit nulls
        // otherwise.
        __init0();
        // The pushed bindings cover *ns* and the class loader; in-ns changes *ns* through set!,
        // which needs a thread binding, so this push must precede load.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.status__init").getClassLoader());

        // The finally pops the frame pushed just above even when load throws, so the caller's *ns*
        // comes back either way.
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    /**
     * Fills each constant field once; RT.var interns a var in the named namespace, creating it if
     * needed, and RT.keyword returns the interned keyword, so repeated calls give the same
     * instance.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null first argument makes a symbol without a namespace part;
        // withMeta returns a copy carrying the doc map.
        const__1 = (AFn) ((IObj) Symbol.intern((String) null, "galvotor.orchestrator.status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Orchestrator status"));
        // Same interned :doc keyword that the metadata maps use as a key.
        const__2 = (Keyword) RT.keyword((String) null, "doc");
        // Whole metadata of the namespace after resetMeta, holding only the doc entry.
        const__3 = (AFn) RT.map(RT.keyword((String) null, "doc"), "Orchestrator status");
        const__4 = (AFn) Symbol.intern((String) null, "clojure.core");
        // Looks up the interface class through RT, so it must be reachable by name when this class
        // initializes.
        const__5 = RT.classForName("galvotor.orchestrator.status.StatusCheck");
        const__6 = (Var) RT.var("clojure.core", "alter-meta!");
        // Interns the protocol var in galvotor.orchestrator.status; its root becomes the merged
        // protocol map.
        const__7 = (Var) RT.var("galvotor.orchestrator.status", "StatusCheck");
        const__8 = (Var) RT.var("clojure.core", "assoc");
        // Takes the protocol var and the list of method symbols built next.
        const__9 = (Var) RT.var("clojure.core", "assert-same-protocol");
        // All seven symbols share one metadata shape, nil doc and a single two-name arglist,
        // matching the arglists stored in the sigs map.
        const__10 = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern((String) null, "database-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))))
                , ((IObj) Symbol.intern((String) null, "classifier-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))))
                , ((IObj) Symbol.intern((String) null, "rbac-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))))
                , ((IObj) Symbol.intern((String) null, "puppetserver-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))))
                , ((IObj) Symbol.intern((String) null, "pxp-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))))
                , ((IObj) Symbol.intern((String) null, "puppetdb-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))))
                , ((IObj) Symbol.intern((String) null, "pglogical-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))))}));
        // alter-var-root applies merge to the protocol var's current root and the new map; keys of
        // the old root missing from the new map stay.
        const__11 = (Var) RT.var("clojure.core", "alter-var-root");
        const__12 = (Var) RT.var("clojure.core", "merge");
        // The assoc call in load adds :sigs, :var, :method-map and :method-builders to this base
        // map, giving the value that is merged into the root.
        const__16 = (AFn) RT.map(RT.keyword((String) null, "on"), Symbol.intern((String) null, "galvotor.orchestrator.status.StatusCheck"),
                RT.keyword((String) null, "on-interface"), RT.classForName("galvotor.orchestrator.status.StatusCheck"));
        const__17 = (Keyword) RT.keyword((String) null, "sigs");
        // Each entry's :name symbol carries the same doc and arglists metadata as in the list
        // given to assert-same-protocol.
        const__18 = (AFn) RT.map(RT.keyword((String) null, "database-status"), RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"), ((IObj) Symbol.intern((String) null, "database-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})), RT.keyword((String) null, "doc"), null), RT.keyword((String) null, "classifier-status"), RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"), ((IObj) Symbol.intern((String) null, "classifier-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})), RT.keyword((String) null, "doc"), null), RT.keyword((String) null, "rbac-status"), RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"), ((IObj) Symbol.intern((String) null, "rbac-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})), RT.keyword((String) null, "doc"), null), RT.keyword((String) null, "puppetserver-status"), RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"), ((IObj) Symbol.intern((String) null, "puppetserver-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})), RT.keyword((String) null, "doc"), null), RT.keyword((String) null, "pxp-status"), RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"), ((IObj) Symbol.intern((String) null, "pxp-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})), RT.keyword((String) null, "doc"), null), RT.keyword((String) null, "puppetdb-status"), RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"), ((IObj) Symbol.intern((String) null, "puppetdb-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})), RT.keyword((String) null, "doc"), null), RT.keyword((String) null, "pglogical-status"), RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"), ((IObj) Symbol.intern((String) null, "pglogical-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})), RT.keyword((String) null, "doc"), null));
        // The :var key; its value in the protocol map is the protocol var itself.
        const__19 = (Keyword) RT.keyword((String) null, "var");
        const__20 = (Keyword) RT.keyword((String) null, "method-map");
        // Seven keyword pairs, one for every method named in the sigs map.
        const__28 = (AFn) RT.map(RT.keyword((String) null, "database-status"), RT.keyword((String) null, "database-status"),
                RT.keyword((String) null, "puppetserver-status"), RT.keyword((String) null, "puppetserver-status"),
                RT.keyword((String) null, "rbac-status"), RT.keyword((String) null, "rbac-status"),
                RT.keyword((String) null, "classifier-status"), RT.keyword((String) null, "classifier-status"),
                RT.keyword((String) null, "pglogical-status"), RT.keyword((String) null, "pglogical-status"),
                RT.keyword((String) null, "puppetdb-status"), RT.keyword((String) null, "puppetdb-status"),
                RT.keyword((String) null, "pxp-status"), RT.keyword((String) null, "pxp-status"));
        // The :method-builders key; its map goes from each method var to a function object built
        // in load.
        const__29 = (Keyword) RT.keyword((String) null, "method-builders");
        // intern receives *ns*.get(), which at load time is the namespace in-ns made current, so
        // the seven method vars are created in galvotor.orchestrator.status.
        const__30 = (Var) RT.var("clojure.core", "intern");
        const__31 = (Var) RT.var("clojure.core", "*ns*");
        // with-meta replaces a method symbol's metadata with the merged map before intern sees it,
        // and intern sets that metadata on the var it returns.
        const__32 = (Var) RT.var("clojure.core", "with-meta");
        // The rbac-status symbol, whose metadata with-meta then replaces.
        const__33 = (AFn) ((IObj) Symbol.intern((String) null, "rbac-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))));
        // merge combines this map with {:protocol StatusCheck-var}; for rbac-status the var ends
        // up with :tag nil, :name, :arglists, :doc nil and :protocol.
        const__34 = (AFn) RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "rbac-status"))
                        .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))),
                RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})),
                RT.keyword((String) null, "doc"), null);
        // The :protocol key that ties each method var back to the protocol var.
        const__35 = (Keyword) RT.keyword((String) null, "protocol");
        // The database-status symbol and, next, its signature map, merged the same way as the pair
        // before.
        const__36 = (AFn) ((IObj) Symbol.intern((String) null, "database-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))));
        const__37 = (AFn) RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "database-status"))
                        .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))),
                RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})),
                RT.keyword((String) null, "doc"), null);
        // Symbol and signature map for the third method-builder entry.
        const__38 = (AFn) ((IObj) Symbol.intern((String) null, "puppetserver-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))));
        const__39 = (AFn) RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "puppetserver-status"))
                        .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))),
                RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})),
                RT.keyword((String) null, "doc"), null);
        // Symbol and signature map for the pxp-status entry.
        const__40 = (AFn) ((IObj) Symbol.intern((String) null, "pxp-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))));
        const__41 = (AFn) RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "pxp-status"))
                        .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))),
                RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})),
                RT.keyword((String) null, "doc"), null);
        // Symbol and signature map for the pglogical-status entry.
        const__42 = (AFn) ((IObj) Symbol.intern((String) null, "pglogical-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))));
        const__43 = (AFn) RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "pglogical-status"))
                        .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))),
                RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})),
                RT.keyword((String) null, "doc"), null);
        // Symbol and signature map for the classifier-status entry.
        const__44 = (AFn) ((IObj) Symbol.intern((String) null, "classifier-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))));
        const__45 = (AFn) RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "classifier-status"))
                        .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))),
                RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})),
                RT.keyword((String) null, "doc"), null);
        // Symbol and signature map for the last entry; the method-builders map holds the seven in
        // an order unlike the sigs map, which a map's lookup ignores.
        const__46 = (AFn) ((IObj) Symbol.intern((String) null, "puppetdb-status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))}))));
        const__47 = (AFn) RT.map(RT.keyword((String) null, "tag"), null, RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "puppetdb-status"))
                        .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), null, RT.keyword((String) null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})))),
                RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "level"))})),
                RT.keyword((String) null, "doc"), null);
        // Receives the protocol var's root map once alter-var-root has merged into it.
        const__48 = (Var) RT.var("clojure.core", "-reset-methods");
        const__49 = (AFn) Symbol.intern((String) null, "StatusCheck");
        // Interns the tk-status-query var in this namespace; load later binds it.
        const__50 = (Var) RT.var("galvotor.orchestrator.status", "tk-status-query");
        // The doc string says the function returns true only for a remote status of running and
        // false for any other status or a failed request.
        const__58 = (AFn) RT.map(RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "status-url"),
                        Symbol.intern((String) null, "ssl-config"), Symbol.intern((String) null, "service"))})), RT.keyword((String) null, "doc"),
                "Takes a service name and the URL of trapperkeeper-status instance and\n  requests the status of the given service. Returns true if the remote status\n  is `running`, and false for any other status or if a request-failure occurs.",
                RT.keyword((String) null, "line"), 21, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"),
                "galvotor/orchestrator/status.clj");
        const__59 = (Var) RT.var("galvotor.orchestrator.status", "services-check");
        // The :keys vector lists six names and :as keeps the whole map, so the function sees both
        // the separate values and the full config.
        const__62 = (AFn) RT.map(RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"),
                        Tuple.create(Symbol.intern((String) null, "ssl-config"),
                                Symbol.intern((String) null, "console-services-url"),
                                Symbol.intern((String) null, "master-url"),
                                Symbol.intern((String) null, "puppetdb-url"),
                                Symbol.intern((String) null, "database"),
                                Symbol.intern((String) null, "dispatcher")),
                        RT.keyword((String) null, "as"), Symbol.intern((String) null, "config")))})),
                RT.keyword((String) null, "line"), 33, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"),
                "galvotor/orchestrator/status.clj");
        const__63 = (Var) RT.var("galvotor.orchestrator.status", "v1-status");
        // Arglists of four names for v1-status, with position keys and no doc entry.
        const__66 = (AFn) RT.map(RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "status-checker"),
                        Symbol.intern((String) null, "http-metrics"), Symbol.intern((String) null, "app-metrics"), Symbol.intern((String) null, "level"))})),
                RT.keyword((String) null, "line"), 60, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"),
                "galvotor/orchestrator/status.clj");
    }
}
