/*
 * Loops on the calling thread. Each turn asks plan-queue/dequeue for a channel, blocks taking one
 * value from it, and treats that value's first element as a plan id to run.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn dequeue-loop* [config encryption-key]): takes plan ids off (:plan-queue config) and hands each to
// run-dequeued-plan, until the queue is closed
public final class plan$dequeue_loop_STAR_ extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.plan");
    static final Var dequeue = RT.var("galvotor.orchestrator.plan-queue", "dequeue");
    static final Var take = RT.var("clojure.core.async", "<!!");
    static final Var runDequeuedPlan = RT.var("galvotor.orchestrator.plan", "run-dequeued-plan");
    static final Keyword planQueue = RT.keyword(null, "plan-queue");

    public Object invoke(Object config, Object encryptionKey) {
        while (true) {
            // dequeue is called anew each turn, and the value taken must be indexed, since its
            // first element is read with nth.
            Object got = ((IFn) take.getRawRoot()).invoke(((IFn) dequeue.getRawRoot()).invoke(RT.get(config, planQueue)));
            // A nil take means the channel closed, which ends the loop and returns nil.
            if (got == null) return null;
            Object planId = RT.nth(got, 0);
            // A first element equal to -1 under Clojure numeric equality (so an Integer -1 counts
            // too) is skipped, and the loop takes again.
            if (Util.equiv(planId, -1L)) continue;
            try {
                ((IFn) runDequeuedPlan.getRawRoot()).invoke(config, encryptionKey, planId);
            } catch (Exception e) {
                // The exception is logged with the plan id and swallowed so the loop goes on;
                // throwables that are not Exceptions still escape and end it.
                log.error("Could not run plan job {}", planId, e);
            }
        }
    }
}
