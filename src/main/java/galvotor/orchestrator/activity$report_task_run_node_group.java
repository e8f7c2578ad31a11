/*
 * Records a task run started on a node group as one "task_run" activity event that ties together
 * the user, orchestrator job id, task name and group. The group's display name is resolved through
 * group-id-to-name with the same reporter before the event map is built. It appears only in the
 * description.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn report-task-run-node-group [activity-reporter user job-id task-name group-id]):
// One event for the node group on which the user started a task run (orchestrator job job-id).
public final class activity$report_task_run_node_group extends AFunction {
    static final Var reportActivity = RT.var("galvotor.orchestrator.activity", "report-activity");
    static final Var groupIdToName = RT.var("galvotor.orchestrator.activity", "group-id-to-name");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword action = RT.keyword(null, "action");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword object = RT.keyword(null, "object");
    static final Keyword jobIdKey = RT.keyword(null, "job-id");
    static final Keyword task = RT.keyword(null, "task");
    static final Keyword description = RT.keyword(null, "description");

    public Object invoke(Object reporter, Object user, Object jobId, Object taskName, Object groupId) {
        Object name = ((IFn) groupIdToName.getRawRoot()).invoke(reporter, groupId);
        // For task "facts", a group named "web" and job 9, the description reads "Task facts run
        // on node group web (orchestrator job 9)".
        return ((IFn) reportActivity.getRawRoot()).invoke(reporter, RT.mapUniqueKeys(type, "node_group",
                action, "task_run", subject, user, object, groupId, jobIdKey, jobId, task, taskName,
                description, "Task " + taskName + " run on node group " + name + " (orchestrator job " + jobId + ")"));
    }
}
