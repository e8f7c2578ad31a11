/*
 * Loads the plan-run command namespace: it makes the namespace current, replaces its doc metadata,
 * and then binds two Vars in order. plan-command-options describes seven options, and plan_run is
 * the command map built from that spec. initConstants fills the static keyword, Var and metadata
 * fields before load() reads them. load() runs under namespace and class-loader thread bindings
 * that the static initializer always pops. The options mix required and defaulted entries, and
 * each entry's validators are captured from their Vars at load time.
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

public class plan_run__init {
    public static Var inNs;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var planCommandOptions;
    public static AFn planCommandOptionsMeta;
    public static Keyword planNameKey;
    public static Keyword validatorsKey;
    public static Var notOptional;
    public static Var stringValidator;
    public static Var validPlanName;
    public static Keyword typeKey;
    public static Object stringClass;
    public static Keyword descriptionKey;
    public static Keyword requiredKey;
    public static Keyword environmentKey;
    public static Var validEnvironment;
    public static Keyword defaultKey;
    public static Keyword paramsKey;
    public static Var mapValidator;
    public static Var anyVar;
    public static Keyword userdataKey;
    public static Keyword timeoutKey;
    public static Var positiveInt;
    public static Keyword callbacksKey;
    public static Var isCallbacks;
    public static Var planRun;
    public static AFn planRunMeta;
    public static Keyword nameKey;
    public static Var nameVar;
    public static AFn planRunSymbol;
    public static Keyword executeKey;

    /**
     * Interns all keywords, symbols and Var references used by load(); RT.var creates a Var if it
     * is missing, so this does not depend on the referenced namespaces having been loaded.
     */
    public static void initConstants() {
        inNs = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.command.plan-run")).withMeta((IPersistentMap)RT.map((Object)RT.keyword(null, "doc"), (Object)"Plan run command\n\n    This command runs a plan with the supplied parameters from an environment."));
        nsMeta = (AFn)RT.map((Object)RT.keyword(null, "doc"), (Object)"Plan run command\n\n    This command runs a plan with the supplied parameters from an environment.");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        planCommandOptions = (Var)RT.var("galvotor.orchestrator.command.plan-run", "plan-command-options");
        // File and position metadata for plan-command-options, set on the Var before its root is
        // bound.
        planCommandOptionsMeta = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)17, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/orchestrator/command/plan_run.clj");
        planNameKey = (Keyword)RT.keyword(null, "plan_name");
        validatorsKey = (Keyword)RT.keyword(null, "validators");
        notOptional = (Var)RT.var("galvotor.validators", "not-optional");
        stringValidator = (Var)RT.var("galvotor.validators", "string");
        // valid-plan-name is listed last among the :plan_name validators, after not-optional and
        // string.
        validPlanName = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-plan-name");
        typeKey = (Keyword)RT.keyword(null, "type");
        stringClass = RT.classForName("java.lang.String");
        descriptionKey = (Keyword)RT.keyword(null, "description");
        requiredKey = (Keyword)RT.keyword(null, "required");
        environmentKey = (Keyword)RT.keyword(null, "environment");
        validEnvironment = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-environment");
        defaultKey = (Keyword)RT.keyword(null, "default");
        paramsKey = (Keyword)RT.keyword(null, "params");
        mapValidator = (Var)RT.var("galvotor.validators", "map");
        anyVar = (Var)RT.var("schema.core", "Any");
        userdataKey = (Keyword)RT.keyword(null, "userdata");
        timeoutKey = (Keyword)RT.keyword(null, "timeout");
        // positive-int is the only validator on :timeout, which has no :type, :default or
        // :required key.
        positiveInt = (Var)RT.var("galvotor.validators", "positive-int");
        callbacksKey = (Keyword)RT.keyword(null, "callbacks");
        isCallbacks = (Var)RT.var("galvotor.orchestrator.command.utils", "is-callbacks");
        planRun = (Var)RT.var("galvotor.orchestrator.command.plan-run", "plan_run");
        // Metadata for plan_run; the command's :name comes from planRunSymbol rather than from
        // this Var.
        planRunMeta = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)44, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/orchestrator/command/plan_run.clj");
        nameKey = (Keyword)RT.keyword(null, "name");
        nameVar = (Var)RT.var("clojure.core", "name");
        planRunSymbol = (AFn)Symbol.intern(null, "plan_run");
        executeKey = (Keyword)RT.keyword(null, "execute");
    }
    
    /**
     * The generic cast is erased, so checked exceptions pass through unwrapped; returning
     * RuntimeException lets the caller write "throw rethrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    static {
        // initConstants must precede load(), because load() dereferences the static fields it
        // assigns.
        initConstants();
        // Namespace and loader bindings are pushed here and popped in the finally below, even if
        // load() fails.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.plan_run__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

public static void load() {
        try {
            // clojure.core/in-ns
            ((IFn)inNs.getRawRoot()).invoke(nsSymbol);
            // clojure.core/reset-meta!
            ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
            // galvotor.orchestrator.command.plan-run/loading__6814__auto__
            ((IFn)new plan_run$loading__6814__auto____53643()).invoke();
            // The transaction runs only when this namespace differs from clojure.core, which is
            // true for this symbol.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new plan_run$fn__55356());
            }
            final Var planCommandOptions = plan_run__init.planCommandOptions;
            ((Var)planCommandOptions).setMeta((IPersistentMap)planCommandOptionsMeta);
            ((Var)planCommandOptions).bindRoot(RT.mapUniqueKeys(planNameKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(notOptional.getRawRoot(), stringValidator.getRawRoot(), validPlanName.getRawRoot()), typeKey, stringClass, descriptionKey, "The plan to run", requiredKey, Boolean.TRUE }), environmentKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(stringValidator.getRawRoot(), validEnvironment.getRawRoot()), typeKey, stringClass, descriptionKey, "The environment to find the plan from", defaultKey, "production" }), paramsKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(notOptional.getRawRoot(), mapValidator.getRawRoot()), typeKey, anyVar.getRawRoot(), descriptionKey, "The parameters for the plan", requiredKey, Boolean.TRUE }), descriptionKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(stringValidator.getRawRoot()), typeKey, stringClass, descriptionKey, "The description of the plan", defaultKey, "" }), userdataKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(mapValidator.getRawRoot()), typeKey, anyVar.getRawRoot(), descriptionKey, "Key/value pairs to store with the job", defaultKey, PersistentArrayMap.EMPTY }), timeoutKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(positiveInt.getRawRoot()), descriptionKey, "Time limit for plan execution" }), callbacksKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(isCallbacks.getRawRoot()), descriptionKey, "One or more callbacks to invoke for plan events", defaultKey, PersistentVector.EMPTY })));
            final Var planRun = plan_run__init.planRun;
            ((Var)planRun).setMeta((IPersistentMap)planRunMeta);
            ((Var)planRun).bindRoot(RT.mapUniqueKeys((Object[])new Object[] { descriptionKey, "Start a plan with the given parameters", nameKey, ((IFn)nameVar.getRawRoot()).invoke(planRunSymbol), paramsKey, plan_run__init.planCommandOptions.getRawRoot(), executeKey, new plan_run$fn__55360() }));
        }
        catch (final Throwable t) {
            // Rethrows any loading failure unchanged, so class initialization fails with the
            // original exception.
            throw rethrow(t);
        }
    }
}
