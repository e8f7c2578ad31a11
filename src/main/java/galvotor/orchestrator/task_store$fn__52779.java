/*
 * Returns the three-argument dispatch function for task-data, the call run-task makes with a task
 * name and a source. TaskStore implementors are called directly; other receivers use the
 * :task-data implementation found by find-protocol-method.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.task_store.TaskStore;

// method builder of TaskStore/task-data [this task-name source]
public final class task_store$fn__52779 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.task-store", "TaskStore");
    static final Keyword method = RT.keyword(null, "task-data");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object taskName, Object source) {
                if (x instanceof TaskStore)
                    return ((TaskStore) x).task_data(taskName, source);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, taskName, source);
            }
        };
    }
}
