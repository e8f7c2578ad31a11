/*
 * Returns an ex-info exception stating that a task is not found in an environment. The caller
 * throws it, and :details holds the environment and the task.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-task [env task] (ex-info msg {:kind ::unknown-task :msg msg :details ...}))
public final class errors$unknown_task extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownTask = RT.keyword("galvotor.orchestrator", "unknown-task");
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword taskKey = RT.keyword(null, "task");

    public Object invoke(Object env, Object task) {
        // The task comes first in the text even though env is the first parameter, so
        // invoke("prod", "lint") gives "Task lint not found in environment prod".
        String text = String.format("Task %s not found in environment %s", task, env);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownTask, msg, text, details, RT.mapUniqueKeys(environment, env, taskKey, task)));
    }
}
