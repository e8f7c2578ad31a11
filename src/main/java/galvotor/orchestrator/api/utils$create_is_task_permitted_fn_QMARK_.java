package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn create-is-task-permitted-fn? [rbac-service token database]) : (fn [task-name]) true when the token may run
// every task or that one, by a tasks:run permission or by a permitted task target (all_tasks or the task named)
public final class utils$create_is_task_permitted_fn_QMARK_ extends AFunction {
    static final Var listPermitted = RT.var("galvotor.orchestrator.rbac", "list-permitted");
    static final Var findPermittedTasks = RT.var("galvotor.orchestrator.dumplings", "find-permitted-tasks");
    static final Var some = RT.var("clojure.core", "some");
    static final Keyword tasks = RT.keyword(null, "tasks");
    static final Keyword allTasks = RT.keyword(null, "all_tasks");

    public Object invoke(Object rbacService, Object token, Object database) {
        IFn list = (IFn) listPermitted.getRawRoot();
        Object instances = list.invoke(rbacService, token, "tasks", "run");
        Object targets = list.invoke(rbacService, token, "task_targets", "run");
        Object fromTargets = RT.count(targets) == 0 ? null : ((IFn) findPermittedTasks.getRawRoot()).invoke(database, targets);
        return new AFunction() {
            public Object invoke(Object taskName) {
                if (RT.booleanCast(RT.get(fromTargets, allTasks))) return true;
                for (Object names : new Object[]{instances, RT.get(fromTargets, tasks)})
                    for (ISeq s = RT.seq(names); s != null; s = s.next())
                        if (Util.equiv(s.first(), "*") || Util.equiv(s.first(), taskName)) return true;
                return false;
            }
        };
    }
}
