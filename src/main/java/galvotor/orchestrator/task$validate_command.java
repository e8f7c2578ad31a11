package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn validate-command [{:keys [task params environment project_id ref noop] :as options} {:keys [metadata]
// :as task-data}]) "Validate the options and the task's metadata are harmonious." : noop for a task without
// supports_noop is :galvotor.orchestrator/invalid-task; params (with the defaults) are checked against the
// metadata's parameters
public final class task$validate_command extends AFunction {
    static final Var validateParams = RT.var("galvotor.orchestrator.pcore", "validate-params");
    static final Var mergeDefaults = RT.var("galvotor.orchestrator.task", "merge-default-values");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword invalidTask = RT.keyword("galvotor.orchestrator", "invalid-task");
    static final Keyword taskKey = RT.keyword(null, "task");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword noop = RT.keyword(null, "noop");
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final Keyword parameters = RT.keyword(null, "parameters");
    static final Keyword supportsNoop = RT.keyword(null, "supports_noop");

    public Object invoke(Object options, Object taskData) {
        Object meta = RT.get(taskData, metadata);
        if (RT.booleanCast(RT.get(options, noop)) && !RT.booleanCast(RT.get(meta, supportsNoop))) {
            String text = String.format("Task %s does not support noop", RT.get(options, taskKey));
            throw Util.sneakyThrow((Throwable) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, invalidTask,
                    msg, text, details, RT.mapUniqueKeys(taskKey, RT.get(options, taskKey)))));
        }
        Object given = ((IFn) mergeDefaults.getRawRoot()).invoke(taskData, RT.get(options, params));
        ((IFn) validateParams.getRawRoot()).invoke(given, RT.get(meta, parameters));
        return null;
    }
}
