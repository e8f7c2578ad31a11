package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn run-job [{:keys [database job-executor stopper callback-dispatcher] :as config} job-id nodes kill-fn timeout])
// "Run the specified job on the provided thread pool. This will transition the job to running, deploy each node,
// then transition the job to a final state." Returns the final state.
public final class deploy$run_job extends AFunction {
    static final Var transitionJob = RT.var("galvotor.orchestrator.job", "transition-job");
    static final Var insertJobEvent = RT.var("galvotor.orchestrator.job", "insert-job-event");
    static final Var finishJob = RT.var("galvotor.orchestrator.job", "finish-job");
    static final Var deployNodes = RT.var("galvotor.orchestrator.deploy", "deploy-nodes");
    static final Keyword database = RT.keyword(null, "database"), stopper = RT.keyword(null, "stopper");
    static final Keyword callbackDispatcher = RT.keyword(null, "callback-dispatcher");

    public Object invoke(Object config, Object jobId, Object nodes, Object killFn, Object timeout) {
        Object db = RT.get(config, database), cbd = RT.get(config, callbackDispatcher);
        ((IFn) transitionJob.getRawRoot()).invoke(db, jobId, "running");
        ((IFn) insertJobEvent.getRawRoot()).invoke(db, cbd, jobId, "running", null, "running");
        Object state;
        try {
            ((IFn) deployNodes.getRawRoot()).invoke(config, jobId, nodes, killFn, timeout);
        } finally {
            state = ((IFn) finishJob.getRawRoot()).invoke(db, cbd, jobId, RT.get(config, stopper));
        }
        return state;
    }
}
