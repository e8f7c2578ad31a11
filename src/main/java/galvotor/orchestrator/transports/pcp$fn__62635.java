/*
 * Binds run-task-args, which turns job options and task data into the parameters an agent needs to
 * run a task.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn run-task-args :- run-task-arg-schema [{:keys [task params noop]} {:keys [metadata files]}]):
// the agent's task run params; noop adds :_noop true to the input, the metadata's :input_method is passed on.
public final class pcp$fn__62635 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.transports.pcp", "run-task-args");
    static final Keyword task = RT.keyword(null, "task");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword noop = RT.keyword(null, "noop");
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final Keyword files = RT.keyword(null, "files");
    static final Keyword inputMethod = RT.keyword(null, "input_method");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([options task-data])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object options, Object taskData) {
                // The task input starts as the options' :params, or an empty map when that key is
                // absent.
                Object input = RT.get(options, params, RT.map());
                // Only a Boolean true under :noop adds :_noop true. A string "true" or the number
                // 1 leaves the input unchanged.
                if (Boolean.TRUE.equals(RT.get(options, noop))) input = RT.assoc(input, RT.keyword(null, "_noop"), true);
                // Metadata defaults to an empty map, so the :input_method lookup below still works
                // when the task data has none.
                Object meta = RT.get(taskData, metadata, RT.map());
                // :task is taken from the options, not from the task data. :files is copied from
                // the task data and may be nil.
                Object args = RT.mapUniqueKeys(task, RT.get(options, task), RT.keyword(null, "input"), input,
                        metadata, meta, files, RT.get(taskData, files));
                Object method = RT.get(meta, inputMethod);
                // The :input_method key is added only when the metadata carries a non-nil one;
                // otherwise the map has just :task, :input, :metadata and :files.
                return method == null ? args : RT.assoc(args, inputMethod, method);
            }
        });
        return impl;
    }
}
