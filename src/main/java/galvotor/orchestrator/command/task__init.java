/*
 * Sets up the Clojure namespace for the task command when the class is initialized. The static
 * block first has __init0 fill the static fields with interned Vars, keywords, symbols, classes
 * and metadata maps. It then pushes thread bindings and calls load. load switches into the
 * namespace, attaches its doc metadata and runs two helper function objects. It then gives roots
 * to three Vars in a fixed order: the vector of accepted option keywords, the per-option spec map,
 * and the command map that bundles that spec map with a description, a name and an execute
 * function.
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
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Holds only static state and is never instantiated; all work happens in the static initializer,
 * which runs once per class loader when the class is first initialized.
 */
public class task__init {

    public static Var inNsVar;
    /**
     * Namespace symbol that carries a doc map as metadata; Symbol equality ignores metadata, so it
     * still finds the namespace by name and compares unequal to clojureCoreSymbol.
     */
    public static AFn taskNamespace;
    public static AFn taskNamespaceMeta;
    public static AFn clojureCoreSymbol;
    public static Var taskAcceptedOptionsVar;
    public static AFn taskAcceptedOptionsMeta;
    public static Keyword taskKey;
    public static Keyword noopKey;
    public static Keyword scopeKey;
    public static Keyword targetsKey;
    public static Keyword transportKey;
    public static Keyword paramsKey;
    public static Keyword descriptionKey;
    public static Keyword userdataKey;
    public static Keyword environmentKey;
    public static Keyword concurrencyKey;
    public static Keyword timeoutKey;
    public static Keyword callbacksKey;
    /**
     * Vector of the twelve option keywords, the same set used as keys of the task-command-options
     * map.
     */
    public static AFn taskAcceptedOptionsKeys;
    public static Var taskCommandOptionsVar;
    public static AFn taskCommandOptionsMeta;
    public static Keyword validatorsKey;
    public static Var stringValidatorVar;
    public static Keyword typeKey;
    /**
     * A Class object kept as Object; it is stored as the :type of string-valued options.
     */
    public static Object stringClass;
    public static Keyword defaultKey;
    public static Var positiveIntValidatorVar;
    public static Var booleanValidatorVar;
    public static Object booleanClass;
    public static Var notOptionalValidatorVar;
    public static Var validTaskNameVar;
    public static Keyword requiredKey;
    public static Var mapValidatorVar;
    /**
     * schema.core/Any; its root value is the :type for options that have no fixed Java type.
     */
    public static Var anyVar;
    public static Var isScopeVar;
    public static Var isCallbacksVar;
    public static Var isTargetsVar;
    public static Var validEnvironmentVar;
    public static Var taskVar;
    public static AFn taskMeta;
    public static Keyword nameKey;
    public static Var coreNameVar;
    public static AFn taskSymbol;
    public static Keyword executeKey;

    static {
        // Must run first, because load reads every static field and would dereference nulls if
        // these were not filled yet.
        __init0();
        // in-ns changes *ns* with set!, which only works on a thread binding, so this push has to
        // precede load; the finally block pops it again.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.task__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so the bindings on the calling thread return to what
            // they were before initialization.
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates unchanged
        // and the method never actually returns.
        throw (T) thrown;
    }

    /**
     * Depends on __init0 having run and on the bindings from the static block; every Var gets its
     * metadata before its root, and task-command-options is bound before task because task reads
     * its root.
     */
    public static void load() {
        // in-ns creates the namespace if it is absent and makes it current, so Namespace.find
        // right after it cannot return null. The doc map then replaces the namespace's metadata,
        // and the loading function runs before any Var here is bound.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(taskNamespace);
            ((AReference)Namespace.find(
                    (Symbol)taskNamespace)
            ).resetMeta(
                    (IPersistentMap)taskNamespaceMeta);
            ((IFn) new task$loading__6814__auto____53596
            ()
            ).invoke();
            // The namespace symbol is galvotor.orchestrator.command.task, never clojure.core, so
            // this branch always runs. The function object is executed through runInTransaction,
            // which can retry it when the transaction conflicts.
            if(!((Symbol)taskNamespace).equals(clojureCoreSymbol)
               )LockingTransaction.runInTransaction((Callable) new task$fn__53598
               ());
            {
                // The local copy has the same name as the static field; metadata is set before the
                // root so the Var carries its location data once it has a value.
                final Var taskAcceptedOptionsVar = task__init.taskAcceptedOptionsVar;
                taskAcceptedOptionsVar.setMeta(
                        (IPersistentMap)taskAcceptedOptionsMeta);
                // The root is the keyword vector itself, so dereferencing the Var yields those
                // twelve keywords; adding an option to the spec map without adding it here makes
                // the two lists differ.
                taskAcceptedOptionsVar.bindRoot(
                        taskAcceptedOptionsKeys);
            }
            {
                // Each validator slot holds the function value read with getRawRoot during load,
                // not the Var. Later redefinitions of those validators therefore do not reach this
                // map, and their namespaces must be loaded beforehand or the slot holds an unbound
                // marker object. task, params, scope and environment carry :required true, while
                // concurrency, timeout and targets have neither :required nor :default.
                final Var taskCommandOptionsVar = task__init.taskCommandOptionsVar;
                taskCommandOptionsVar.setMeta(
                        (IPersistentMap)taskCommandOptionsMeta);
                // Twelve options give 24 key/value entries, above the 16-entry array-map limit, so
                // mapUniqueKeys builds a hash map whose iteration order is not the order written
                // here. Each inner spec has at most five keys; environment's ten entries is the
                // largest, so those stay array maps that keep their order. mapUniqueKeys skips the
                // duplicate-key check, so each key must appear only once.
                taskCommandOptionsVar.bindRoot(
                        RT.mapUniqueKeys(
                                descriptionKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(stringValidatorVar.getRawRoot()),
                                        typeKey,
                                        stringClass,
                                        descriptionKey,
                                        "The description of the job",
                                        defaultKey,
                                        ""),
                                transportKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(stringValidatorVar.getRawRoot()),
                                        typeKey,
                                        stringClass,
                                        descriptionKey,
                                        "A definition of the transport to use.",
                                        defaultKey,
                                        "pxp"),
                                concurrencyKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(positiveIntValidatorVar.getRawRoot()),
                                        descriptionKey,
                                        "Maximum number of targets to run at once"),
                                noopKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(booleanValidatorVar.getRawRoot()),
                                        typeKey,
                                        booleanClass,
                                        descriptionKey,
                                        "Whether to run in noop",
                                        defaultKey,
                                        Boolean.FALSE),
                                taskKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(
                                                notOptionalValidatorVar.getRawRoot(), stringValidatorVar.getRawRoot(), validTaskNameVar.getRawRoot()),
                                        typeKey,
                                        stringClass,
                                        descriptionKey,
                                        "The task to run",
                                        requiredKey,
                                        Boolean.TRUE),
                                paramsKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(notOptionalValidatorVar.getRawRoot(), mapValidatorVar.getRawRoot()),
                                        typeKey,
                                        anyVar.getRawRoot(),
                                        descriptionKey,
                                        "The parameters for the task",
                                        requiredKey,
                                        Boolean.TRUE),
                                scopeKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(notOptionalValidatorVar.getRawRoot(), isScopeVar.getRawRoot()),
                                        typeKey,
                                        anyVar.getRawRoot(),
                                        descriptionKey,
                                        "A puppetdb query, a list of nodes to deploy, or a node-group UUID",
                                        requiredKey,
                                        Boolean.TRUE),
                                callbacksKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(isCallbacksVar.getRawRoot()),
                                        descriptionKey,
                                        "One or more callbacks to invoke for task events",
                                        defaultKey,
                                        PersistentVector.EMPTY),
                                targetsKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(isTargetsVar.getRawRoot()),
                                        typeKey,
                                        anyVar.getRawRoot(),
                                        descriptionKey,
                                        "A collection of target objects for nodes to be run over ssh/winrm"),
                                environmentKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(stringValidatorVar.getRawRoot(), validEnvironmentVar.getRawRoot()),
                                        typeKey,
                                        stringClass,
                                        descriptionKey,
                                        "The environment tasks should come from",
                                        requiredKey,
                                        Boolean.TRUE,
                                        defaultKey,
                                        "production"),
                                timeoutKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(positiveIntValidatorVar.getRawRoot()),
                                        descriptionKey,
                                        "Time limit for execution of task on a node"),
                                userdataKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(mapValidatorVar.getRawRoot()),
                                        typeKey,
                                        anyVar.getRawRoot(),
                                        descriptionKey,
                                        "Key/value pairs to store with the job",
                                        defaultKey,
                                        PersistentArrayMap.EMPTY)));
            }
            {
                // :params below reads task-command-options with getRawRoot, so that Var has to be
                // bound above first, or this map would hold an unbound marker instead of the spec
                // map.
                final Var taskVar = task__init.taskVar;
                taskVar.setMeta(
                        (IPersistentMap)taskMeta);
                // :name is clojure.core/name applied to the symbol task, giving the string "task".
                // Four keys make eight entries, so the result is an array map. :execute holds one
                // task$fn__53601 instance created per load.
                taskVar.bindRoot(
                        RT.mapUniqueKeys(
                                descriptionKey,
                                "Runs a task on the nodes in the scope.",
                                nameKey,
                                ((IFn)coreNameVar.getRawRoot()).invoke(
                                        taskSymbol),
                                paramsKey,
                                task__init.taskCommandOptionsVar.getRawRoot(),
                                executeKey,
                                new task$fn__53601
                                ()
                        ));
            }
        } catch (Throwable throwable) {
            // Because rethrow keeps the original type, a failure reaches the static initializer
            // unchanged; non-Error throwables then surface to the class's first user as
            // ExceptionInInitializerError.
            throw rethrow(throwable);
        }
    }

    /**
     * Only resolves and interns values. RT.var creates the namespace and Var when they are
     * missing, so this succeeds even before galvotor.validators or the utils namespace are loaded;
     * their roots are read later in load.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var(
                "clojure.core",
                "in-ns");
        // The doc text is written twice as separate literals, once here as symbol metadata and
        // once in taskNamespaceMeta for the namespace itself, so a change to one does not update
        // the other.
        taskNamespace = (AFn)((IObj)Symbol.intern(
                null,
                "galvotor.orchestrator.command.task")
        ).withMeta(
                (IPersistentMap)RT.map(
                        RT.keyword(
                                null,
                                "doc"),
                        "Deploy command\n\n  This command runs a job with the specified environment, scope and options.\n\n  The job will be inserted to the database immediately and will then be\n  validated and its environment catalog will be retrieved. A failure at this\n  stage will cause the job to be marked failed and remain in the database, and\n  the error will be returned to the client. Once the command has been\n  validated, it will start running asynchronously on the given job-thread-pool.\n  At that time, a 202 will be returned to the client with a link to view more\n  detail about the running job."));
        taskNamespaceMeta = (AFn)RT.map(
                RT.keyword(
                        null,
                        "doc"),
                "Deploy command\n\n  This command runs a job with the specified environment, scope and options.\n\n  The job will be inserted to the database immediately and will then be\n  validated and its environment catalog will be retrieved. A failure at this\n  stage will cause the job to be marked failed and remain in the database, and\n  the error will be returned to the client. Once the command has been\n  validated, it will start running asynchronously on the given job-thread-pool.\n  At that time, a 202 will be returned to the client with a link to view more\n  detail about the running job.");
        // Compared with the namespace symbol in load to decide whether the transaction function
        // runs.
        clojureCoreSymbol = (AFn)Symbol.intern(
                null,
                "clojure.core");
        taskAcceptedOptionsVar = (Var)RT.var(
                "galvotor.orchestrator.command.task",
                "task-accepted-options");
        taskAcceptedOptionsMeta = (AFn)RT.map(
                RT.keyword(
                        null,
                        "line"),
                27,
                RT.keyword(
                        null,
                        "column"),
                1,
                RT.keyword(
                        null,
                        "file"),
                "galvotor/orchestrator/command/task.clj");
        taskKey = (Keyword)RT.keyword(
                null,
                "task");
        noopKey = (Keyword)RT.keyword(
                null,
                "noop");
        scopeKey = (Keyword)RT.keyword(
                null,
                "scope");
        targetsKey = (Keyword)RT.keyword(
                null,
                "targets");
        transportKey = (Keyword)RT.keyword(
                null,
                "transport");
        paramsKey = (Keyword)RT.keyword(
                null,
                "params");
        descriptionKey = (Keyword)RT.keyword(
                null,
                "description");
        userdataKey = (Keyword)RT.keyword(
                null,
                "userdata");
        environmentKey = (Keyword)RT.keyword(
                null,
                "environment");
        concurrencyKey = (Keyword)RT.keyword(
                null,
                "concurrency");
        timeoutKey = (Keyword)RT.keyword(
                null,
                "timeout");
        callbacksKey = (Keyword)RT.keyword(
                null,
                "callbacks");
        // New keywords are built inline instead of reusing the fields above. Keyword interning
        // returns the same objects, though, so these entries are identical to taskKey, noopKey and
        // the rest.
        taskAcceptedOptionsKeys = (AFn)RT.vector((Object)RT.keyword(
                null,
                "task"), (Object)RT.keyword(
                null,
                "noop"), (Object)RT.keyword(
                null,
                "scope"), (Object)RT.keyword(
                null,
                "targets"), (Object)RT.keyword(
                null,
                "transport"), (Object)RT.keyword(
                null,
                "params"), (Object)RT.keyword(
                null,
                "description"), (Object)RT.keyword(
                null,
                "userdata"), (Object)RT.keyword(
                null,
                "environment"), (Object)RT.keyword(
                null,
                "concurrency"), (Object)RT.keyword(
                null,
                "timeout"), (Object)RT.keyword(
                null,
                "callbacks")
        );
        taskCommandOptionsVar = (Var)RT.var(
                "galvotor.orchestrator.command.task",
                "task-command-options");
        taskCommandOptionsMeta = (AFn)RT.map(
                RT.keyword(
                        null,
                        "line"),
                31,
                RT.keyword(
                        null,
                        "column"),
                1,
                RT.keyword(
                        null,
                        "file"),
                "galvotor/orchestrator/command/task.clj");
        validatorsKey = (Keyword)RT.keyword(
                null,
                "validators");
        stringValidatorVar = (Var)RT.var(
                "galvotor.validators",
                "string");
        typeKey = (Keyword)RT.keyword(
                null,
                "type");
        // Resolves the class through RT.classForName; the Class object itself, not its name,
        // becomes the :type value.
        stringClass = (Object)RT.classForName(
                "java.lang.String");
        defaultKey = (Keyword)RT.keyword(
                null,
                "default");
        positiveIntValidatorVar = (Var)RT.var(
                "galvotor.validators",
                "positive-int");
        booleanValidatorVar = (Var)RT.var(
                "galvotor.validators",
                "boolean");
        booleanClass = (Object)RT.classForName(
                "java.lang.Boolean");
        notOptionalValidatorVar = (Var)RT.var(
                "galvotor.validators",
                "not-optional");
        validTaskNameVar = (Var)RT.var(
                "galvotor.orchestrator.command.utils",
                "valid-task-name");
        requiredKey = (Keyword)RT.keyword(
                null,
                "required");
        mapValidatorVar = (Var)RT.var(
                "galvotor.validators",
                "map");
        // Resolving the Var here does not read Any's value; that happens through getRawRoot inside
        // load.
        anyVar = (Var)RT.var(
                "schema.core",
                "Any");
        isScopeVar = (Var)RT.var(
                "galvotor.orchestrator.command.utils",
                "is-scope");
        isCallbacksVar = (Var)RT.var(
                "galvotor.orchestrator.command.utils",
                "is-callbacks");
        isTargetsVar = (Var)RT.var(
                "galvotor.orchestrator.command.utils",
                "is-targets");
        validEnvironmentVar = (Var)RT.var(
                "galvotor.orchestrator.command.utils",
                "valid-environment");
        taskVar = (Var)RT.var(
                "galvotor.orchestrator.command.task",
                "task");
        taskMeta = (AFn)RT.map(
                RT.keyword(
                        null,
                        "line"),
                86,
                RT.keyword(
                        null,
                        "column"),
                1,
                RT.keyword(
                        null,
                        "file"),
                "galvotor/orchestrator/command/task.clj");
        nameKey = (Keyword)RT.keyword(
                null,
                "name");
        coreNameVar = (Var)RT.var(
                "clojure.core",
                "name");
        // A symbol with no namespace part, so clojure.core/name returns just "task" for the
        // command's :name.
        taskSymbol = (AFn)Symbol.intern(
                null,
                "task");
        executeKey = (Keyword)RT.keyword(
                null,
                "execute");
    }
}
