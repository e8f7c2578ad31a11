/*
 * Loads the Clojure namespace that creates and executes task jobs. When the class is initialized,
 * initConstants fills every static field with a var reference or a metadata map, and load then
 * switches to the namespace and binds each var's root to its function object or value.
 * initConstants must finish before load starts, because load reads those fields and would hit null
 * references otherwise; the static block keeps that order. Loading runs inside a pushed namespace
 * and class-loader binding that is popped even when loading throws. Vars are bound in the order
 * their metadata is created, with two anonymous functions invoked along the way.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.List;

public class task__init {
    /**
     * Root of clojure.core/in-ns, invoked first in load to create the namespace if needed and make
     * it current.
     */
    public static Var inNsVar;
    /**
     * Namespace symbol carrying the doc map as its own metadata; load uses it for in-ns, for
     * Namespace.find and for the comparison against clojureCoreSymbol.
     */
    public static AFn nsSymbol;
    /**
     * Same doc map as on nsSymbol; load installs it with resetMeta, which replaces rather than
     * merges the namespace's metadata.
     */
    public static AFn nsMeta;
    /**
     * Used only by the guard in load that skips the transaction step when the namespace being
     * loaded is clojure.core itself.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Each XVar field is paired with an XMeta map; load always sets the map on the var before
     * binding the root, so arglists and doc are present once the function is reachable.
     */
    public static Var sanitizeOptionsVar;
    public static AFn sanitizeOptionsMeta;
    public static Var getParametersWithDefaultsVar;
    public static AFn getParametersWithDefaultsMeta;
    public static Var mergeDefaultValuesVar;
    public static AFn mergeDefaultValuesMeta;
    public static Var mergeSuppliedParametersVar;
    public static AFn mergeSuppliedParametersMeta;
    /**
     * Its metadata doc says the task runs on every bundled node through a task-execute thread
     * pool, and each node's result is recorded against the parent job id.
     */
    public static Var awaitExecuteTaskVar;
    public static AFn awaitExecuteTaskMeta;
    /**
     * The metadata for this var embeds :pre conditions (some? db, number? job-id) on its single
     * arglist vector.
     */
    public static Var getTaskDurationVar;
    public static AFn getTaskDurationMeta;
    /**
     * The interned name ends in a question mark, and the var's root is a predicate object, not an
     * executor.
     */
    public static Var executorServiceVar;
    public static AFn executorServiceMeta;
    public static Var validateTaskDataVar;
    public static AFn validateTaskDataMeta;
    public static Var validateProjectTaskDataVar;
    public static AFn validateProjectTaskDataMeta;
    public static Var validateCommandVar;
    public static AFn validateCommandMeta;
    /**
     * Marked :private in its metadata, so it is not resolvable from other namespaces by plain
     * reference.
     */
    public static Var reportTaskActivityVar;
    public static AFn reportTaskActivityMeta;
    /**
     * Unlike its neighbours, this var's root is a plain string, not a function.
     */
    public static Var patchingTaskNameVar;
    public static AFn patchingTaskNameMeta;
    public static Var executeTaskJobVar;
    public static AFn executeTaskJobMeta;
    /**
     * Private as well; its destructured config supplies a job-thread-pool.
     */
    public static Var submitTaskJobVar;
    public static AFn submitTaskJobMeta;
    /**
     * Its metadata records two arities, the longer one adding a trailing task-data argument.
     */
    public static Var runTaskVar;
    public static AFn runTaskMeta;
    
        static {
            // Must come first: load dereferences every static field, and each is null until this
            // call assigns it.
            initConstants();
            // Pushes thread bindings for the current namespace and the class loader of this class,
            // so the function classes instantiated in load resolve through the same loader.
            clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.task__init").getClassLoader());
            try {
                // The work of creating the namespace and binding roots happens here, under the
                // bindings just pushed.
                load();
            } finally {
                // Pops the bindings pushed above even if load fails; skipping this would leave the
                // namespace and loader bindings on the initializing thread.
                Var.popThreadBindings();
            }
        }
    
        /**
         * Creates or switches to the namespace, resets its metadata, runs a loading function
         * object, and, unless the namespace is clojure.core, runs another function inside a
         * LockingTransaction (an STM transaction) before binding the vars. Any Throwable is
         * rethrown unchanged through sneakyThrow, so checked exceptions escape without being
         * wrapped or declared.
         */
        public static void load() {try {((clojure.lang.IFn)(task__init.inNsVar.getRawRoot())).invoke(task__init.nsSymbol);((clojure.lang.AReference)(clojure.lang.Namespace)clojure.lang.Namespace.find((clojure.lang.Symbol)task__init.nsSymbol)).resetMeta((clojure.lang.IPersistentMap)task__init.nsMeta);((clojure.lang.IFn)(new task$loading__6814__auto____52681())).invoke();if (!((Symbol)task__init.nsSymbol).equals(task__init.clojureCoreSymbol)) {LockingTransaction.runInTransaction(new task$fn__52799());}{
        // Metadata is set before bindRoot; a thread reading the var between the two calls would
        // see the new metadata with the old or unbound root.
        Var var = task__init.sanitizeOptionsVar;
        var.setMeta((IPersistentMap)task__init.sanitizeOptionsMeta);
        var.bindRoot(new task$sanitize_options());
    }{
        // Same set-metadata-then-bind pattern; the root is a fresh function instance created once
        // per class load.
        Var var = task__init.getParametersWithDefaultsVar;
        var.setMeta((IPersistentMap)task__init.getParametersWithDefaultsMeta);
        var.bindRoot(new task$get_parameters_with_defaults());
    }{
        Var var = task__init.mergeDefaultValuesVar;
        var.setMeta((IPersistentMap)task__init.mergeDefaultValuesMeta);
        var.bindRoot(new task$merge_default_values());
    }{
        Var var = task__init.mergeSuppliedParametersVar;
        var.setMeta((IPersistentMap)task__init.mergeSuppliedParametersMeta);
        var.bindRoot(new task$merge_supplied_parameters_with_defaults());
    }{
        Var var = task__init.awaitExecuteTaskVar;
        var.setMeta((IPersistentMap)task__init.awaitExecuteTaskMeta);
        var.bindRoot(new task$await_execute_task_on_nodes());
    }{
        Var var = task__init.getTaskDurationVar;
        var.setMeta((IPersistentMap)task__init.getTaskDurationMeta);
        var.bindRoot(new task$get_task_duration());
    }{
        // Bound before the anonymous function invoked just after this block, so that function can
        // use this var while the validation vars below are still unbound.
        Var var = task__init.executorServiceVar;
        var.setMeta((IPersistentMap)task__init.executorServiceMeta);
        var.bindRoot(new task$ExecutorService_QMARK_());
    }(new task$fn__52843()).invoke();{
        // Runs after the anonymous function invoked just above; from here on, vars are bound only
        // after whatever that call set up at load time.
        Var var = task__init.validateTaskDataVar;
        var.setMeta((IPersistentMap)task__init.validateTaskDataMeta);
        var.bindRoot(new task$validate_task_data());
    }{
        Var var = task__init.validateProjectTaskDataVar;
        var.setMeta((IPersistentMap)task__init.validateProjectTaskDataMeta);
        var.bindRoot(new task$validate_project_task_data());
    }{
        // Its metadata destructures both arguments: options with task, params, environment,
        // project_id, ref and noop keys, and task-data with metadata.
        Var var = task__init.validateCommandVar;
        var.setMeta((IPersistentMap)task__init.validateCommandMeta);
        var.bindRoot(new task$validate_command());
    }{
        Var var = task__init.reportTaskActivityVar;
        var.setMeta((IPersistentMap)task__init.reportTaskActivityMeta);
        var.bindRoot(new task$report_task_activity());
    }{
        Var var = task__init.patchingTaskNameVar;
        var.setMeta((IPersistentMap)task__init.patchingTaskNameMeta);
        // The root is a literal string, so readers use the var's value directly instead of
        // invoking it.
        var.bindRoot("pe_patch::patch_server");
    }{
        // Its metadata shows one arity of seven arguments, with config destructured for two client
        // and submit keys.
        Var var = task__init.executeTaskJobVar;
        var.setMeta((IPersistentMap)task__init.executeTaskJobMeta);
        var.bindRoot(new task$execute_task_job());
    }{
        Var var = task__init.submitTaskJobVar;
        var.setMeta((IPersistentMap)task__init.submitTaskJobMeta);
        var.bindRoot(new task$submit_task_job());
    }{
        // Bound last; until this line runs the var stays unbound, so calling it earlier during
        // load would fail.
        Var var = task__init.runTaskVar;
        var.setMeta((IPersistentMap)task__init.runTaskMeta);
        var.bindRoot(new task$run_task());
    }} catch (Throwable thrown) {throw Util.sneakyThrow(thrown);}}
        /**
         * Builds each var with RT.var, which interns the var in the named namespace and creates
         * the namespace if needed. Each metadata map holds :arglists, optional :doc and :private
         * entries, and the :line, :column and :file of the definition.
         */
        public static void initConstants() {
            task__init.inNsVar = (Var)RT.var("clojure.core", "in-ns");
            // The symbol and nsMeta share the same doc string; the symbol's copy travels with
            // in-ns, while nsMeta is set explicitly on the namespace afterwards.
            task__init.nsSymbol = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.task")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Create and execute task-jobs"));
            task__init.nsMeta = (AFn)RT.map(RT.keyword((String)null, "doc"), "Create and execute task-jobs");
            task__init.clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
            task__init.sanitizeOptionsVar = (Var)RT.var("galvotor.orchestrator.task", "sanitize-options");
            // Arglists are a list of argument vectors; sanitize-options has one arity, so the list
            // holds a single two-symbol vector [task-data options].
            task__init.sanitizeOptionsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern((String)null, "task-data"), Symbol.intern((String)null, "options")))), RT.keyword((String)null, "line"), 27, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.getParametersWithDefaultsVar = (Var)RT.var("galvotor.orchestrator.task", "get-parameters-with-defaults");
            task__init.getParametersWithDefaultsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern((String)null, "task-data-parameters")))), RT.keyword((String)null, "line"), 35, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.mergeDefaultValuesVar = (Var)RT.var("galvotor.orchestrator.task", "merge-default-values");
            task__init.mergeDefaultValuesMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern((String)null, "task-data"), Symbol.intern((String)null, "params")))), RT.keyword((String)null, "line"), 40, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.mergeSuppliedParametersVar = (Var)RT.var("galvotor.orchestrator.task", "merge-supplied-parameters-with-defaults");
            task__init.mergeSuppliedParametersMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern((String)null, "task-data"), Symbol.intern((String)null, "options")))), RT.keyword((String)null, "line"), 44, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.awaitExecuteTaskVar = (Var)RT.var("galvotor.orchestrator.task", "await-execute-task-on-nodes");
            task__init.awaitExecuteTaskMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "internal-node-kill-fn"), Symbol.intern((String)null, "bundled-nodes"), Symbol.intern((String)null, "task-data"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "config")))), RT.keyword((String)null, "doc"), "Call `execute-task` to execute the task described by `task-data` on each of the `bundled-nodes`\n  using the specified task-execute thread pool, and wait until each one has finished. Each node will\n  be marked as finished or errored in the DB, referencing the `job-id` as its parent task job.", RT.keyword((String)null, "line"), 48, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.getTaskDurationVar = (Var)RT.var("galvotor.orchestrator.task", "get-task-duration");
            // The :pre conditions are attached as metadata on the argument vector itself; each
            // precondition form carries its own line and column metadata.
            task__init.getTaskDurationMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(((IObj)Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "job-id"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "pre"), Tuple.create(((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "some?"), Symbol.intern((String)null, "db")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(64), RT.keyword((String)null, "column"), Integer.valueOf(10))), ((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "number?"), Symbol.intern((String)null, "job-id")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(65), RT.keyword((String)null, "column"), Integer.valueOf(10)))))))), RT.keyword((String)null, "doc"), "Returns the number of seconds between the entry_time and exit_time for the running job status, representing the duration. Returns nil if the job doesn't exist.", RT.keyword((String)null, "line"), 61, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.executorServiceVar = (Var)RT.var("galvotor.orchestrator.task", "ExecutorService?");
            task__init.executorServiceMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern((String)null, "obj")))), RT.keyword((String)null, "doc"), "Return true if argument is a java.util.concurrent.ThreadPoolExecutor", RT.keyword((String)null, "line"), 68, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.validateTaskDataVar = (Var)RT.var("galvotor.orchestrator.task", "validate-task-data");
            // Records the third parameter as a destructuring map {:keys [metadata files] :as
            // task-data}, so the whole map stays available next to the extracted keys.
            task__init.validateTaskDataMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern((String)null, "task"), Symbol.intern((String)null, "environment"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "metadata"), Symbol.intern((String)null, "files")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "task-data"))))), RT.keyword((String)null, "line"), 86, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.validateProjectTaskDataVar = (Var)RT.var("galvotor.orchestrator.task", "validate-project-task-data");
            task__init.validateProjectTaskDataMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern((String)null, "task"), Symbol.intern((String)null, "project"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "metadata"), Symbol.intern((String)null, "files")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "task-data"))))), RT.keyword((String)null, "line"), 98, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.validateCommandVar = (Var)RT.var("galvotor.orchestrator.task", "validate-command");
            // Both parameters are destructuring maps, so callers pass two maps and the function
            // sees named keys from each.
            task__init.validateCommandMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "task"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref"), Symbol.intern((String)null, "noop")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "options")), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "metadata")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "task-data"))))), RT.keyword((String)null, "doc"), "Validate the options and the task's metadata are harmonious.", RT.keyword((String)null, "line"), 113, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.reportTaskActivityVar = (Var)RT.var("galvotor.orchestrator.task", "report-task-activity");
            // Adds :private true alongside arglists and doc; the second and fourth parameters are
            // destructured maps.
            task__init.reportTaskActivityMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern((String)null, "job-id"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "activity-reporter"), Symbol.intern((String)null, "database"))), Symbol.intern((String)null, "user"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "task")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "options"))))), RT.keyword((String)null, "doc"), "Report activity for a task run outside of a plan", RT.keyword((String)null, "line"), 124, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.patchingTaskNameVar = (Var)RT.var("galvotor.orchestrator.task", "patching-task-name");
            // The metadata holds only location keys; a string constant has no arglists.
            task__init.patchingTaskNameMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 136, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.executeTaskJobVar = (Var)RT.var("galvotor.orchestrator.task", "execute-task-job");
            // RT.vector is used here instead of Tuple.create because this argument vector has
            // seven elements and Tuple.create has overloads only up to six; count: job-id,
            // internal-node-kill-fn, bundled-nodes, task-data, config map, user, options.
            task__init.executeTaskJobMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(RT.vector(Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "internal-node-kill-fn"), Symbol.intern((String)null, "bundled-nodes"), Symbol.intern((String)null, "task-data"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "hac-submit!")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "options")))), RT.keyword((String)null, "line"), 138, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.submitTaskJobVar = (Var)RT.var("galvotor.orchestrator.task", "submit-task-job");
            // Also seven elements and therefore RT.vector; config is destructured only for
            // job-thread-pool.
            task__init.submitTaskJobMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(RT.vector(Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "internal-node-kill-fn"), Symbol.intern((String)null, "bundled-nodes"), Symbol.intern((String)null, "task-data"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "job-thread-pool")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "options")))), RT.keyword((String)null, "line"), 167, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
            task__init.runTaskVar = (Var)RT.var("galvotor.orchestrator.task", "run-task");
            // Two arities: the first has six elements (node-data, config, command, user, options,
            // request) and fits Tuple.create, while the second appends task-data for seven and so
            // uses RT.vector. The second arity destructures nodes, several client and dispatcher
            // keys from config, and targets, timeout and callbacks from options.
            task__init.runTaskMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern((String)null, "node-data"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "task-store")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "command"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "request")), RT.vector(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "nodes"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "dispatcher"), Symbol.intern((String)null, "callback-dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "command"), Symbol.intern((String)null, "user"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "targets"), Symbol.intern((String)null, "timeout"), Symbol.intern((String)null, "callbacks")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "options")), Symbol.intern((String)null, "request"), Symbol.intern((String)null, "task-data")))), RT.keyword((String)null, "doc"), "Create and run a privileged task using the job thread pool, then report activity.\n\n  Task data is fetched from `config`'s task store based on the `options`. A job is created which:\n    - runs in the job thread pool so that it is non-blocking\n    - uses the specified task-execute thread pool to execute the task on each of the user's accessible\n      node in `nodes` in parallel\n    - runs as the `user`", RT.keyword((String)null, "line"), 177, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/task.clj");
        }
    
}
