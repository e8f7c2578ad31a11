package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn insert-job-event [db callback-dispatcher job-id event details state]): stores a job_<event> event
// whose details carry :state, submits it to the job's callbacks; returns the event id
public final class job$insert_job_event extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var submitJobEvent = RT.var("galvotor.orchestrator.callbacks", "submit-job-event");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword stateKey = RT.keyword(null, "state");

    public Object invoke(Object db, Object dispatcher, Object jobId, Object event, Object details, Object state) {
        String type = "job_" + event;
        Object eventId = RT.get(RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector(
                "INSERT INTO events (job_id, type, details) VALUES (?, ?, ?::jsonb) RETURNING id", jobId, type,
                ((IFn) generateString.getRawRoot()).invoke(RT.assoc(details == null ? RT.map() : details, stateKey, state))))), id);
        if (dispatcher != null) ((IFn) submitJobEvent.getRawRoot()).invoke(db, dispatcher, jobId, type, eventId);
        return eventId;
    }
}
