package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn insert-plan-job-event [db callback-dispatcher plan-id event details]): stores an event of type event
// for the plan job, submits it to the plan job's callbacks; returns the event id
public final class plan_job$insert_plan_job_event extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var submitPlanEvent = RT.var("galvotor.orchestrator.callbacks", "submit-plan-event");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object db, Object dispatcher, Object planId, Object event, Object details) {
        Object eventId = RT.get(RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector(
                "INSERT INTO plan_events (plan_job_id, type, details) VALUES (?, ?, ?::jsonb) RETURNING id", planId, event,
                ((IFn) generateString.getRawRoot()).invoke(details)))), id);
        if (dispatcher != null) ((IFn) submitPlanEvent.getRawRoot()).invoke(db, dispatcher, planId, event, eventId);
        return eventId;
    }
}
