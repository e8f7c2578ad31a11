/*
 * Loads the galvotor.orchestrator.api.task-targets namespace when this class initializes: fields
 * are filled, bindings pushed, load run and bindings popped. load installs four vars in a fixed
 * order: get-task-targets and get-a-task-target, then dumpling-id-regex, then app. Unlike the
 * other three, dumpling-id-regex gets a plain Pattern value as its root rather than a function
 * object. That Pattern is built once in initVars and held in a static field until load binds it.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class task_targets__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var getTaskTargetsVar;
    public static AFn getTaskTargetsMeta;
    public static Var getATaskTargetVar;
    public static AFn getATaskTargetMeta;
    public static Var dumplingIdRegexVar;
    public static AFn dumplingIdRegexMeta;
    /**
     * Holds the compiled Pattern between initVars and load; every reader of the var's root gets
     * this same instance.
     */
    public static Object dumplingIdRegex;
    public static Var appVar;
    public static AFn appMeta;
    
    static {
        initVars();
        // The namespace binding pushed here is the one in-ns later sets; the matching pop sits in
        // the finally block so it also runs when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.task_targets__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
            ((IFn)new task_targets$loading__6814__auto____57766()).invoke();
            // Always true here, since the namespace name differs from clojure.core, so
            // task_targets$fn__57768 runs in a transaction on every load.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)new task_targets$fn__57768());
            }
            {
                final Var getTaskTargetsLocal = task_targets__init.getTaskTargetsVar;
                getTaskTargetsLocal.setMeta((IPersistentMap)getTaskTargetsMeta);
                // The metadata set just above marks this var :private, so other namespaces cannot
                // refer to it through ordinary symbol resolution.
                getTaskTargetsLocal.bindRoot(new task_targets$get_task_targets());
            }
            {
                final Var getATaskTargetLocal = task_targets__init.getATaskTargetVar;
                getATaskTargetLocal.setMeta((IPersistentMap)getATaskTargetMeta);
                getATaskTargetLocal.bindRoot(new task_targets$get_a_task_target());
            }
            {
                final Var dumplingIdRegexLocal = task_targets__init.dumplingIdRegexVar;
                dumplingIdRegexLocal.setMeta((IPersistentMap)dumplingIdRegexMeta);
                // Binds the Pattern object itself as the root value; if initVars had not run
                // first, the root would be null.
                dumplingIdRegexLocal.bindRoot(dumplingIdRegex);
            }
            {
                final Var appLocal = task_targets__init.appVar;
                appLocal.setMeta((IPersistentMap)appMeta);
                appLocal.bindRoot(new task_targets$app());
            }
        }
        catch (Throwable t) {
            // If any step throws, vars already bound keep their roots and the remaining ones stay
            // unbound.
            throw rethrow(t);
        }
    }
    
    public static void initVars() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.api.task-targets")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "This namespace defines the task_target API (public Dumpling API). This includes endpoints\n  for listing task_targets and for retrieving a specific task_target."));
        nsMeta = (AFn)RT.map(RT.keyword(null, "doc"), "This namespace defines the task_target API (public Dumpling API). This includes endpoints\n  for listing task_targets and for retrieving a specific task_target.");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        getTaskTargetsVar = (Var)RT.var("galvotor.orchestrator.api.task-targets", "get-task-targets");
        // The :arglists entry records one form with two plain arguments, [database request], and
        // :private true hides the var from other namespaces.
        getTaskTargetsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "request")))), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/task_targets.clj");
        getATaskTargetVar = (Var)RT.var("galvotor.orchestrator.api.task-targets", "get-a-task-target");
        getATaskTargetMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "id"), Symbol.intern(null, "request")))), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/task_targets.clj");
        dumplingIdRegexVar = (Var)RT.var("galvotor.orchestrator.api.task-targets", "dumpling-id-regex");
        dumplingIdRegexMeta = (AFn)RT.map(RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/task_targets.clj");
        // Requires a first digit from 1 to 9 followed by any digits. As a whole-string match, "42"
        // and "100" pass while "0", "07" and "" fail, so a match is a positive decimal integer
        // with no leading zero.
        dumplingIdRegex = Pattern.compile("[1-9]\\d*");
        appVar = (Var)RT.var("galvotor.orchestrator.api.task-targets", "app");
        appMeta = (AFn)RT.map(RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "database")))), RT.keyword(null, "doc"), "Returns the routes for the dumplings API, including endpoints to list dumplings and\n  to retrieve a single dumpling.", RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/task_targets.clj");
    }
    
    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The unchecked cast lets the original throwable leave with its own type instead of being
        // wrapped.
        throw (T)t;
    }
}
