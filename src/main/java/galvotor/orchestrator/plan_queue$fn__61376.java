/*
 * Builds the two-arity function behind PlanQueue/dequeue, one arity without other channels and one
 * with them. Each arity calls the Java PlanQueue method directly when x implements the interface.
 * Otherwise it asks find-protocol-method for the implementation extended to x's type and applies
 * it to the same arguments.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.plan_queue.PlanQueue;

// method builder of PlanQueue/dequeue ([this] [this other-channels])
public final class plan_queue$fn__61376 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.plan-queue", "PlanQueue");
    static final Keyword method = RT.keyword(null, "dequeue");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x) {
                if (x instanceof PlanQueue) return ((PlanQueue) x).dequeue();
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x)).invoke(x);
            }

            // The other channels are passed on untouched; the one-argument arity calls the
            // no-argument method and never supplies them.
            public Object invoke(Object x, Object otherChannels) {
                if (x instanceof PlanQueue) return ((PlanQueue) x).dequeue(otherChannels);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, otherChannels);
            }
        };
    }
}
