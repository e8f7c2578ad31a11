package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn deploy-nodes [{:keys [database job-executor] :as config} job-id nodes kill-fn timeout]): deploys
// every node (deploy-node) through the job executor (JobExecutor/run-job, which honours the job options'
// :concurrency and stops); the puppet run options are the job's stored options. Returns the nodes' states.
public final class deploy$fn__52961 extends AFunction {
    static final Var deployNodes = RT.var("galvotor.orchestrator.deploy", "deploy-nodes");
    static final Var deployNode = RT.var("galvotor.orchestrator.deploy", "deploy-node");
    static final Var getJob = RT.var("galvotor.orchestrator.job", "get-job");
    static final Var runJob = RT.var("galvotor.orchestrator.job.execution", "run-job");
    static final Keyword database = RT.keyword(null, "database"), jobExecutor = RT.keyword(null, "job-executor");
    static final Keyword options = RT.keyword(null, "options");

    public Object invoke() {
        deployNodes.bindRoot(new AFunction() {
            public Object invoke(Object config, Object jobId, Object nodes, Object killFn, Object timeout) {
                Object opts = RT.get(((IFn) getJob.getRawRoot()).invoke(RT.get(config, database), jobId), options);
                IFn deployFn = new AFunction() {
                    public Object invoke(Object node) {
                        return ((IFn) deployNode.getRawRoot()).invoke(config, jobId, opts, node, killFn, timeout);
                    }
                };
                return ((IFn) runJob.getRawRoot()).invoke(RT.get(config, jobExecutor), deployFn, opts, jobId, nodes);
            }
        });
        return deployNodes;
    }
}
