/*
 * Sets up the galvotor.orchestrator.command.environment-plan-run namespace in the same sequence as
 * the deploy namespace: __init0 fills the static fields, then load enters the namespace, sets its
 * metadata and binds two vars. plan-command-options gets a map of specs for six options, and
 * environment_plan_run gets a command map whose :params is that spec map read from its var.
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
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class environment_plan_run__init {
    /**
     * These fields are written only by __init0 and read by load, so __init0 must complete before
     * load runs.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__11;
    public static Keyword const__12;
    public static Keyword const__13;
    public static Var const__14;
    public static Var const__15;
    public static Var const__16;
    public static Keyword const__17;
    public static Object const__18;
    public static Keyword const__19;
    public static Keyword const__20;
    public static Keyword const__21;
    public static Var const__22;
    public static Keyword const__23;
    public static Keyword const__24;
    public static Var const__25;
    public static Var const__26;
    public static Keyword const__27;
    public static Keyword const__28;
    public static Var const__29;
    public static Var const__30;
    public static AFn const__32;
    public static Keyword const__33;
    public static Var const__34;
    public static AFn const__35;
    public static Keyword const__36;

    /**
     * Called once from the static block. A failure after the first bindRoot leaves
     * plan-command-options bound but the command var unbound.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
            ((IFn)new environment_plan_run$loading__6814__auto____55365()).invoke();
            // The symbol environment-plan-run never equals clojure.core, so the transaction runs
            // here every time.
            if (!((Symbol)const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable)(new environment_plan_run$fn__55367()));
            }

            const__5.setMeta((IPersistentMap)const__11);
            // The specs work as in deploy. plan_name needs not-optional, string and
            // valid-plan-name and is required. environment uses string and valid-environment and
            // falls back to "production". params must be a map of any shape and is required.
            // description defaults to "", userdata defaults to an empty map, and timeout must be a
            // positive int with no default. The :description keyword serves both as an option name
            // and as each spec's description key.
            const__5.bindRoot(RT.mapUniqueKeys(
                    const__12, RT.mapUniqueKeys(const__13, Tuple.create(const__14.getRawRoot(), const__15.getRawRoot(), const__16.getRawRoot()), const__17, const__18, const__19, "The plan to run", const__20, Boolean.TRUE),
                    const__21, RT.mapUniqueKeys(const__13, Tuple.create(const__15.getRawRoot(), const__22.getRawRoot()), const__17, const__18, const__19, "The environment to find the plan from", const__23, "production"),
                    const__24, RT.mapUniqueKeys(const__13, Tuple.create(const__14.getRawRoot(), const__25.getRawRoot()), const__17, const__26.getRawRoot(), const__19, "The parameters for the plan", const__20, Boolean.TRUE),
                    const__19, RT.mapUniqueKeys(const__13, Tuple.create(const__15.getRawRoot()), const__17, const__18, const__19, "The description of the plan", const__23, ""),
                    const__27, RT.mapUniqueKeys(const__13, Tuple.create(const__25.getRawRoot()), const__17, const__26.getRawRoot(), const__19, "Key/value pairs to store with the job", const__23, PersistentArrayMap.EMPTY),
                    const__28, RT.mapUniqueKeys(const__13, Tuple.create(const__29.getRawRoot()), const__19, "Time limit for plan execution")));

            const__30.setMeta((IPersistentMap)const__32);
            // :params is the value of plan-command-options read from its var here, so the binding
            // above must come first. :name comes from clojure.core/name on the symbol
            // environment_plan_run and gives "environment_plan_run".
            const__30.bindRoot(RT.mapUniqueKeys(const__19, "Start a plan with the given parameters", const__33, ((IFn)const__34.getRawRoot()).invoke(const__35), const__24, const__5.getRawRoot(), const__36, new environment_plan_run$fn__55372()));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // The doc metadata travels on the namespace symbol and is also stored separately in
        // const__3 for resetMeta.
        const__1 = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.command.environment-plan-run")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Environment plan run command\n\n    This command runs a plan with the supplied parameters from an environment."));
        const__3 = (AFn)RT.map(RT.keyword((String)null, "doc"), "Environment plan run command\n\n    This command runs a plan with the supplied parameters from an environment.");
        const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__5 = (Var)RT.var("galvotor.orchestrator.command.environment-plan-run", "plan-command-options");
        const__11 = (AFn)RT.map(RT.keyword((String)null, "line"), 18, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/environment_plan_run.clj");
        const__12 = (Keyword)RT.keyword((String)null, "plan_name");
        const__13 = (Keyword)RT.keyword((String)null, "validators");
        const__14 = (Var)RT.var("galvotor.validators", "not-optional");
        const__15 = (Var)RT.var("galvotor.validators", "string");
        const__16 = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-plan-name");
        const__17 = (Keyword)RT.keyword((String)null, "type");
        // The String class object, used as :type for plan_name, environment and description.
        const__18 = RT.classForName("java.lang.String");
        const__19 = (Keyword)RT.keyword((String)null, "description");
        const__20 = (Keyword)RT.keyword((String)null, "required");
        const__21 = (Keyword)RT.keyword((String)null, "environment");
        const__22 = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-environment");
        const__23 = (Keyword)RT.keyword((String)null, "default");
        const__24 = (Keyword)RT.keyword((String)null, "params");
        const__25 = (Var)RT.var("galvotor.validators", "map");
        // The Any schema root is the :type for params and userdata, so their contents are not
        // constrained by type.
        const__26 = (Var)RT.var("schema.core", "Any");
        const__27 = (Keyword)RT.keyword((String)null, "userdata");
        const__28 = (Keyword)RT.keyword((String)null, "timeout");
        const__29 = (Var)RT.var("galvotor.validators", "positive-int");
        // The var is interned in the hyphenated namespace under the underscored name
        // environment_plan_run.
        const__30 = (Var)RT.var("galvotor.orchestrator.command.environment-plan-run", "environment_plan_run");
        const__32 = (AFn)RT.map(RT.keyword((String)null, "line"), 42, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/environment_plan_run.clj");
        const__33 = (Keyword)RT.keyword((String)null, "name");
        const__34 = (Var)RT.var("clojure.core", "name");
        const__35 = (AFn)Symbol.intern((String)null, "environment_plan_run");
        const__36 = (Keyword)RT.keyword((String)null, "execute");
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast never fails, and the caught Throwable leaves load as
        // the same object.
        throw (T) thrown;
    }

    static {
        // The constants must exist before load dereferences them, so __init0 comes first.
        __init0();
        // Thread bindings are pushed here and popped in the finally, whether load returns or
        // throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.environment_plan_run__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }
}
