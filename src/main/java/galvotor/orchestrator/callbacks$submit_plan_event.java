package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn submit-plan-event [db dispatcher plan-id event-type event-id]): submits the event to each matching
// callback of the plan job
public final class callbacks$submit_plan_event extends AFunction {
    static final Var find = RT.var("galvotor.orchestrator.callbacks", "find-plan-event-callbacks");
    static final Var submit = RT.var("galvotor.orchestrator.callbacks", "submit");

    public Object invoke(Object db, Object dispatcher, Object planId, Object eventType, Object eventId) {
        for (ISeq s = RT.seq(((IFn) find.getRawRoot()).invoke(db, planId, eventType)); s != null; s = s.next())
            ((IFn) submit.getRawRoot()).invoke(dispatcher, s.first(), eventType, eventId);
        return null;
    }
}
