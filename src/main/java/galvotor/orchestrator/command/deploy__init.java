/*
 * Sets up the galvotor.orchestrator.command.deploy namespace when the class initializes. __init0
 * resolves every var, keyword, symbol and metadata map into static fields. load then switches into
 * the namespace, replaces its metadata and binds four vars in a fixed order: a validation
 * function, a map of per-option specs, a vector of option keywords, and the deploy command map.
 * The command map reads the option specs back from their var, so the specs must be bound before
 * the command is built.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class deploy__init {
    /**
     * The const__ fields are filled once by __init0 and read only by load, so they are null until
     * __init0 has run.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__16;
    public static Keyword const__17;
    public static Keyword const__18;
    public static Var const__19;
    public static Keyword const__20;
    public static Keyword const__21;
    public static Var const__22;
    public static Keyword const__23;
    public static Object const__24;
    public static Keyword const__25;
    public static Keyword const__26;
    public static Keyword const__27;
    public static Keyword const__28;
    public static Var const__29;
    public static Object const__30;
    public static Keyword const__31;
    public static Keyword const__32;
    public static Keyword const__33;
    public static Keyword const__34;
    public static Var const__35;
    public static Var const__36;
    public static Keyword const__37;
    public static Var const__38;
    public static Keyword const__39;
    public static Keyword const__40;
    public static Keyword const__41;
    public static Keyword const__42;
    public static Keyword const__43;
    public static Keyword const__44;
    public static Var const__45;
    public static Var const__46;
    public static Keyword const__47;
    public static Keyword const__48;
    public static Keyword const__49;
    public static Keyword const__50;
    public static Keyword const__51;
    public static Var const__52;
    public static Keyword const__53;
    public static Var const__54;
    public static AFn const__56;
    public static AFn const__57;
    public static Var const__58;
    public static AFn const__60;
    public static Keyword const__61;
    public static Var const__62;
    public static AFn const__63;
    public static Keyword const__64;
    public static Keyword const__65;

    /**
     * Runs once from the static block after __init0. A Throwable part way through leaves every var
     * bound before that point still bound, because each bindRoot takes effect at once.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
            ((IFn)new deploy$loading__6814__auto____52662()).invoke();
            // The namespace symbol is compared with clojure.core; the two symbols differ here, so
            // the transaction always runs for this namespace.
            if (!((Symbol)const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable)(new deploy$fn__53496()));
            }

            // Metadata (arglists, docstring and source position) is attached before the root is
            // bound, so the var carries its documentation as soon as it has a value.
            const__5.setMeta((IPersistentMap)const__13);
            const__5.bindRoot(new deploy$validate_request_payload());

            // Option specs for the deploy command, keyed by option name
            const__14.setMeta((IPersistentMap)const__16);
            // Each entry maps an option keyword to a spec map with :validators, an optional :type
            // class, :description, and either :default or :required. For example, filetimeout gets
            // validators [positive-int] and default nil, while environment gets validators
            // [not-optional, string, valid-or-blank-environment], type String and required true,
            // with no default. concurrency and timeout have neither a default nor a required flag.
            // The :description keyword is also the key of the description option itself.
            // getRawRoot copies each validator's current function value into the spec, so
            // redefining a validator var later does not change these specs. The keys are expected
            // to be distinct, so a new option needs a new keyword.
            const__14.bindRoot(RT.mapUniqueKeys(
                    const__17, RT.mapUniqueKeys(const__18, Tuple.create(const__19.getRawRoot()), const__20, "Run puppet with --filetimeout set to this value", const__21, null),
                    const__20, RT.mapUniqueKeys(const__18, Tuple.create(const__22.getRawRoot()), const__23, const__24, const__20, "The description of the job", const__21, ""),
                    const__25, RT.mapUniqueKeys(const__18, Tuple.create(const__22.getRawRoot()), const__23, const__24, const__20, "Run puppet with --tags set with these tags", const__21, null),
                    const__26, RT.mapUniqueKeys(const__18, Tuple.create(const__19.getRawRoot()), const__20, "Run puppet with --http_read_timeout set to this value", const__21, null),
                    const__27, RT.mapUniqueKeys(const__18, Tuple.create(const__19.getRawRoot()), const__20, "Maximum number of agents to run at once"),
                    const__28, RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__23, const__30, const__20, "Whether to run in noop", const__21, Boolean.FALSE),
                    const__31, RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__23, const__30, const__20, "Whether to run in no-noop", const__21, Boolean.FALSE),
                    const__32, RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__20, "Run puppet with --trace", const__21, Boolean.FALSE),
                    const__33, RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__20, "Run puppet with --debug", const__21, Boolean.FALSE),
                    const__34, RT.mapUniqueKeys(const__18, Tuple.create(const__35.getRawRoot()), const__23, const__36.getRawRoot(), const__20, "A puppetdb query, a list of nodes, or a node-group UUID to deploy", const__21, PersistentArrayMap.EMPTY),
                    const__37, RT.mapUniqueKeys(const__18, Tuple.create(const__38.getRawRoot()), const__20, "One or more callbacks to invoke for task events", const__21, PersistentVector.EMPTY),
                    const__39, RT.mapUniqueKeys(const__18, Tuple.create(const__19.getRawRoot()), const__20, "Run puppet with --http_connect_timeout set to this value", const__21, null),
                    const__40, RT.mapUniqueKeys(const__18, Tuple.create(const__22.getRawRoot()), const__23, const__24, const__20, "Run puppet with --ordering set to this value", const__21, null),
                    const__41, RT.mapUniqueKeys(const__18, Tuple.create(const__22.getRawRoot()), const__23, const__24, const__20, "Run puppet with --skip_tags set with these tags", const__21, null),
                    const__42, RT.mapUniqueKeys(const__18, Tuple.create(const__19.getRawRoot()), const__20, "Run puppet with --http_keepalive_timeout set to this value", const__21, null),
                    const__43, RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__23, const__30, const__20, "Whether to use the --environment\n                                       flag while running puppet agents", const__21, Boolean.TRUE),
                    const__44, RT.mapUniqueKeys(const__18, Tuple.create(const__45.getRawRoot(), const__22.getRawRoot(), const__46.getRawRoot()), const__23, const__24, const__20, "The environment to deploy", const__47, Boolean.TRUE),
                    const__48, RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__20, "Run puppet with --evaltrace", const__21, Boolean.FALSE),
                    const__49, RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__23, const__30, const__20, "Run puppet with --usecacheonfailure", const__21, Boolean.FALSE),
                    const__50, RT.mapUniqueKeys(const__18, Tuple.create(const__19.getRawRoot()), const__20, "Time limit for execution on a node"),
                    const__51, RT.mapUniqueKeys(const__18, Tuple.create(const__52.getRawRoot()), const__23, const__36.getRawRoot(), const__20, "Key/value pairs to store with the job", const__21, PersistentArrayMap.EMPTY),
                    const__53, RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__23, const__30, const__20, "Run puppet with --use_cached_catalog", const__21, Boolean.FALSE)));

            // deploy-option-keys is a fixed vector, not derived from the spec map. It lists 21 of
            // the 22 option names, and callbacks is the one left out. An option added to
            // deploy-command-options therefore does not appear here unless it is also added to the
            // vector.
            const__54.setMeta((IPersistentMap)const__56);
            const__54.bindRoot(const__57);

            const__58.setMeta((IPersistentMap)const__60);
            // The command map has four entries. :name is clojure.core/name applied to the symbol
            // deploy, which gives "deploy". :params is the option spec map read from its var at
            // this moment, so a later rebinding of that var is not seen by the command. :execute
            // is a new deploy$fn__53504 instance. This binding must stay after the spec binding
            // above, or :params would read an unbound root.
            const__58.bindRoot(RT.mapUniqueKeys(const__20, "Deploys the specified environment, filtered according to the given scope.\n  Valid scopes are application, nodes, node_group or query.", const__61, ((IFn)const__62.getRawRoot()).invoke(const__63), const__64, const__14.getRawRoot(), const__65, new deploy$fn__53504()));
        } catch (Throwable thrown) {
            // rethrow itself throws, so the outer throw is never reached. It only lets the catch
            // block end in a throw statement, and the caught Throwable reaches the caller
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves or interns every var, keyword and symbol that load uses. RT.var interns vars in the
     * named namespaces, so vars such as validate-request-payload exist, still unbound, before load
     * gives them a root.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // The namespace symbol carries the doc string as metadata. load passes this symbol to
        // in-ns and then looks the namespace up by it.
        const__1 = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.command.deploy")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Deploy command\n\n  This command runs a job with the specified environment, scope and options.\n\n  The job will be inserted to the database immediately and will then be\n  validated and its environment catalog will be retrieved. A failure at this\n  stage will cause the job to be marked failed and remain in the database, and\n  the error will be returned to the client. Once the command has been\n  validated, it will start running asynchronously on the given job-thread-pool.\n  At that time, a 202 will be returned to the client with a link to view more\n  detail about the running job."));
        // Holds the same doc map as a plain map. load passes it to resetMeta, which replaces the
        // namespace's metadata as a whole rather than merging into it.
        const__3 = (AFn)RT.map(RT.keyword((String)null, "doc"), "Deploy command\n\n  This command runs a job with the specified environment, scope and options.\n\n  The job will be inserted to the database immediately and will then be\n  validated and its environment catalog will be retrieved. A failure at this\n  stage will cause the job to be marked failed and remain in the database, and\n  the error will be returned to the client. Once the command has been\n  validated, it will start running asynchronously on the given job-thread-pool.\n  At that time, a 202 will be returned to the client with a link to view more\n  detail about the running job.");
        const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__5 = (Var)RT.var("galvotor.orchestrator.command.deploy", "validate-request-payload");
        // The arglists destructure the body's environment, enforce_environment, noop and no_noop
        // keys and keep the whole body as _body.
        const__13 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "enforce_environment"), Symbol.intern((String)null, "noop"), Symbol.intern((String)null, "no_noop")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_body")))})), RT.keyword((String)null, "doc"), "Performs more complex validation on the command body, beyond validation of\n  individual parameters. In particular, this asserts that environment is\n  supplied if enforce_environment is set, and that noop and no-noop are\n  mutually exclusive.", RT.keyword((String)null, "line"), 27, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/deploy.clj");
        const__14 = (Var)RT.var("galvotor.orchestrator.command.deploy", "deploy-command-options");
        const__16 = (AFn)RT.map(RT.keyword((String)null, "line"), 40, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/deploy.clj");
        const__17 = (Keyword)RT.keyword((String)null, "filetimeout");
        const__18 = (Keyword)RT.keyword((String)null, "validators");
        const__19 = (Var)RT.var("galvotor.validators", "positive-int");
        const__20 = (Keyword)RT.keyword((String)null, "description");
        const__21 = (Keyword)RT.keyword((String)null, "default");
        const__22 = (Var)RT.var("galvotor.validators", "string");
        const__23 = (Keyword)RT.keyword((String)null, "type");
        // The String class object, used as the :type value of string-valued options.
        const__24 = RT.classForName("java.lang.String");
        const__25 = (Keyword)RT.keyword((String)null, "tags");
        const__26 = (Keyword)RT.keyword((String)null, "http_read_timeout");
        const__27 = (Keyword)RT.keyword((String)null, "concurrency");
        const__28 = (Keyword)RT.keyword((String)null, "noop");
        const__29 = (Var)RT.var("galvotor.validators", "boolean");
        const__30 = RT.classForName("java.lang.Boolean");
        const__31 = (Keyword)RT.keyword((String)null, "no_noop");
        const__32 = (Keyword)RT.keyword((String)null, "trace");
        const__33 = (Keyword)RT.keyword((String)null, "debug");
        const__34 = (Keyword)RT.keyword((String)null, "scope");
        const__35 = (Var)RT.var("galvotor.orchestrator.command.utils", "is-scope");
        // The root of schema.core/Any is used as the :type for scope and userdata, so those
        // options take values of any shape.
        const__36 = (Var)RT.var("schema.core", "Any");
        const__37 = (Keyword)RT.keyword((String)null, "callbacks");
        const__38 = (Var)RT.var("galvotor.orchestrator.command.utils", "is-callbacks");
        const__39 = (Keyword)RT.keyword((String)null, "http_connect_timeout");
        const__40 = (Keyword)RT.keyword((String)null, "ordering");
        const__41 = (Keyword)RT.keyword((String)null, "skip_tags");
        const__42 = (Keyword)RT.keyword((String)null, "http_keepalive_timeout");
        const__43 = (Keyword)RT.keyword((String)null, "enforce_environment");
        const__44 = (Keyword)RT.keyword((String)null, "environment");
        const__45 = (Var)RT.var("galvotor.validators", "not-optional");
        const__46 = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-or-blank-environment");
        const__47 = (Keyword)RT.keyword((String)null, "required");
        const__48 = (Keyword)RT.keyword((String)null, "evaltrace");
        const__49 = (Keyword)RT.keyword((String)null, "usecacheonfailure");
        const__50 = (Keyword)RT.keyword((String)null, "timeout");
        const__51 = (Keyword)RT.keyword((String)null, "userdata");
        const__52 = (Var)RT.var("galvotor.validators", "map");
        const__53 = (Keyword)RT.keyword((String)null, "use_cached_catalog");
        const__54 = (Var)RT.var("galvotor.orchestrator.command.deploy", "deploy-option-keys");
        const__56 = (AFn)RT.map(RT.keyword((String)null, "line"), 119, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/deploy.clj");
        // The keyword order here is fixed by this vector and is independent of the order of
        // entries in the spec map.
        const__57 = (AFn)RT.vector(RT.keyword((String)null, "concurrency"), RT.keyword((String)null, "timeout"), RT.keyword((String)null, "debug"), RT.keyword((String)null, "description"), RT.keyword((String)null, "enforce_environment"), RT.keyword((String)null, "environment"), RT.keyword((String)null, "evaltrace"), RT.keyword((String)null, "filetimeout"), RT.keyword((String)null, "http_connect_timeout"), RT.keyword((String)null, "http_keepalive_timeout"), RT.keyword((String)null, "http_read_timeout"), RT.keyword((String)null, "noop"), RT.keyword((String)null, "no_noop"), RT.keyword((String)null, "ordering"), RT.keyword((String)null, "scope"), RT.keyword((String)null, "skip_tags"), RT.keyword((String)null, "tags"), RT.keyword((String)null, "trace"), RT.keyword((String)null, "use_cached_catalog"), RT.keyword((String)null, "usecacheonfailure"), RT.keyword((String)null, "userdata"));
        const__58 = (Var)RT.var("galvotor.orchestrator.command.deploy", "deploy");
        const__60 = (AFn)RT.map(RT.keyword((String)null, "line"), 142, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/deploy.clj");
        const__61 = (Keyword)RT.keyword((String)null, "name");
        const__62 = (Var)RT.var("clojure.core", "name");
        // clojure.core/name of this symbol gives the command's :name string.
        const__63 = (AFn)Symbol.intern((String)null, "deploy");
        const__64 = (Keyword)RT.keyword((String)null, "params");
        const__65 = (Keyword)RT.keyword((String)null, "execute");
    }

    static {
        // __init0 must run first because load dereferences the const__ fields it fills.
        __init0();
        // Pushes thread bindings for loading this namespace with this class's loader. The finally
        // below pops them even when load throws, so the thread's bindings stay balanced.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.deploy__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail. The original object, checked or
        // unchecked, is thrown unchanged, and callers need no throws clause.
        throw (T) thrown;
    }
}
