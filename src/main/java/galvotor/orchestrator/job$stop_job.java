package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn stop-job [db callback-dispatcher job-id {:keys [stop!]}]): unknown job -> unknown-job error; a job in
// 'failed', 'stopped' or 'finished' stays; any other goes to 'stopping' with a job_stopping event and (stop! job-id); returns the state
public final class job$stop_job extends AFunction {
    static final Var currentJobState = RT.var("galvotor.orchestrator.job", "current-job-state");
    static final Var transitionJob = RT.var("galvotor.orchestrator.job", "transition-job");
    static final Var insertJobEvent = RT.var("galvotor.orchestrator.job", "insert-job-event");
    static final Var unknownJob = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Keyword stopB = RT.keyword(null, "stop!");

    public Object invoke(Object db, Object dispatcher, Object jobId, Object stopper) {
        Object state = ((IFn) currentJobState.getRawRoot()).invoke(db, jobId);
        if (state == null) throw (RuntimeException) ((IFn) unknownJob.getRawRoot()).invoke(jobId);
        if ("failed".equals(state) || "stopped".equals(state) || "finished".equals(state)) return state;
        if (!"stopping".equals(state)) {
            ((IFn) transitionJob.getRawRoot()).invoke(db, jobId, "stopping");
            ((IFn) insertJobEvent.getRawRoot()).invoke(db, dispatcher, jobId, "stopping", null, "stopping");
        }
        ((IFn) RT.get(stopper, stopB)).invoke(jobId);
        return "stopping";
    }
}
