/*
 * Sets up the Clojure namespace galvotor.orchestrator.command and its four Vars, all/commands,
 * validate, apply-defaults and execute. __init0 interns each Var, which stays unbound, and stores
 * the namespace symbol and metadata maps in static fields. load reads those fields in a fixed
 * order: it makes the namespace current and replaces its metadata with the doc map. It then runs
 * two helper function objects, and finally gives each Var its metadata followed by a function
 * object as its root. The static block wraps load in pushed thread bindings and pops them whether
 * or not load succeeds.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Static holder for the galvotor.orchestrator.command namespace. The static block fills every
 * field in __init0 and then runs load, so the four Vars are defined once this class has been
 * initialised.
 */
public class command__init {
    /**
     * The clojure.core/in-ns Var. load calls its root function to make the target namespace
     * current, creating the namespace if it does not exist yet.
     */
    public static Var inNsVar;

    /**
     * The symbol galvotor.orchestrator.command, carrying a :doc map as symbol metadata. load
     * passes it to in-ns, then casts it back to Symbol for Namespace.find and for the clojure.core
     * comparison.
     */
    public static AFn nsSymbol;

    /**
     * The same :doc content as on nsSymbol, held as its own map so load can install it as the
     * namespace's metadata.
     */
    public static AFn nsMeta;

    /**
     * Compared against nsSymbol in load. The transactional step runs only when the namespace being
     * loaded is not clojure.core.
     */
    public static AFn clojureCoreSymbol;

    /**
     * Each Var field pairs with the Meta field after it. __init0 interns the Var and builds the
     * map, and load sets that map as metadata before binding the root.
     */
    public static Var allCommandsVar;

    /**
     * Besides :doc and source position, this map's :arglists holds one empty argument vector. That
     * vector's own metadata carries a :post vector of two forms, (every? :params (vals %)) and
     * (every? #(ifn? (:execute %)) (vals %)). They are stored here as data only, and nothing in
     * this class evaluates them.
     */
    public static AFn allCommandsMeta;

    public static Var validateVar;

    public static AFn validateMeta;

    public static Var applyDefaultsVar;

    public static AFn applyDefaultsMeta;

    public static Var executeVar;

    public static AFn executeMeta;

    /**
     * Requires __init0 to have filled every static field first, or the casts and calls below hit
     * null. A Throwable from any step stops the remaining steps, so the Vars after the failing one
     * get no new root.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            // Namespace.find only returns the namespace once in-ns has created or selected it, so
            // this step must follow the in-ns call. resetMeta replaces the namespace metadata with
            // nsMeta as a whole rather than merging into it.
            Namespace.find((Symbol) nsSymbol).resetMeta((IPersistentMap) nsMeta);
            ((IFn) new command$loading__6814__auto____52660()).invoke();
            // Symbol equality compares the namespace part and the name and ignores metadata.
            // galvotor.orchestrator.command never equals clojure.core, so this branch always runs
            // for this class.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol) ) {
                // runInTransaction runs the callable inside an STM transaction, which retries it
                // on conflict. Its return value is discarded.
                LockingTransaction.runInTransaction((Callable) new command$fn__57382());
            }
            // The four Vars are handled one after another through this reused local, each given
            // its metadata before its root is bound.
            Var var = allCommandsVar;
            var.setMeta((IPersistentMap) allCommandsMeta);
            var.bindRoot(new command$all_commands());
            var = validateVar;
            var.setMeta((IPersistentMap) validateMeta);
            var.bindRoot(new command$validate());
            var = applyDefaultsVar;
            var.setMeta((IPersistentMap) applyDefaultsMeta);
            var.bindRoot(new command$apply_defaults());
            var = executeVar;
            var.setMeta((IPersistentMap) executeMeta);
            var.bindRoot(new command$execute());
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable, checked ones included, without a throws clause.
            // Raised from the static block, the failure reaches the JVM as
            // ExceptionInInitializerError, and this class then cannot be initialised.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Only builds values and stores them in the static fields. It binds no Var roots and runs
     * nothing from the namespace.
     */
    public static void __init0() {
        // RT.var interns a Var by namespace and name, creating the namespace if needed. This is
        // why this call and the others below work before in-ns has ever run.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // withMeta returns a new symbol rather than altering the interned one, so only this
        // field's copy carries the :doc map.
        nsSymbol = (AFn) ((IObj) Symbol
                .intern(null, "galvotor.orchestrator.command"))
                .withMeta((IPersistentMap) RT.map(
                        RT.keyword(null,"doc"),
                        "Command handling\n\n  This defines functions for listing, validating and executing commands."));
        // Same content as the metadata on nsSymbol, built as a separate map.
        nsMeta = (AFn) RT
                .map(RT.keyword(null, "doc"),
                        "Command handling\n\n  This defines functions for listing, validating and executing commands.");
        clojureCoreSymbol = (AFn) Symbol.intern(null,
                "clojure.core");
        // Interned here but left unbound until load reaches it.
        allCommandsVar = (Var) RT.var(
                "galvotor.orchestrator.command", "all-commands");
        // :arglists is a list with a single zero-length vector, so all-commands is described as
        // taking no arguments. The nested maps with :line and :column record where each form sits
        // in the source file named under :file.
        allCommandsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(((IObj) Tuple
                        .create())
                        .withMeta((IPersistentMap) RT.map(
                                RT.keyword(null, "post"),
                                Tuple.create(((IObj) PersistentList.create(Arrays.asList(Symbol
                                        .intern(null, "every?"),
                                                RT.keyword(null, "params"),

                                        ((IObj) PersistentList
                                                .create(Arrays.asList(
                                                                Symbol.intern(
                                                                        null,
                                                                        "vals"),
                                                                Symbol.intern(
                                                                        null,
                                                                        "%"))))
                                        .withMeta((IPersistentMap) RT
                                                .map(RT.keyword(null, "line"),
                                                        Integer.valueOf(26),
                                                        RT.keyword(null,
                                                                "column"),
                                                        Integer.valueOf(27)))

                                )))

                        .withMeta((IPersistentMap) RT.map(
                                RT.keyword(null, "line"), Integer.valueOf(26),
                                RT.keyword(null, "column"),
                                Integer.valueOf(11))),
                        ((IObj) PersistentList.create(Arrays.asList(Symbol.intern(null,
                                        "every?"),

                                        PersistentList
                                        .create(Arrays.asList(Symbol.intern(
                                                        null, "fn*"), Tuple
                                                .create(Symbol.intern(null,
                                                        "p1__57384#")),
                                                ((IObj) PersistentList
                                                .create(Arrays.asList(Symbol
                                                                .intern(null,
                                                                        "ifn?"),
                                                                ((IObj) PersistentList
                                                .create(Arrays.asList(RT.keyword(null,
                                                                        "execute"
                                                                ),

                                                                Symbol.intern(
                                                                        null,
                                                                        "p1__57384#"))

                                                            ))
                                                        .withMeta((IPersistentMap) RT
                                                            .map(RT.keyword(null,
                                                                    "line"),
                                                                    Integer.valueOf(27),
                                                                    RT.keyword(null,
                                                                        "column"),
                                                                    Integer.valueOf(26))))))
                                                .withMeta((IPersistentMap) RT
                                                    .map(RT.keyword(null,
                                                            "line"),
                                                            Integer.valueOf(27),
                                                            RT.keyword(null,
                                                                "column"),
                                                            Integer.valueOf(20))))),

                        ((IObj) PersistentList
                        .create(Arrays.asList(Symbol.intern(null,
                                        "vals"), Symbol
                                .intern(null, "%"))))
                        .withMeta((IPersistentMap) RT.map(RT.keyword(
                                        null, "line"), Integer
                                        .valueOf(27), RT.keyword(null,
                                        "column"), Integer
                                        .valueOf(40))))))

                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer
                                        .valueOf(27), RT.keyword(null, "column"),
                                Integer.valueOf(11)))))))), RT.keyword(null, "doc"),
                "Returns a map from command name to command object for all existing\n  commands.",
                RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "galvotor/orchestrator/command.clj");
        validateVar = (Var) RT.var("galvotor.orchestrator.command",
                "validate");
        // Describes one arity with two parameters: a map destructured with :keys [params], then
        // body.
        validateMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(
                                        null, "keys"), Tuple
                                        .create(Symbol.intern(null, "params"))),
                                Symbol.intern(null, "body")))), RT
                        .keyword(null, "doc"), "Applies the parameter validations defined by the given command against the\n  specified body.", RT
                        .keyword(null, "line"), 43, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "galvotor/orchestrator/command.clj");
        applyDefaultsVar = (Var) RT.var("galvotor.orchestrator.command",
                "apply-defaults");
        // Same arglists shape as validateMeta: a map destructured for :params, then body. The :doc
        // string stays here as metadata only.
        applyDefaultsMeta = (AFn) RT.map(RT.keyword(
                        null, "arglists"), PersistentList
                        .create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"),
                                        Tuple.create(Symbol.intern(null, "params"))),

                                Symbol.intern(null, "body")))), RT.keyword(null, "doc"),
                "Assigns default values to unspecified fields of the body, using nil for\n  parameters without defaults.",
                RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "galvotor/orchestrator/command.clj");
        executeVar = (Var) RT.var("galvotor.orchestrator.command", "execute");
        // One arity taking five parameters, in this order: command, config, user, body and
        // request.
        executeMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(
                                        null, "command"), Symbol.intern(null,
                                        "config"), Symbol.intern(null, "user"),
                                Symbol.intern(null, "body"), Symbol.intern(
                                        null, "request")))), RT.keyword(null,
                        "doc"), "Executes the given command with the provided config and body.", RT.keyword(null,
                        "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(
                        null, "file"),
                "galvotor/orchestrator/command.clj");
    }

    static {
        // __init0 must run before load, because load reads every static field it fills.
        __init0();
        // Load the namespace with this class's loader bound as the current one.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command__init")
                .getClassLoader());
        // The try opens only after the push, so the finally pops exactly the frame pushed above.
        try {
            load();
        } finally {
            // Pops the frame even when load throws, so the initialising thread's bindings are
            // restored before the error propagates.
            Var.popThreadBindings();
        }
    }
}
