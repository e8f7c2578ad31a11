package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn execute-deploy-job [{:keys [database activity-reporter console-url] :as config} user scope job-nodes job-id
// timeout]): reports the puppet run (one node-group event for a node_group scope, else one per node), then runs
// the job (run-job, timeout in ms per node) and submits its analytics event through :hac-submit! when given.
// Returns the job's final state.
public final class deploy$execute_deploy_job extends AFunction {
    static final Var reportNodeGroup = RT.var("galvotor.orchestrator.activity", "report-puppet-run-node-group");
    static final Var reportNodes = RT.var("galvotor.orchestrator.activity", "report-puppet-run-nodes");
    static final Var runJob = RT.var("galvotor.orchestrator.deploy", "run-job");
    static final Var analyticsMetadata = RT.var("galvotor.orchestrator.job", "gather-job-analytics-metadata");
    static final Var runningDuration = RT.var("galvotor.orchestrator.job", "get-running-duration");
    static final Var nodeStates = RT.var("galvotor.orchestrator.job", "node-states");
    static final Keyword activityReporter = RT.keyword(null, "activity-reporter");
    static final Keyword nodeGroup = RT.keyword(null, "node_group");

    public Object invoke(Object config, Object user, Object scope, Object jobNodes, Object jobId, Object timeout) {
        Object reporter = RT.get(config, activityReporter);
        if (RT.get(scope, nodeGroup) != null)
            ((IFn) reportNodeGroup.getRawRoot()).invoke(reporter, user, jobId, RT.get(scope, nodeGroup));
        else
            ((IFn) reportNodes.getRawRoot()).invoke(reporter, user, jobId, jobNodes);
        IFn killFn = new AFunction() {
            public Object invoke() {
                return null;
            }
        };
        Object state = ((IFn) runJob.getRawRoot()).invoke(config, jobId, jobNodes, killFn, timeout);
        IFn submit = (IFn) RT.get(config, RT.keyword(null, "hac-submit!"));
        Object db = RT.get(config, RT.keyword(null, "database"));
        if (submit != null) // the analytics event of a puppet run (schema.analytics/orchestrator-deploy-analytics-event)
            submit.invoke(RT.mapUniqueKeys(RT.keyword(null, "event"), "orchestrator.deploy", RT.keyword(null, "metadata"),
                    ((IFn) analyticsMetadata.getRawRoot()).invoke(user, null, ((IFn) runningDuration.getRawRoot()).invoke(db, jobId),
                            RT.get(((IFn) nodeStates.getRawRoot()).invoke(db, jobId), "finished"))));
        return state;
    }
}
