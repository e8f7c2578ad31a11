/*
 * Builds one activity event for a plan action run on a node group and passes it to report-activity
 * with the reporter. The group id is first resolved to a display name through group-id-to-name
 * with the same reporter. The raw id stays in :object, and the name appears only in the
 * description.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn report-plan-action-node-group [activity-reporter user plan-id job-id action-name human-description
//   group-id]):
// One event for the node group on which the user's plan job ran a plan action; human-description
// leads the event's description.
public final class activity$report_plan_action_node_group extends AFunction {
    /**
     * Both vars are read through getRawRoot on every call. A redefined function takes effect on
     * the next event, but thread-local bindings of the var are ignored.
     */
    static final Var reportActivity = RT.var("galvotor.orchestrator.activity", "report-activity");
    static final Var groupIdToName = RT.var("galvotor.orchestrator.activity", "group-id-to-name");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword action = RT.keyword(null, "action");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword object = RT.keyword(null, "object");
    static final Keyword planIdKey = RT.keyword(null, "plan-id");
    static final Keyword jobIdKey = RT.keyword(null, "job-id");
    static final Keyword description = RT.keyword(null, "description");

    public Object invoke(Object reporter, Object user, Object planId, Object jobId, Object actionName,
                         Object humanDescription, Object groupId) {
        Object name = ((IFn) groupIdToName.getRawRoot()).invoke(reporter, groupId);
        // With humanDescription "Ran deploy", name "web" and planId 7, the description reads "Ran
        // deploy on node group web (plan job 7)". A null piece prints as "null".
        return ((IFn) reportActivity.getRawRoot()).invoke(reporter, RT.mapUniqueKeys(type, "node_group",
                action, actionName, subject, user, object, groupId, planIdKey, planId, jobIdKey, jobId,
                description, humanDescription + " on node group " + name + " (plan job " + planId + ")"));
    }
}
