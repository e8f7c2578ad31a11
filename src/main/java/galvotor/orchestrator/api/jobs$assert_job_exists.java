package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn assert-job-exists [database job-id]) : {:id :command} of the job (job-id a number or digit string),
// else a thrown unknown-job
public final class jobs$assert_job_exists extends AFunction {
    static final Var jobExists = RT.var("galvotor.orchestrator.job", "job-exists?");
    static final Var unknownJob = RT.var("galvotor.orchestrator.errors", "unknown-job");

    public Object invoke(Object database, Object jobId) {
        String text = String.valueOf(jobId);
        Object job = text.matches("\\d{1,18}") ? ((IFn) jobExists.getRawRoot()).invoke(database, Long.valueOf(text)) : null;
        if (job == null) throw (RuntimeException) ((IFn) unknownJob.getRawRoot()).invoke(jobId);
        return job;
    }
}
