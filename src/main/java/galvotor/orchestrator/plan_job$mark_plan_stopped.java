/*
 * Stops one plan job through force-stop-plan-jobs. The reason passed on is the message of the
 * exception that plan-execution-stopped builds for the plan id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn mark-plan-stopped [database callback-dispatcher plan-id]): force-stops the plan job with the
// plan-execution-stopped message
public final class plan_job$mark_plan_stopped extends AFunction {
    static final Var forceStop = RT.var("galvotor.orchestrator.plan-job", "force-stop-plan-jobs");
    static final Var stopped = RT.var("galvotor.orchestrator.errors", "plan-execution-stopped");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object database, Object dispatcher, Object planId) {
        // The exception is created only to take its message; it is never thrown.
        String msg = ((Throwable) ((IFn) stopped.getRawRoot()).invoke(planId)).getMessage();
        // The single plan id is wrapped as a one-element vector of {:id plan-id} for
        // force-stop-plan-jobs.
        return ((IFn) forceStop.getRawRoot()).invoke(database, dispatcher, RT.vector(RT.mapUniqueKeys(id, planId)), msg);
    }
}
