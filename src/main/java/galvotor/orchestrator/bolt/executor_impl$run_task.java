/*
 * Runs plan-actions/run-task for the targets and returns its result rubified for the Ruby runtime.
 * Unlike the other actions, the targets are wrapped as {:nodes nodes} and passed first, ahead of
 * config, plan id and user. The run options are the plan source's location keys, the clojurized
 * options, and the task with its parameters under :task and :params.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- run-task [config plan-source plan-id plan-name user ruby-runtime targets task parameters options]): plan-actions/run-task
public final class executor_impl$run_task extends AFunction {
    static final Var action = RT.var("galvotor.orchestrator.bolt.plan-actions", "run-task");
    static final Var clojurize = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
    static final Var rubify = RT.var("galvotor.orchestrator.bolt.utils", "rubify");
    static final Var exceptionToResult = RT.var("galvotor.orchestrator.bolt.executor-impl", "exception->result");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Object sourceKeys = RT.vector(RT.keyword(null, "environment"), RT.keyword(null, "project_id"), RT.keyword(null, "ref"));
    static final Var filterParameters = RT.var("galvotor.orchestrator.bolt.executor-impl", "filter-parameters");

    public Object invoke(Object config, Object planSource, Object planId, Object planName, Object user, Object rubyRuntime, Object targets, Object task, Object parameters, Object options) {
        try {
            Object nodes = ((IFn) clojurize.getRawRoot()).invoke(targets);
            // Parameters are clojurized and then stripped of underscore-named metaparameters, so
            // {:_run_as "root" :message "hi"} reaches the task as {:message "hi"}. The task and
            // params entries come last and override the same keys from options.
            Object runOptions = ((IFn) merge.getRawRoot()).invoke(((IFn) selectKeys.getRawRoot()).invoke(planSource, sourceKeys),
                    ((IFn) clojurize.getRawRoot()).invoke(options), RT.mapUniqueKeys(RT.keyword(null, "task"), task, RT.keyword(null, "params"),
                            ((IFn) filterParameters.getRawRoot()).invoke(((IFn) clojurize.getRawRoot()).invoke(parameters))));
            return ((IFn) rubify.getRawRoot()).invoke(rubyRuntime, ((IFn) action.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "nodes"), nodes), config, planId, user, runOptions));
        } catch (Exception e) {
            return ((IFn) exceptionToResult.getRawRoot()).invoke("run_task", e, targets, rubyRuntime);
        }
    }
}
