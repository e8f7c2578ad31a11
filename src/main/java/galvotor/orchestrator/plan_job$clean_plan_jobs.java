/*
 * Queries the plan jobs whose status is one of the running states and hands the rows to
 * force-stop-plan-jobs with a message; the two-argument form supplies a default restart message.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn clean-plan-jobs ([db callback-dispatcher]) ([db callback-dispatcher message])): force-stops every plan job
// left in one of running-states
public final class plan_job$clean_plan_jobs extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var forceStop = RT.var("galvotor.orchestrator.plan-job", "force-stop-plan-jobs");
    static final Var runningStates = RT.var("galvotor.orchestrator.plan-job", "running-states");

    public Object invoke(Object db, Object dispatcher) {
        return invoke(db, dispatcher, "The plan job was interrupted by an orchestrator restart");
    }

    public Object invoke(Object db, Object dispatcher, Object message) {
        Object states = runningStates.getRawRoot();
        // Exactly three placeholders are filled from the first three entries of running-states, so
        // the var must hold at least three, and any beyond the third are not matched.
        Object jobs = ((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT id FROM plan_jobs WHERE status IN (?, ?, ?)",
                RT.nth(states, 0), RT.nth(states, 1), RT.nth(states, 2)));
        // The rows arrive as maps with :id, the shape force-stop-plan-jobs reads.
        return ((IFn) forceStop.getRawRoot()).invoke(db, dispatcher, jobs, message);
    }
}
