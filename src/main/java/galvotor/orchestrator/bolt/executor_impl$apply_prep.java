/*
 * Runs plan-actions/apply-prep for a plan's targets and returns the result converted for the Ruby
 * runtime. The targets are clojurized, and the run options hold only the :environment, :project_id
 * and :ref entries of the plan source. Any exception becomes a failure result for each target,
 * logged under "apply_prep", instead of propagating.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- apply-prep [config plan-source plan-id plan-name user ruby-runtime targets]): plan-actions/apply-prep
public final class executor_impl$apply_prep extends AFunction {
    static final Var action = RT.var("galvotor.orchestrator.bolt.plan-actions", "apply-prep");
    static final Var clojurize = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
    static final Var rubify = RT.var("galvotor.orchestrator.bolt.utils", "rubify");
    static final Var exceptionToResult = RT.var("galvotor.orchestrator.bolt.executor-impl", "exception->result");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Object sourceKeys = RT.vector(RT.keyword(null, "environment"), RT.keyword(null, "project_id"), RT.keyword(null, "ref"));

    public Object invoke(Object config, Object planSource, Object planId, Object planName, Object user, Object rubyRuntime, Object targets) {
        try {
            Object nodes = ((IFn) clojurize.getRawRoot()).invoke(targets);
            // select-keys drops absent keys. An environment source gives {:environment
            // "production"}, and a project source gives {:project_id 7 :ref "main"}.
            Object runOptions = ((IFn) selectKeys.getRawRoot()).invoke(planSource, sourceKeys);
            return ((IFn) rubify.getRawRoot()).invoke(rubyRuntime, ((IFn) action.getRawRoot()).invoke(config, planId, user, nodes, runOptions));
        } catch (Exception e) {
            return ((IFn) exceptionToResult.getRawRoot()).invoke("apply_prep", e, targets, rubyRuntime);
        }
    }
}
