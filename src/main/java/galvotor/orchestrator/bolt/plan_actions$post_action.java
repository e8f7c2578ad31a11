/*
 * Closes a plan action's job and reports on it. finish-action-job runs first, and its result is
 * what the method returns. The activity report then gets the options with :nodes set to the node
 * list. Last, when config holds a :hac-submit! function, that function receives an analytics event
 * carrying the node count.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- post-action [activity-action-name human-description analytics-identifier {:keys [database stopper hac-submit!
//   callback-dispatcher] :as config} job-id plan-id user options nodes]): finishes the job, reports activity and
// analytics; returns the job's final state
public final class plan_actions$post_action extends AFunction {
    static final Var finishActionJob = RT.var("galvotor.orchestrator.bolt.utils", "finish-action-job");
    static final Var reportActivity = RT.var("galvotor.orchestrator.bolt.utils", "report-plan-action-activity");
    static final Keyword hacSubmit = RT.keyword(null, "hac-submit!");
    static final Keyword nodesKey = RT.keyword(null, "nodes");

    public Object invoke(Object activityName, Object description, Object analyticsId, Object config, Object jobId,
                         Object planId, Object user, Object options, Object nodes) {
        // The finished state is kept aside so it can be returned after both reports have gone out.
        Object state = ((IFn) finishActionJob.getRawRoot()).invoke(config, jobId);
        ((IFn) reportActivity.getRawRoot()).invoke(jobId, planId, config, user, RT.assoc(options, nodesKey, nodes),
                activityName, description);
        // RT.count treats nil as empty, so a nil node list reports a node-count of 0.
        Object submit = RT.get(config, hacSubmit);
        // Without :hac-submit! no event is sent at all. For three nodes the submitted map is
        // {:event analyticsId :metadata {:node-count 3}}.
        if (submit != null)
            ((IFn) submit).invoke(RT.mapUniqueKeys(RT.keyword(null, "event"), analyticsId,
                    RT.keyword(null, "metadata"), RT.mapUniqueKeys(RT.keyword(null, "node-count"), RT.count(nodes))));
        return state;
    }
}
