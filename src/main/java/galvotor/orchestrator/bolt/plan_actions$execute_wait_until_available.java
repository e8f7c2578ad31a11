/*
 * Turns :wait_time into an absolute deadline in epoch milliseconds, hands polling to
 * check-all-node-connections, and then reports the action through post-action. Example: wait_time
 * 30 gives now plus 30000 ms, and 2.5 gives now plus 2500 ms. The deadline is fixed before nodes
 * are started, so starting them counts against the wait.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn execute-wait-until-available [config plan-id job-id user nodes run-options]): waits up to :wait_time
// seconds (default 120), checking every :retry_interval seconds (default 1); returns the node results
public final class plan_actions$execute_wait_until_available extends AFunction {
    static final Var checkAll = RT.var("galvotor.orchestrator.bolt.plan-actions", "check-all-node-connections");
    static final Var postAction = RT.var("galvotor.orchestrator.bolt.plan-actions", "post-action");
    static final Keyword waitTime = RT.keyword(null, "wait_time");
    static final Keyword retryInterval = RT.keyword(null, "retry_interval");

    public Object invoke(Object config, Object planId, Object jobId, Object user, Object nodes, Object runOptions) {
        long endTime = System.currentTimeMillis() + (long) (((Number) RT.get(runOptions, waitTime, 120)).doubleValue() * 1000);
        Object results = ((IFn) checkAll.getRawRoot()).invoke(config, jobId, nodes, RT.get(runOptions, retryInterval, 1),
                endTime, runOptions);
        ((IFn) postAction.getRawRoot()).invoke("wait_until_available", "wait until available", "orchestrator.plan.wait_until_available", config,
                jobId, planId, user, runOptions, nodes);
        return results;
    }
}
