/*
 * Loads the galvotor.orchestrator.command.stop-plan namespace and defines its single var,
 * stop_plan, a command map. __init0 fills the static fields first, and the static block then runs
 * load between pushing and popping namespace and class-loader bindings. No docstring map is built
 * for this namespace, so load enters the namespace without resetting its metadata.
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

import java.util.regex.Pattern;

public class stop_plan__init {
    public static Var stopPlanVar;
    public static Var inNsVar;
    public static Keyword descriptionKey;
    public static Keyword nameKey;
    public static AFn namespaceSymbol;
    public static AFn clojureCoreSymbol;
    public static Var nameVar;
    public static AFn stopPlanSymbol;
    public static Keyword paramsKey;
    public static AFn stopPlanMeta;
    public static Var requiredVar;
    public static Keyword requiredKey;
    public static Keyword planJobKey;
    public static Keyword typeKey;
    public static Keyword executeKey;
    public static Keyword validatorsKey;
    public static Var isJobIdVar;
    public static Object jobIdPattern;
    
    static {
        // Must come first, because load reads the vars and keywords interned here.
        __init0();
        // in-ns sets the current namespace with a thread-local set!, which needs the binding
        // pushed here.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.stop_plan__init").getClassLoader());
        try {
            stop_plan__init.load();
        }
        finally {
            // Pops in finally so a failing load still leaves the thread's bindings balanced.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(stop_plan__init.namespaceSymbol);
            ((IFn)(new stop_plan$loading__6814__auto____53521())).invoke();
            // Always true, because the two symbol names differ.
            if (!stop_plan__init.namespaceSymbol.equals(stop_plan__init.clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new stop_plan$fn__53589());
            }
            stopPlanVar.setMeta((IPersistentMap)stopPlanMeta);
            // The only parameter, :plan_job, is required. It runs through required and then
            // is-job-id, with the digits-only pattern as its type. (name 'stop_plan) gives the
            // command name "stop_plan".
            stopPlanVar.bindRoot(RT.mapUniqueKeys(descriptionKey, "Stops the specified plan job.", nameKey,
                    ((IFn)nameVar.getRawRoot()).invoke(stopPlanSymbol), paramsKey,
                    RT.mapUniqueKeys(planJobKey,
                    RT.mapUniqueKeys(validatorsKey, Tuple.create(requiredVar.getRawRoot(), isJobIdVar.getRawRoot()), typeKey,
                    jobIdPattern, requiredKey, Boolean.TRUE, descriptionKey, "The plan job to stop")), executeKey,
                    new stop_plan$fn__53592()));
        }
        catch (Throwable exception) {
            // Rethrows the original Throwable without wrapping it.
            throw rethrow(exception);
        }
    }
    
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        namespaceSymbol = (AFn)Symbol.intern(null, "galvotor.orchestrator.command.stop-plan");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        descriptionKey = (Keyword)RT.keyword(null, "description");
        nameVar = (Var)RT.var("clojure.core", "name");
        stopPlanSymbol = (AFn)Symbol.intern(null, "stop_plan");
        paramsKey = (Keyword)RT.keyword(null, "params");
        stopPlanMeta = (AFn)RT.map(RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/stop_plan.clj");
        typeKey = (Keyword)RT.keyword(null, "type");
        requiredKey = (Keyword)RT.keyword(null, "required");
        validatorsKey = (Keyword)RT.keyword(null, "validators");
        requiredVar = (Var)RT.var("galvotor.validators", "required");
        isJobIdVar = (Var)RT.var("galvotor.orchestrator.job", "is-job-id");
        // Matches strings made only of one or more digits 0–9, such as "8" or "120", but not "" or
        // "8x".
        stop_plan__init.jobIdPattern = Pattern.compile("^\\d+$");
        stopPlanVar = (Var)RT.var("galvotor.orchestrator.command.stop-plan", "stop_plan");
        planJobKey = (Keyword)RT.keyword(null, "plan_job");
        nameKey = (Keyword)RT.keyword(null, "name");
        executeKey = (Keyword)RT.keyword(null, "execute");
    }
    
    /**
     * Throws the argument through an unchecked generic cast so checked exceptions need no throws
     * clause. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable exception) throws T {
        throw (T)exception;
    }
}
