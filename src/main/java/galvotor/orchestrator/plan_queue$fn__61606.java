/*
 * Defines create-plan-queue, whose PlanQueue closes over the database, the callback dispatcher and
 * one core.async channel. enqueue reads the plan status from the database and offers the id to the
 * channel only for a pending plan. dequeue passes the database, the dispatcher and the channel on
 * to dequeue*.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;
import galvotor.orchestrator.plan_queue.PlanQueue;

// (defn create-plan-queue [database callback-dispatcher queue-size]): a PlanQueue over a core.async channel
// holding at most queue-size plan ids. enqueue returns true when queued, false when the plan was marked failed
// instead (stopping, or the queue is full); throws unknown-job / invalid-plan-state.
public final class plan_queue$fn__61606 extends AFunction {
    static final Var createPlanQueue = RT.var("galvotor.orchestrator.plan-queue", "create-plan-queue");
    static final Var chan = RT.var("clojure.core.async", "chan");
    static final Var offer = RT.var("clojure.core.async", "offer!");
    static final Var dequeueStar = RT.var("galvotor.orchestrator.plan-queue", "dequeue*");
    static final Var planStatus = RT.var("galvotor.orchestrator.plan-job", "plan-status");
    static final Var markStopped = RT.var("galvotor.orchestrator.plan-job", "mark-plan-stopped");
    static final Var forceStop = RT.var("galvotor.orchestrator.plan-job", "force-stop-plan-jobs");
    static final Var unknownJob = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Var invalidPlanState = RT.var("galvotor.orchestrator.errors", "invalid-plan-state");
    static final Var queueFull = RT.var("galvotor.orchestrator.errors", "plan-queue-full");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke() {
        // Records the argument list as :arglists metadata on the var before its root is bound.
        createPlanQueue.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "database"),
                Symbol.intern(null, "callback-dispatcher"), Symbol.intern(null, "queue-size")))));
        createPlanQueue.bindRoot(new AFunction() {
            public Object invoke(Object database, Object dispatcher, Object queueSize) {
                // Created once per create-plan-queue call with a buffer of queue-size, and shared
                // by enqueue and both dequeue arities.
                Object queue = ((IFn) chan.getRawRoot()).invoke(queueSize);
                return new PlanQueue() {
                    public Object enqueue(Object planId) {
                        Object status = ((IFn) planStatus.getRawRoot()).invoke(database, planId);
                        // A nil status means the database knows no such plan, so the unknown-job
                        // error for that id is thrown.
                        if (status == null) throw (RuntimeException) ((IFn) unknownJob.getRawRoot()).invoke(planId);
                        // A plan that was asked to stop while waiting is marked stopped instead of
                        // queued, and the caller gets false.
                        if (Util.equiv("stopping", status)) {
                            ((IFn) markStopped.getRawRoot()).invoke(database, dispatcher, planId);
                            return false;
                        }
                        // Every status other than "stopping" and "pending" is rejected with
                        // invalid-plan-state.
                        if (!Util.equiv("pending", status))
                            throw (RuntimeException) ((IFn) invalidPlanState.getRawRoot()).invoke(planId);
                        // offer! never blocks. A non-nil result means the channel took the id,
                        // while a full buffer returns nil and falls through.
                        if (((IFn) offer.getRawRoot()).invoke(queue, planId) != null) return true;
                        ((IFn) forceStop.getRawRoot()).invoke(database, dispatcher, RT.vector(RT.mapUniqueKeys(id, planId)),
                                ((Throwable) ((IFn) queueFull.getRawRoot()).invoke(planId)).getMessage());
                        // Reached only after the full-queue path has force-stopped the jobs of
                        // {:id plan-id}, with the plan-queue-full error's message as the reason.
                        return false;
                    }

                    public Object dequeue() {
                        // Same as dequeue with nil as the other channels.
                        return dequeue(null);
                    }

                    public Object dequeue(Object otherChannels) {
                        return ((IFn) dequeueStar.getRawRoot()).invoke(database, dispatcher, queue, otherChannels);
                    }
                };
            }
        });
        return createPlanQueue;
    }
}
