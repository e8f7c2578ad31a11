/*
 * Loads the galvotor.orchestrator.api.tasks namespace when this class initializes, using the same
 * sequence as the other loaders: fill the fields, push bindings, run load, pop the bindings. load
 * binds four function vars in order: list-tasks, task-detail, nodes-for-task and app. Most of the
 * detail is in the :arglists metadata. It shows the three handlers taking a configuration map
 * destructured by :keys, then route or request maps, while app takes one service-config argument.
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

public class tasks__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var listTasksVar;
    public static AFn listTasksMeta;
    public static Var taskDetailVar;
    public static AFn taskDetailMeta;
    public static Var nodesForTaskVar;
    public static AFn nodesForTaskMeta;
    public static Var appVar;
    public static AFn appMeta;
    
    static {
        // Every static field read in load is assigned here, so calling load before initVars would
        // pass nulls to setMeta and bindRoot.
        initVars();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.tasks__init").getClassLoader());
        try {
            load();
        } finally {
            // Popping in finally keeps the namespace and loader bindings from outliving this
            // initializer on the thread, whether or not load succeeds.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
            ((IFn)new tasks$loading__6814__auto____57707()).invoke();
            // The symbol names differ, so this test never skips tasks$fn__57709; equality ignores
            // the doc metadata attached to nsSymbol.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)new tasks$fn__57709());
            }
            {
                final Var listTasksLocal = tasks__init.listTasksVar;
                listTasksLocal.setMeta((IPersistentMap)listTasksMeta);
                // Metadata goes on before the root, so anything inspecting list-tasks sees its
                // :arglists once it is callable.
                listTasksLocal.bindRoot(new tasks$list_tasks());
            }
            {
                final Var taskDetailLocal = tasks__init.taskDetailVar;
                taskDetailLocal.setMeta((IPersistentMap)taskDetailMeta);
                taskDetailLocal.bindRoot(new tasks$task_detail());
            }
            {
                final Var nodesForTaskLocal = tasks__init.nodesForTaskVar;
                nodesForTaskLocal.setMeta((IPersistentMap)nodesForTaskMeta);
                // nodes-for-task is bound after task-detail and before app, following the order of
                // the :line values 16, 39, 59 and 77.
                nodesForTaskLocal.bindRoot(new tasks$nodes_for_task());
            }
            {
                final Var appLocal = tasks__init.appVar;
                appLocal.setMeta((IPersistentMap)appMeta);
                // app is bound last; its root function object is created here, after the three
                // handler vars already have roots.
                appLocal.bindRoot(new tasks$app());
            }
        }
        catch (Throwable t) {
            // Any throwable from the steps above leaves unchanged, and vars bound earlier keep
            // their roots.
            throw rethrow(t);
        }
    }
    
    public static void initVars() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.api.tasks")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "This namespace defines the tasks API. This includes endpoints for listing\n    tasks and for retrieving information about a specific task."));
        nsMeta = (AFn)RT.map(RT.keyword(null, "doc"), "This namespace defines the tasks API. This includes endpoints for listing\n    tasks and for retrieving information about a specific task.");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        listTasksVar = (Var)RT.var("galvotor.orchestrator.api.tasks", "list-tasks");
        // The :arglists entry records one form, [{:keys [file-sync-lock task-store rbac-tk-service
        // database] :as _service-config} {:keys [params] :as request}], so the first map is
        // destructured and also kept whole under :as.
        listTasksMeta = (AFn)RT.map(RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "file-sync-lock"), Symbol.intern(null, "task-store"), Symbol.intern(null, "rbac-tk-service"), Symbol.intern(null, "database")), RT.keyword(null, "as"), Symbol.intern(null, "_service-config")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "params")), RT.keyword(null, "as"), Symbol.intern(null, "request"))))), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/tasks.clj");
        taskDetailVar = (Var)RT.var("galvotor.orchestrator.api.tasks", "task-detail");
        // Adds a middle map destructured for module and task-name between the configuration map
        // and the request map, giving three arguments in all.
        taskDetailMeta = (AFn)RT.map(RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "file-sync-lock"), Symbol.intern(null, "task-store"), Symbol.intern(null, "rbac-tk-service"), Symbol.intern(null, "database")), RT.keyword(null, "as"), Symbol.intern(null, "_service-config")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "module"), Symbol.intern(null, "task-name"))), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "params")), RT.keyword(null, "as"), Symbol.intern(null, "request"))))), RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/tasks.clj");
        nodesForTaskVar = (Var)RT.var("galvotor.orchestrator.api.tasks", "nodes-for-task");
        // Destructures database, classifier-client, puppetdb-client and rbac-tk-service from the
        // first map, module and task-name from the second, and subject from the request.
        nodesForTaskMeta = (AFn)RT.map(RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "classifier-client"), Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "rbac-tk-service")), RT.keyword(null, "as"), Symbol.intern(null, "_service_config")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "module"), Symbol.intern(null, "task-name")), RT.keyword(null, "as"), Symbol.intern(null, "_route_params")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "subject")), RT.keyword(null, "as"), Symbol.intern(null, "request"))))), RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/tasks.clj");
        appVar = (Var)RT.var("galvotor.orchestrator.api.tasks", "app");
        appMeta = (AFn)RT.map(RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "service-config")))), RT.keyword(null, "doc"), "Returns the routes for the tasks API, including endpoints to list tasks and\n  to retrieve a single task.", RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/tasks.clj");
    }
    
    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // Being unchecked, the cast never fails, so the original throwable always propagates.
        throw (T)t;
    }
}
