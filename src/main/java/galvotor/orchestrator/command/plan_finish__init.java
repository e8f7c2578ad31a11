/*
 * Loads the plan-finish command namespace: it makes the namespace current with its doc metadata,
 * then binds three Vars in a fixed order. The first is a vector of accepted option keys, the
 * second an options spec for :plan_job, :result and :status, and the third the command map, whose
 * :params is read back from the options Var. The static initializer first runs initConstants to
 * fill the shared static fields (keywords, Var references and metadata maps). It then calls load()
 * under pushed namespace and class-loader bindings, which are popped afterward whether or not
 * loading succeeds.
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
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

public class plan_finish__init {
    public static Var inNs;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var acceptedOptions;
    public static AFn acceptedOptionsMeta;
    public static Keyword planJobKey;
    public static Keyword resultKey;
    public static Keyword statusKey;
    public static AFn acceptedOptionsKeys;
    public static Var planFinishCommandOptions;
    public static AFn planFinishCommandOptionsMeta;
    public static Keyword validatorsKey;
    public static Var notOptional;
    public static Var stringValidator;
    public static Keyword typeKey;
    public static Object stringClass;
    public static Keyword descriptionKey;
    public static Keyword requiredKey;
    public static Var anyVar;
    public static Var validStatus;
    public static Var planFinish;
    public static AFn planFinishMeta;
    public static Keyword nameKey;
    public static Var nameVar;
    public static AFn planFinishSymbol;
    public static Keyword paramsKey;
    public static Keyword executeKey;

    /**
     * Fills every static field that load() reads; until this runs they are all null. RT.var finds
     * or creates the named Var, so referring to the validator Vars here does not need their
     * namespaces to be loaded yet.
     */
    public static void initConstants() {
        inNs = (Var)RT.var("clojure.core", "in-ns");
        // The namespace symbol carries the same doc map as nsMeta; in-ns receives this symbol.
        nsSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.command.plan-finish")).withMeta((IPersistentMap)RT.map((Object)RT.keyword(null, "doc"), (Object)"Plan finish command\n\n  This command declares the end of a plan run job.\n\n  The plan job will be updated in the database with the specified result\n  and status."));
        nsMeta = (AFn)RT.map((Object)RT.keyword(null, "doc"), (Object)"Plan finish command\n\n  This command declares the end of a plan run job.\n\n  The plan job will be updated in the database with the specified result\n  and status.");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        acceptedOptions = (Var)RT.var("galvotor.orchestrator.command.plan-finish", "accepted-options");
        // Source-location metadata (file, line, column), attached to the accepted-options Var in
        // load() before its root is bound.
        acceptedOptionsMeta = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)20, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/orchestrator/command/plan_finish.clj");
        planJobKey = (Keyword)RT.keyword(null, "plan_job");
        resultKey = (Keyword)RT.keyword(null, "result");
        statusKey = (Keyword)RT.keyword(null, "status");
        // Lists the same three keys that the options spec built in load() describes; this vector
        // becomes the root of accepted-options.
        acceptedOptionsKeys = (AFn)Tuple.create(RT.keyword(null, "plan_job"), RT.keyword(null, "result"), RT.keyword(null, "status"));
        planFinishCommandOptions = (Var)RT.var("galvotor.orchestrator.command.plan-finish", "plan-finish-command-options");
        planFinishCommandOptionsMeta = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)22, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/orchestrator/command/plan_finish.clj");
        validatorsKey = (Keyword)RT.keyword(null, "validators");
        notOptional = (Var)RT.var("galvotor.validators", "not-optional");
        stringValidator = (Var)RT.var("galvotor.validators", "string");
        typeKey = (Keyword)RT.keyword(null, "type");
        // The String class is the :type of the two string options, while :result uses
        // schema.core/Any.
        stringClass = RT.classForName("java.lang.String");
        descriptionKey = (Keyword)RT.keyword(null, "description");
        requiredKey = (Keyword)RT.keyword(null, "required");
        anyVar = (Var)RT.var("schema.core", "Any");
        validStatus = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-status");
        // The Var name uses an underscore while the namespace uses hyphens; the command's :name
        // string comes from planFinishSymbol, not from this Var.
        planFinish = (Var)RT.var("galvotor.orchestrator.command.plan-finish", "plan_finish");
        planFinishMeta = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)36, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/orchestrator/command/plan_finish.clj");
        nameKey = (Keyword)RT.keyword(null, "name");
        nameVar = (Var)RT.var("clojure.core", "name");
        planFinishSymbol = (AFn)Symbol.intern(null, "plan_finish");
        paramsKey = (Keyword)RT.keyword(null, "params");
        executeKey = (Keyword)RT.keyword(null, "execute");
    }
    
    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, is thrown
     * unchanged without wrapping. The RuntimeException return type only lets callers write "throw
     * rethrow(t)" so Java sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    static {
        initConstants();
        // Pushes thread bindings for the current namespace and class loader around load(); the
        // finally pops them even when load() throws, so they never leak into the loading thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.plan_finish__init").getClassLoader());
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
            // galvotor.orchestrator.command.plan-finish/loading__6814__auto__
            ((IFn)new plan_finish$loading__6814__auto____53625()).invoke();
            // The transaction runs only when this namespace is not clojure.core, which holds for
            // this symbol; runInTransaction executes the function inside an STM transaction.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new plan_finish$fn__53627());
            }
            final Var acceptedOptions = plan_finish__init.acceptedOptions;
            ((Var)acceptedOptions).setMeta((IPersistentMap)acceptedOptionsMeta);
            ((Var)acceptedOptions).bindRoot(acceptedOptionsKeys);
            final Var planFinishCommandOptions = plan_finish__init.planFinishCommandOptions;
            ((Var)planFinishCommandOptions).setMeta((IPersistentMap)planFinishCommandOptionsMeta);
            ((Var)planFinishCommandOptions).bindRoot(RT.mapUniqueKeys(planJobKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(notOptional.getRawRoot(), stringValidator.getRawRoot()), typeKey, stringClass, descriptionKey, "The job name of the plan to end", requiredKey, Boolean.TRUE }), resultKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(notOptional.getRawRoot()), typeKey, anyVar.getRawRoot(), descriptionKey, "The JSON results of the plan job", requiredKey, Boolean.TRUE }), statusKey, RT.mapUniqueKeys((Object[])new Object[] { validatorsKey, Tuple.create(notOptional.getRawRoot(), stringValidator.getRawRoot(), validStatus.getRawRoot()), typeKey, stringClass, descriptionKey, "The status of the plan job, either success or failure", requiredKey, Boolean.TRUE })));
            final Var planFinish = plan_finish__init.planFinish;
            ((Var)planFinish).setMeta((IPersistentMap)planFinishMeta);
            ((Var)planFinish).bindRoot(RT.mapUniqueKeys((Object[])new Object[] { descriptionKey, "Declares the end of a plan run", nameKey, ((IFn)nameVar.getRawRoot()).invoke(planFinishSymbol), paramsKey, plan_finish__init.planFinishCommandOptions.getRawRoot(), executeKey, new plan_finish$fn__53630() }));
        }
        catch (final Throwable t) {
            // Any failure during loading propagates as-is to whoever triggered class
            // initialization.
            throw rethrow(t);
        }
    }
}
