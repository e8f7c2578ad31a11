/*
 * Loads the galvotor.orchestrator.command.stop namespace and defines two vars: the
 * run-internal-kill-job-task function and the stop command map. Static initialization runs __init0
 * first to intern every var, keyword and symbol and to build the metadata maps and the job-id
 * pattern. It then runs load, with namespace and class-loader bindings pushed before it and popped
 * after it. load enters the namespace and attaches its docstring. It binds the kill-job function,
 * then the stop command map with its parameter specs and execute function.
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
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.regex.Pattern;

public class stop__init {
    public static Var runInternalKillJobTask;
    public static Object booleanClass;
    public static AFn namespaceMeta;
    public static Var inNsVar;
    public static Keyword descriptionKey;
    public static AFn namespaceSymbol;
    public static AFn clojureCoreSymbol;
    public static Var stopVar;
    public static AFn killJobTaskMeta;
    /**
     * Used as the :type of the job parameter. Without flags, \d matches only 0–9, so "17" matches,
     * while "", "17a" and "-3" do not.
     */
    public static Object jobIdPattern;
    public static Keyword nameKey;
    public static Var nameVar;
    public static AFn stopSymbol;
    public static Var requiredVar;
    public static Keyword paramsKey;
    public static Keyword jobKey;
    public static Keyword forceKey;
    public static AFn stopMeta;
    public static Keyword requiredKey;
    public static Keyword typeKey;
    public static Keyword executeKey;
    public static Keyword validatorsKey;
    public static Var isJobIdVar;
    public static Var booleanVar;
    
    static {
        __init0();
        // Pushes the namespace and class-loader bindings that in-ns needs in order to set the
        // current namespace during load.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.stop__init").getClassLoader());
        try {
            stop__init.load();
        }
        finally {
            // Runs in finally so the pushed bindings are removed even if load throws.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(stop__init.namespaceSymbol);
            ((AReference)Namespace.find((Symbol)namespaceSymbol)).resetMeta((IPersistentMap)namespaceMeta);
            ((IFn)(new stop$loading__6814__auto____53507())).invoke();
            // Never true here because the symbol names differ, so the transaction step always
            // runs.
            if (!stop__init.namespaceSymbol.equals(stop__init.clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new stop$fn__53509());
            }
            runInternalKillJobTask.setMeta((IPersistentMap)killJobTaskMeta);
            // Binds the var to a new instance of its function class; its arglists metadata lists
            // config, user, request, job-id and active-nodes.
            runInternalKillJobTask.bindRoot(new stop$run_internal_kill_job_task());
            stopVar.setMeta((IPersistentMap)stopMeta);
            // :job is required and is checked by required and then is-job-id, with the digits-only
            // pattern as its type. :force is optional, a Boolean checked only by the boolean
            // validator. (name 'stop) supplies the command name "stop".
            stopVar.bindRoot(RT.mapUniqueKeys(descriptionKey, "Stops the specified job.", nameKey,
                    ((IFn)nameVar.getRawRoot()).invoke(stopSymbol), paramsKey,
                    RT.mapUniqueKeys(jobKey,
                    RT.mapUniqueKeys(validatorsKey, Tuple.create(requiredVar.getRawRoot(), isJobIdVar.getRawRoot()), typeKey,
                    jobIdPattern, requiredKey, Boolean.TRUE, descriptionKey, "The job to stop"), forceKey,
                    RT.mapUniqueKeys(validatorsKey, Tuple.create(booleanVar.getRawRoot()), typeKey, booleanClass, requiredKey,
                    Boolean.FALSE, descriptionKey, "Whether to force stop")), executeKey, new stop$fn__53514()));
        }
        catch (Throwable exception) {
            // Propagates the original Throwable unchanged through rethrow.
            throw rethrow(exception);
        }
    }
    
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        namespaceSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.command.stop")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Stop command\n\n  This commands signals a running job to stop, doing nothing if the job is\n  already stopping or stopped. After the job is signalled, it will be moved to\n  state 'stopping' and will allow any in-flight puppet runs to complete but\n  won't start any more runs. When the current work is completed, it will be\n  transitioned to stopped."));
        namespaceMeta = (AFn)RT.map(RT.keyword(null, "doc"), "Stop command\n\n  This commands signals a running job to stop, doing nothing if the job is\n  already stopping or stopped. After the job is signalled, it will be moved to\n  state 'stopping' and will allow any in-flight puppet runs to complete but\n  won't start any more runs. When the current work is completed, it will be\n  transitioned to stopped.");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        runInternalKillJobTask = (Var)RT.var("galvotor.orchestrator.command.stop", "run-internal-kill-job-task");
        descriptionKey = (Keyword)RT.keyword(null, "description");
        // The arglists entry is a one-element list holding a five-symbol vector. Together with the
        // doc string, it becomes the metadata of run-internal-kill-job-task.
        killJobTaskMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "user"), Symbol.intern(null, "request"), Symbol.intern(null, "job-id"), Symbol.intern(null, "active-nodes"))})), RT.keyword(null, "doc"), "Run the internal 'kill_job' task on only running or stopping nodes to force stop an in progress job.", RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/stop.clj");
        stopVar = (Var)RT.var("galvotor.orchestrator.command.stop", "stop");
        nameKey = (Keyword)RT.keyword(null, "name");
        paramsKey = (Keyword)RT.keyword(null, "params");
        jobKey = (Keyword)RT.keyword(null, "job");
        forceKey = (Keyword)RT.keyword(null, "force");
        stopMeta = (AFn)RT.map(RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/stop.clj");
        typeKey = (Keyword)RT.keyword(null, "type");
        requiredKey = (Keyword)RT.keyword(null, "required");
        validatorsKey = (Keyword)RT.keyword(null, "validators");
        requiredVar = (Var)RT.var("galvotor.validators", "required");
        isJobIdVar = (Var)RT.var("galvotor.orchestrator.job", "is-job-id");
        stop__init.jobIdPattern = Pattern.compile("^\\d+$");
        executeKey = (Keyword)RT.keyword(null, "execute");
        booleanClass = RT.classForName("java.lang.Boolean");
        booleanVar = (Var)RT.var("galvotor.validators", "boolean");
        nameVar = (Var)RT.var("clojure.core", "name");
        stopSymbol = (AFn)Symbol.intern(null, "stop");
    }
    
    /**
     * Throws its argument through an unchecked generic cast and never returns. The return type
     * exists only so callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable exception) throws T {
        throw (T)exception;
    }
}
