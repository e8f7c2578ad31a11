/*
 * Stores a plan event through plan-job/insert-plan-job-event, using the database and callback
 * dispatcher taken from config. The event name is passed as its String.valueOf text, so any object
 * arrives as a string. The event value is clojurized before it is stored.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- new-plan-event [{:keys [database callback-dispatcher]} plan-id event-name event-value]): a plan_events row
public final class executor_impl$new_plan_event extends AFunction {
    static final Var insertPlanJobEvent = RT.var("galvotor.orchestrator.plan-job", "insert-plan-job-event");
    static final Var clojurize = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");

    public Object invoke(Object config, Object planId, Object eventName, Object eventValue) {
        return ((IFn) insertPlanJobEvent.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")),
                RT.get(config, RT.keyword(null, "callback-dispatcher")), planId, String.valueOf(eventName),
                ((IFn) clojurize.getRawRoot()).invoke(eventValue));
    }
}
