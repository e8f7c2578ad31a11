package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-task-filter [options]) : options, after checking that the :task filter, when given, is a valid
// task name (the plan name rule); else a thrown query-error
public final class utils$validate_task_filter extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Var isValid = RT.var("galvotor.orchestrator.api.utils", "plan-name-is-valid?");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword queryError = RT.keyword("galvotor.orchestrator", "query-error");
    static final Keyword task = RT.keyword(null, "task");

    public Object invoke(Object options) {
        Object name = RT.get(options, task);
        if (name == null || RT.booleanCast(((IFn) isValid.getRawRoot()).invoke(name))) return options;
        String text = String.format("The value of 'task' must be a valid task name, got '%s'", name);
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, queryError, msg, text,
                details, RT.mapUniqueKeys(task, name)));
    }
}
