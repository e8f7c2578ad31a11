/*
 * Loads the Clojure namespace galvotor.orchestrator.job-type.environment-deploy when this class is
 * initialized. The static block fills the constant fields, pushes namespace and class-loader
 * bindings, then calls load. load switches to the namespace, runs its loading and registration
 * steps, and defines validate-and-transform-input with metadata before running one last namespace
 * function.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class environment_deploy__init {
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new environment_deploy$loading__6814__auto____61846())).invoke();

            // Registration runs inside an STM transaction and is skipped only for clojure.core
            // itself, which this namespace symbol never equals.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) (new environment_deploy$fn__61848()));
            }
            Var vthis_var = const__3;

            // The metadata records a single three-argument arity (rbac-tk-service, owner,
            // raw-job-input) and the source position in environment_deploy.clj.
            vthis_var.setMeta((IPersistentMap)const__11);
            vthis_var.bindRoot((new environment_deploy$validate_and_transform_input()));
            ((IFn)(new environment_deploy$fn__61853())).invoke();
        } catch (Throwable undeclared$) {
            // Checked and unchecked failures alike leave class initialization unchanged and
            // unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn)(Symbol.intern(null, "galvotor.orchestrator.job-type.environment-deploy")));
        const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
        const__3 = ((Var)(RT.var("galvotor.orchestrator.job-type.environment-deploy", "validate-and-transform-input")));
        const__11 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "rbac-tk-service"), Symbol.intern(null, "owner"), Symbol.intern(null, "raw-job-input")))})), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_deploy.clj")));
    }

    static {
        // The constants must exist before load reads them. The finally pops the bindings pushed on
        // the next line even when load throws, so the thread's namespace is restored.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job_type.environment_deploy__init").getClassLoader());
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
    public static AFn const__11;
}
