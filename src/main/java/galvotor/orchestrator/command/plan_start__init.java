/*
 * Loads the plan-start command namespace. It makes the namespace current, resets its doc metadata,
 * and binds a single Var, plan_start, to a command map whose four-option :params spec is built
 * inline. initConstants prepares the shared static keywords, Var references and metadata before
 * load() uses them. load() runs inside pushed namespace and class-loader bindings, which the
 * static initializer pops in a finally block.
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
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

public class plan_start__init {
    public static Var inNs;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var planStart;
    public static AFn planStartMeta;
    public static Keyword descriptionKey;
    public static Keyword nameKey;
    public static Var nameVar;
    public static AFn planStartSymbol;
    public static Keyword paramsKey;
    public static Keyword planNameKey;
    public static Keyword validatorsKey;
    public static Var notOptional;
    public static Var stringValidator;
    public static Var validPlanName;
    public static Keyword typeKey;
    public static Object stringClass;
    public static Keyword requiredKey;
    public static Var mapValidator;
    public static Var anyVar;
    public static Keyword sensitiveKey;
    public static Keyword defaultKey;
    public static Keyword executeKey;

    /**
     * Sets every static field load() depends on; they are null until this method runs.
     */
    public static void initConstants() {
        inNs = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.command.plan-start")).withMeta((IPersistentMap)RT.map((Object)RT.keyword(null, "doc"), (Object)"Plan start command\n\n  This command declares the start of a plan run and generates a plan job id.\n\n  The plan job will be inserted into the plan_jobs database and it's name\n  will be validated. Once the name is validated a 200 status will be\n  returned to the client with the id of the plan job that was created."));
        nsMeta = (AFn)RT.map((Object)RT.keyword(null, "doc"), (Object)"Plan start command\n\n  This command declares the start of a plan run and generates a plan job id.\n\n  The plan job will be inserted into the plan_jobs database and it's name\n  will be validated. Once the name is validated a 200 status will be\n  returned to the client with the id of the plan job that was created.");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        planStart = (Var)RT.var("galvotor.orchestrator.command.plan-start", "plan_start");
        // Source-location metadata attached to plan_start before its root is bound.
        planStartMeta = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)23, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/orchestrator/command/plan_start.clj");
        descriptionKey = (Keyword)RT.keyword(null, "description");
        nameKey = (Keyword)RT.keyword(null, "name");
        nameVar = (Var)RT.var("clojure.core", "name");
        // name applied to this symbol in load() yields the command's :name string "plan_start".
        planStartSymbol = (AFn)Symbol.intern(null, "plan_start");
        paramsKey = (Keyword)RT.keyword(null, "params");
        planNameKey = (Keyword)RT.keyword(null, "plan_name");
        validatorsKey = (Keyword)RT.keyword(null, "validators");
        notOptional = (Var)RT.var("galvotor.validators", "not-optional");
        stringValidator = (Var)RT.var("galvotor.validators", "string");
        validPlanName = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-plan-name");
        typeKey = (Keyword)RT.keyword(null, "type");
        stringClass = RT.classForName("java.lang.String");
        requiredKey = (Keyword)RT.keyword(null, "required");
        mapValidator = (Var)RT.var("galvotor.validators", "map");
        anyVar = (Var)RT.var("schema.core", "Any");
        // :sensitive is the only option spec here with no :validators entry, so only its type,
        // default and required flag describe it.
        sensitiveKey = (Keyword)RT.keyword(null, "sensitive");
        defaultKey = (Keyword)RT.keyword(null, "default");
        executeKey = (Keyword)RT.keyword(null, "execute");
    }
    
    /**
     * Because T is erased, the cast never fails, and checked exceptions escape unwrapped; the
     * return type only satisfies Java's flow analysis at "throw rethrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    static {
        // The static fields must be filled before load() reads them.
        initConstants();
        // Pushes namespace and loader bindings; popping them in the finally keeps a failed load
        // from leaving them on the thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.plan_start__init").getClassLoader());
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
            // galvotor.orchestrator.command.plan-start/loading__6814__auto__
            ((IFn)new plan_start$loading__6814__auto____53612()).invoke();
            // Skipped only for clojure.core, which this namespace symbol never equals.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new plan_start$fn__53614());
            }
            final Var planStart = plan_start__init.planStart;
            ((Var)planStart).setMeta((IPersistentMap)planStartMeta);
            ((Var)planStart).bindRoot(RT.mapUniqueKeys((Object[])new Object[] { descriptionKey, "Declares the start of a plan run", nameKey, ((IFn)nameVar.getRawRoot()).invoke(planStartSymbol), paramsKey, RT.mapUniqueKeys((Object)planNameKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(notOptional.getRawRoot(), stringValidator.getRawRoot(), validPlanName.getRawRoot()), typeKey, stringClass, descriptionKey, "The plan to run", requiredKey, Boolean.TRUE }), paramsKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(notOptional.getRawRoot(), mapValidator.getRawRoot()), typeKey, anyVar.getRawRoot(), descriptionKey, "The parameters for the plan", requiredKey, Boolean.TRUE }), sensitiveKey, RT.mapUniqueKeys((Object[])new Object[] { typeKey, anyVar.getRawRoot(), descriptionKey, "A list of sensitive parameters used for the plan", defaultKey, PersistentVector.EMPTY, requiredKey, Boolean.FALSE }), descriptionKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(stringValidator.getRawRoot()), typeKey, stringClass, descriptionKey, "The description of the plan", defaultKey, "" })), executeKey, new plan_start$fn__53618() }));
        }
        catch (final Throwable t) {
            // Load failures propagate unchanged to the code that triggered class initialization.
            throw rethrow(t);
        }
    }
}
