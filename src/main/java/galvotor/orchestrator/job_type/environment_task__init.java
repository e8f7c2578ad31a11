/*
 * Loads the environment-task job-type namespace and defines three vars in order. The first is
 * environment-task-raw-job-input-schema, a map derived from the task command option map held in
 * galvotor.orchestrator.command.task. The other two are scheduled-task->task-options and
 * validate-and-transform-input, each bound to a new function object with arglist metadata. The
 * static block fills every constant first, then runs load between pushing and popping namespace
 * and loader bindings. load switches namespace, runs loading and registration, binds the three
 * vars, then invokes one final namespace function.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class environment_task__init {
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new environment_task$loading__6814__auto____61934())).invoke();

            if (!((Symbol)const__1).equals(const__2)) {
                // Registration runs in an STM transaction and is skipped only when the namespace
                // is clojure.core, which never holds here.
                LockingTransaction.runInTransaction((Callable) (new environment_task$fn__61936()));
            }
            Var vthis_var = const__3;
            vthis_var.setMeta((IPersistentMap)const__9);
            // Eight keys, each valued by looking up a keyword in the task-command-options root.
            // Only two differ from their source: :name takes :task, and :parameters takes :params.
            // For example, {:task t, :params p, :scope s, :noop false} gives {:name t, :parameters
            // p, :scope s, :noop false, ...}. Absent source keys are looked up too, so the
            // remaining four entries hold whatever the option map has for them. The map is copied
            // at load time.
            vthis_var.bindRoot(RT.mapUniqueKeys(const__10, ((IFn)(const__11)).invoke(const__12.getRawRoot()), const__13, ((IFn)(const__14)).invoke(const__12.getRawRoot()), const__15, ((IFn)(const__15)).invoke(const__12.getRawRoot()), const__16, ((IFn)(const__16)).invoke(const__12.getRawRoot()), const__17, ((IFn)(const__17)).invoke(const__12.getRawRoot()), const__18, ((IFn)(const__18)).invoke(const__12.getRawRoot()), const__19, ((IFn)(const__19)).invoke(const__12.getRawRoot()), const__20, ((IFn)(const__20)).invoke(const__12.getRawRoot())));

            Var vthis_var_2 = const__21;
            vthis_var_2.setMeta((IPersistentMap)const__25);
            // The metadata records one four-argument arity whose first argument destructures :name
            // and :parameters, keeping the whole map as job-input.
            vthis_var_2.bindRoot(new environment_task$scheduled_task__GT_task_options());
            Var vthis_var_3 = const__26;
            vthis_var_3.setMeta((IPersistentMap)const__29);
            // The metadata lists two arities, five and seven arguments. The longer one
            // destructures rbac-tk-service, classifier-client, puppetdb-client and database from
            // config, and adds description and userdata.
            vthis_var_3.bindRoot(new environment_task$validate_and_transform_input());
            ((IFn)(new environment_task$fn__61946())).invoke();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn)(Symbol.intern(null, "galvotor.orchestrator.job-type.environment-task")));
        const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
        const__3 = ((Var)(RT.var("galvotor.orchestrator.job-type.environment-task", "environment-task-raw-job-input-schema")));
        const__9 = ((AFn)(RT.map(RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_task.clj")));
        const__10 = ((Keyword)(RT.keyword(null, "name")));
        // This var is assigned before const__11 here. That ordering is harmless, because load only
        // reads constants after __init0 has set them all.
        const__12 = ((Var)(RT.var("galvotor.orchestrator.command.task", "task-command-options")));
        const__11 = ((Keyword)(RT.keyword(null, "task")));
        const__13 = ((Keyword)(RT.keyword(null, "parameters")));
        const__14 = ((Keyword)(RT.keyword(null, "params")));
        const__15 = ((Keyword)(RT.keyword(null, "scope")));
        const__16 = ((Keyword)(RT.keyword(null, "transport")));
        const__17 = ((Keyword)(RT.keyword(null, "noop")));
        const__18 = ((Keyword)(RT.keyword(null, "targets")));
        const__19 = ((Keyword)(RT.keyword(null, "concurrency")));
        const__20 = ((Keyword)(RT.keyword(null, "timeout")));
        const__21 = ((Var)(RT.var("galvotor.orchestrator.job-type.environment-task", "scheduled-task->task-options")));
        const__25 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(RT.map(RT.keyword(null, "keys"), (Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "parameters"))), RT.keyword(null, "as"), Symbol.intern(null, "job-input")), Symbol.intern(null, "userdata"), Symbol.intern(null, "description"), Symbol.intern(null, "source")))})), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_task.clj")));
        const__26 = ((Var)(RT.var("galvotor.orchestrator.job-type.environment-task", "validate-and-transform-input")));
        const__29 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "task-store"), Symbol.intern(null, "task-input"), Symbol.intern(null, "source"), Symbol.intern(null, "owner"), Symbol.intern(null, "config"))), (RT.vector(Symbol.intern(null, "task-store"), Symbol.intern(null, "task-input"), Symbol.intern(null, "source"), Symbol.intern(null, "owner"), RT.map(RT.keyword(null, "keys"), (Tuple.create(Symbol.intern(null, "rbac-tk-service"), Symbol.intern(null, "classifier-client"), Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "database"))), RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "description"), Symbol.intern(null, "userdata")))})), RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_task.clj")));
    }

    static {
        // Constants come first because load reads them. The finally pops the bindings pushed next
        // even if load throws.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job_type.environment_task__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown as is. Callers write
        // throw rethrow$(...) so their own flow ends visibly.
        throw (T) thrown;
    }

    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    public static Keyword const__10;
    public static Keyword const__11;
    public static Var const__12;
    public static Keyword const__13;
    public static Keyword const__14;
    public static Keyword const__15;
    public static Keyword const__16;
    public static Keyword const__17;
    public static Keyword const__18;
    public static Keyword const__19;
    public static Keyword const__20;
    public static Var const__21;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
}
