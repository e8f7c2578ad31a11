/*
 * Loads the environment-plan job-type namespace and defines environment-plan-raw-job-input-schema.
 * Its root is a map built from the option map held by the plan-command-options var in the
 * environment-plan-run command namespace. The static block sets the constants, binds namespace and
 * loader for the thread, runs load, and pops the bindings afterwards. load selects the namespace,
 * runs its loading and registration steps, binds the schema, then invokes one more namespace
 * function.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class environment_plan__init {
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new environment_plan$loading__6814__auto____61887())).invoke();

            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) (new environment_plan$fn__61889()));
            }
            Var vthis_var = const__3;

            vthis_var.setMeta((IPersistentMap)const__9);
            // Each value comes from calling a keyword on the command option map, so two keys are
            // renamed and one is kept. With options {:plan_name a, :params b, :timeout c}, the
            // root becomes {:name a, :parameters b, :timeout c}. The options root is read once
            // here, so later changes to it never reach the schema.
            vthis_var.bindRoot(RT.mapUniqueKeys(const__10, ((IFn)(const__11)).invoke(const__12.getRawRoot()), const__13, ((IFn)(const__14)).invoke(const__12.getRawRoot()), const__15, ((IFn)(const__15)).invoke(const__12.getRawRoot())));
            ((IFn)(new environment_plan$fn__61893())).invoke();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn)(Symbol.intern(null, "galvotor.orchestrator.job-type.environment-plan")));
        const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
        const__3 = ((Var)(RT.var("galvotor.orchestrator.job-type.environment-plan", "environment-plan-raw-job-input-schema")));
        const__9 = ((AFn)(RT.map(RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_plan.clj")));
        const__10 = ((Keyword)(RT.keyword(null, "name")));
        const__12 = ((Var)(RT.var("galvotor.orchestrator.command.environment-plan-run", "plan-command-options")));
        const__11 = ((Keyword)(RT.keyword(null, "plan_name")));
        const__13 = ((Keyword)(RT.keyword(null, "parameters")));
        const__14 = ((Keyword)(RT.keyword(null, "params")));
        const__15 = ((Keyword)(RT.keyword(null, "timeout")));
    }

    static {
        __init0();
        // Namespace and loader stay bound only for the duration of load and are popped in the
        // finally.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job_type.environment_plan__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
}
