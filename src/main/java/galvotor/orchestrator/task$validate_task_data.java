/*
 * Checks task data fetched for an environment source; run-task uses it when the source is a
 * String. The metadata's parameter specs must pass validate-param-spec, and the task must have at
 * least one file. Otherwise it throws an ex-info of kind :galvotor.orchestrator/invalid-task whose
 * details name the task and environment.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn validate-task-data [task environment {:keys [metadata files] :as task-data}]) : task-data when its
// parameter specs are valid and it has files, else throws :galvotor.orchestrator/invalid-task
public final class task$validate_task_data extends AFunction {
    static final Var validateParamSpec = RT.var("galvotor.orchestrator.pcore", "validate-param-spec");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword invalidTask = RT.keyword("galvotor.orchestrator", "invalid-task");
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final Keyword parameters = RT.keyword(null, "parameters");
    static final Keyword files = RT.keyword(null, "files");

    public Object invoke(Object task, Object environment, Object taskData) {
        String text = null;
        try {
            ((IFn) validateParamSpec.getRawRoot()).invoke(RT.get(RT.get(taskData, metadata), parameters));
        } catch (ExceptionInfo e) {
            // Only ExceptionInfo from the spec check becomes the invalid-task error, carrying the
            // original message. Other exceptions escape unchanged.
            text = String.format("Task %s in environment %s has invalid metadata: %s", task, environment, e.getMessage());
        }
        // Skipped once the metadata has failed, so at most one message is built. A nil :files
        // counts as zero.
        if (text == null && RT.count(RT.get(taskData, files)) == 0)
            text = String.format("Task %s in environment %s has no implementation files", task, environment);
        if (text != null)
            throw Util.sneakyThrow((Throwable) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, invalidTask,
                    msg, text, details, RT.mapUniqueKeys(RT.keyword(null, "task"), task, RT.keyword(null, "environment"), environment))));
        // The task data passes through unchanged when both checks hold.
        return taskData;
    }
}
