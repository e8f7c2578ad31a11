/*
 * Builds the function behind PlanQueue/enqueue. An object that implements the Java PlanQueue
 * interface gets the direct method call. Any other value goes through find-protocol-method to the
 * implementation registered for its type.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.plan_queue.PlanQueue;

// method builder of PlanQueue/enqueue [this plan-id]
public final class plan_queue$fn__61363 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.plan-queue", "PlanQueue");
    static final Keyword method = RT.keyword(null, "enqueue");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object planId) {
                if (x instanceof PlanQueue) return ((PlanQueue) x).enqueue(planId);
                // The looked-up implementation receives x itself as its first argument, followed
                // by the plan id.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x)).invoke(x, planId);
            }
        };
    }
}
