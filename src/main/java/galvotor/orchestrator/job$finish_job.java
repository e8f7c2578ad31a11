package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn finish-job [db callback-dispatcher job-id {:keys [stop? stopped]}]): the job becomes 'stopped' when it
// was stopped, else 'failed' when a node is new, failed or errored, else 'finished'; a job_<state> event is
// stored and (stopped job-id) called; returns the state
public final class job$finish_job extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var transitionJob = RT.var("galvotor.orchestrator.job", "transition-job");
    static final Var insertJobEvent = RT.var("galvotor.orchestrator.job", "insert-job-event");
    static final Keyword stopQ = RT.keyword(null, "stop?"), stopped = RT.keyword(null, "stopped");

    public Object invoke(Object db, Object dispatcher, Object jobId, Object stopper) {
        String state;
        if (RT.booleanCast(((IFn) RT.get(stopper, stopQ)).invoke(jobId))) state = "stopped";
        else state = RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT 1 FROM nodes WHERE job_id = ?"
                + " AND state IN ('new', 'failed', 'errored') LIMIT 1", jobId))) != null ? "failed" : "finished";
        ((IFn) transitionJob.getRawRoot()).invoke(db, jobId, state);
        ((IFn) insertJobEvent.getRawRoot()).invoke(db, dispatcher, jobId, state, null, state);
        ((IFn) RT.get(stopper, stopped)).invoke(jobId);
        return state;
    }
}
