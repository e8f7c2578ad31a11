/*
 * Moves a plan job from pending to running with one conditional UPDATE, run through
 * set-status-running*, which returns the changed row count. pub_key is written in the same
 * statement when it is given.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn set-status-running ([db plan-id]) ([db plan-id pub-key])): 'pending' -> 'running' (and pub_key when given);
// throws unknown-job or unexpected-plan-state when the plan job is not pending
public final class plan_job$set_status_running extends AFunction {
    static final Var setRunning = RT.var("galvotor.orchestrator.plan-job", "set-status-running*");
    static final Var assertExists = RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-exists");
    static final Var unexpected = RT.var("galvotor.orchestrator.errors", "unexpected-plan-state");
    static final Keyword update = RT.keyword(null, "update"), set = RT.keyword(null, "set"), where = RT.keyword(null, "where");
    static final Keyword planJobs = RT.keyword(null, "plan_jobs"), status = RT.keyword(null, "status");
    static final Keyword pubKey = RT.keyword(null, "pub_key"), id = RT.keyword(null, "id");
    static final Keyword and = RT.keyword(null, "and"), eq = RT.keyword(null, "=");

    public Object invoke(Object db, Object planId) {
        return invoke(db, planId, null);
    }

    public Object invoke(Object db, Object planId, Object key) {
        // pub_key is set only when a key is passed, so the two-argument form leaves any stored
        // pub_key untouched.
        Object values = key == null ? RT.mapUniqueKeys(status, "running") : RT.mapUniqueKeys(status, "running", pubKey, key);
        Object q = RT.mapUniqueKeys(update, planJobs, set, values,
                where, RT.vector(and, RT.vector(eq, id, planId), RT.vector(eq, status, "pending")));
        // Zero rows means either no such plan job or one that is not pending.
        // assert-plan-job-exists handles the first case; otherwise its row supplies the current
        // status, so a stopping job leads to unexpected-plan-state with "stopping".
        if (((Number) ((IFn) setRunning.getRawRoot()).invoke(db, q)).longValue() == 0) {
            Object job = ((IFn) assertExists.getRawRoot()).invoke(db, planId);
            throw (RuntimeException) ((IFn) unexpected.getRawRoot()).invoke(planId, RT.get(job, status));
        }
        // Returns the new status rather than the row count.
        return "running";
    }
}
