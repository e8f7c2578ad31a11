/*
 * Sets up the task-target command namespace when the class initializes. __init0 fills static
 * fields with Vars, keywords, classes and location metadata, then the static block pushes bindings
 * and calls load. load enters the namespace, runs a loading function and, unless the namespace is
 * clojure.core, a function inside an STM transaction. It then binds task-target-command-options to
 * a map of six option specs and binds task_target to the command map that reuses those specs as
 * :params. Unlike task__init, it attaches no doc metadata to the namespace.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Static-only holder; its single initialization per class loader does all the work.
 */
public class task_target__init {

    public static Var inNsVar;
    public static AFn taskTargetNamespace;
    public static AFn clojureCoreSymbol;
    public static Var taskTargetCommandOptionsVar;
    public static AFn taskTargetCommandOptionsMeta;
    public static Keyword displayNameKey;
    public static Keyword validatorsKey;
    public static Var requiredValidatorVar;
    public static Var stringValidatorVar;
    public static Keyword typeKey;
    public static Object stringClass;
    public static Keyword descriptionKey;
    public static Keyword nodesKey;
    public static Var validNodesVar;
    public static Var anyVar;
    public static Keyword nodeGroupsKey;
    public static Var validNodeGroupsVar;
    public static Keyword pqlQueryKey;
    public static Keyword allTasksKey;
    public static Var booleanValidatorVar;
    public static Object booleanClass;
    public static Keyword tasksKey;
    public static Var validTasksVar;
    public static Var taskTargetVar;
    public static AFn taskTargetMeta;
    public static Keyword nameKey;
    public static Var coreNameVar;
    public static AFn taskTargetSymbol;
    public static Keyword paramsKey;
    public static Keyword executeKey;

    static {
        // Fills the fields load reads; swapping this with load would leave those fields null.
        __init0();
        // in-ns sets *ns* with set!, which needs a thread binding, so this push must come before
        // load; the finally block pops it even on failure.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.task_target__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables leave load undeclared; no value is ever
        // returned.
        throw (T) thrown;
    }

    public static void load() {
        // in-ns creates the namespace if needed and makes it current before the loading function
        // runs; no Namespace.find or metadata reset follows here.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(taskTargetNamespace);
            ((IFn) new task_target$loading__6814__auto____53604
            ()
            ).invoke();
            // The namespace is never clojure.core, so the transaction always runs, and it finishes
            // before any Var below is bound.
            if(!((Symbol)taskTargetNamespace).equals(clojureCoreSymbol)
               )LockingTransaction.runInTransaction((Callable) new task_target$fn__53606
               ());
            {
                // Validators are captured as root values at load time, so galvotor.validators and
                // galvotor.orchestrator.dumplings must already be loaded for these slots to hold
                // real functions.
                final Var taskTargetCommandOptionsVar = task_target__init.taskTargetCommandOptionsVar;
                taskTargetCommandOptionsVar.setMeta(
                        (IPersistentMap)taskTargetCommandOptionsMeta);
                // Six options give 12 entries, within the 16-entry array-map limit, so this map
                // keeps the written order. Keys such as display_name and pql_query use underscores
                // and must match request keys exactly. No spec sets :default or :required; only
                // display_name lists the required validator, first in its tuple.
                taskTargetCommandOptionsVar.bindRoot(
                        RT.mapUniqueKeys(
                                displayNameKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(
                                                requiredValidatorVar.getRawRoot(), stringValidatorVar.getRawRoot()),
                                        typeKey,
                                        stringClass,
                                        descriptionKey,
                                        "The display name for the task-target"),
                                nodesKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(validNodesVar.getRawRoot()),
                                        typeKey,
                                        anyVar.getRawRoot(),
                                        descriptionKey,
                                        "An array of certnames that the user will be able to run the task against."),
                                nodeGroupsKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(validNodeGroupsVar.getRawRoot()),
                                        typeKey,
                                        anyVar.getRawRoot(),
                                        descriptionKey,
                                        "An array of node-group-ids that describe the set of nodes the task can be run against."),
                                pqlQueryKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(stringValidatorVar.getRawRoot()),
                                        typeKey,
                                        stringClass,
                                        descriptionKey,
                                        "A string that is a single PQL query to fetch nodes that the dumpling corresponds to."),
                                allTasksKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(booleanValidatorVar.getRawRoot()),
                                        typeKey,
                                        booleanClass,
                                        descriptionKey,
                                        "An optional boolean to determine if all tasks can be run on designated targets."),
                                tasksKey,
                                RT.mapUniqueKeys(
                                        validatorsKey,
                                        Tuple.create(validTasksVar.getRawRoot()),
                                        typeKey,
                                        anyVar.getRawRoot(),
                                        descriptionKey,
                                        "An optional array of tasks that correspond to the task-target.")));
            }
            {
                // Bound after task-target-command-options because :params reads that Var's root;
                // reversing the two blocks would store an unbound marker object.
                final Var taskTargetVar = task_target__init.taskTargetVar;
                taskTargetVar.setMeta(
                        (IPersistentMap)taskTargetMeta);
                // :name is clojure.core/name of the symbol task_target, so it is the string
                // "task_target"; four keys keep this an array map.
                taskTargetVar.bindRoot(
                        RT.mapUniqueKeys(
                                descriptionKey,
                                "Creates a task target and returns a payload",
                                nameKey,
                                ((IFn)coreNameVar.getRawRoot()).invoke(
                                        taskTargetSymbol),
                                paramsKey,
                                task_target__init.taskTargetCommandOptionsVar.getRawRoot(),
                                executeKey,
                                new task_target$fn__53609
                                ()
                        ));
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable, so a failure here fails the class's static
            // initialization.
            throw rethrow(throwable);
        }
    }

    /**
     * RT.var creates missing namespaces and Vars, so resolving validators from other namespaces
     * here succeeds regardless of load order; only their values, read in load, depend on it.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var(
                "clojure.core",
                "in-ns");
        // A plain symbol with no doc metadata, unlike the namespace symbol in task__init.
        taskTargetNamespace = (AFn)Symbol.intern(
                null,
                "galvotor.orchestrator.command.task-target");
        clojureCoreSymbol = (AFn)Symbol.intern(
                null,
                "clojure.core");
        taskTargetCommandOptionsVar = (Var)RT.var(
                "galvotor.orchestrator.command.task-target",
                "task-target-command-options");
        taskTargetCommandOptionsMeta = (AFn)RT.map(
                RT.keyword(
                        null,
                        "line"),
                10,
                RT.keyword(
                        null,
                        "column"),
                1,
                RT.keyword(
                        null,
                        "file"),
                "galvotor/orchestrator/command/task_target.clj");
        // Underscored keyword, matching the underscore style of the other option keys in this
        // file.
        displayNameKey = (Keyword)RT.keyword(
                null,
                "display_name");
        validatorsKey = (Keyword)RT.keyword(
                null,
                "validators");
        requiredValidatorVar = (Var)RT.var(
                "galvotor.validators",
                "required");
        stringValidatorVar = (Var)RT.var(
                "galvotor.validators",
                "string");
        typeKey = (Keyword)RT.keyword(
                null,
                "type");
        stringClass = (Object)RT.classForName(
                "java.lang.String");
        descriptionKey = (Keyword)RT.keyword(
                null,
                "description");
        nodesKey = (Keyword)RT.keyword(
                null,
                "nodes");
        // The validators for nodes, node_groups and tasks come from
        // galvotor.orchestrator.dumplings rather than galvotor.validators.
        validNodesVar = (Var)RT.var(
                "galvotor.orchestrator.dumplings",
                "valid-nodes");
        anyVar = (Var)RT.var(
                "schema.core",
                "Any");
        nodeGroupsKey = (Keyword)RT.keyword(
                null,
                "node_groups");
        validNodeGroupsVar = (Var)RT.var(
                "galvotor.orchestrator.dumplings",
                "valid-node-groups");
        pqlQueryKey = (Keyword)RT.keyword(
                null,
                "pql_query");
        allTasksKey = (Keyword)RT.keyword(
                null,
                "all_tasks");
        booleanValidatorVar = (Var)RT.var(
                "galvotor.validators",
                "boolean");
        booleanClass = (Object)RT.classForName(
                "java.lang.Boolean");
        tasksKey = (Keyword)RT.keyword(
                null,
                "tasks");
        validTasksVar = (Var)RT.var(
                "galvotor.orchestrator.dumplings",
                "valid-tasks");
        // The Var name uses an underscore while its namespace name uses a hyphen, so lookups have
        // to use task_target exactly.
        taskTargetVar = (Var)RT.var(
                "galvotor.orchestrator.command.task-target",
                "task_target");
        taskTargetMeta = (AFn)RT.map(
                RT.keyword(
                        null,
                        "line"),
                35,
                RT.keyword(
                        null,
                        "column"),
                1,
                RT.keyword(
                        null,
                        "file"),
                "galvotor/orchestrator/command/task_target.clj");
        nameKey = (Keyword)RT.keyword(
                null,
                "name");
        coreNameVar = (Var)RT.var(
                "clojure.core",
                "name");
        // Namespace-less symbol whose name, "task_target", becomes the command's :name.
        taskTargetSymbol = (AFn)Symbol.intern(
                null,
                "task_target");
        paramsKey = (Keyword)RT.keyword(
                null,
                "params");
        executeKey = (Keyword)RT.keyword(
                null,
                "execute");
    }
}
