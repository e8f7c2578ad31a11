package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- report-task-activity [job-id {:keys [activity-reporter database]} user {:keys [task] :as options}])
// "Report activity for a task run outside of a plan": one node-group event for a node_group scope, else
// one event per node of the job
public final class task$report_task_activity extends AFunction {
    static final Var reportNodeGroup = RT.var("galvotor.orchestrator.activity", "report-task-run-node-group");
    static final Var reportNodes = RT.var("galvotor.orchestrator.activity", "report-task-run-nodes");
    static final Var nodeInfo = RT.var("galvotor.orchestrator.job", "node-info");
    static final Keyword activityReporter = RT.keyword(null, "activity-reporter");
    static final Keyword database = RT.keyword(null, "database");
    static final Keyword taskKey = RT.keyword(null, "task");
    static final Keyword scope = RT.keyword(null, "scope");
    static final Keyword nodeGroup = RT.keyword(null, "node_group");
    static final Keyword name = RT.keyword(null, "name");

    public Object invoke(Object jobId, Object config, Object user, Object options) {
        Object reporter = RT.get(config, activityReporter);
        Object task = RT.get(options, taskKey);
        Object group = RT.get(RT.get(options, scope), nodeGroup);
        if (group != null)
            return ((IFn) reportNodeGroup.getRawRoot()).invoke(reporter, user, jobId, task, group);
        PersistentVector nodes = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) nodeInfo.getRawRoot()).invoke(RT.get(config, database), jobId)); s != null; s = s.next())
            nodes = nodes.cons(RT.get(s.first(), name));
        return ((IFn) reportNodes.getRawRoot()).invoke(reporter, user, jobId, task, nodes);
    }
}
