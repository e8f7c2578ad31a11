/*
 * Records activity for a plan action through the config's :activity-reporter. When the options
 * carry a node group under :scope, that group is reported first; the nodes under :nodes are then
 * reported, and that call's result is returned.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn report-plan-action-activity [job-id plan-id {:keys [database activity-reporter]} user options action-name
//   human-description]): reports the action on the nodes (:nodes of options) and on the node group (:scope :node_group)
public final class utils$report_plan_action_activity extends AFunction {
    static final Var reportNodes = RT.var("galvotor.orchestrator.activity", "report-plan-action-nodes");
    static final Var reportGroup = RT.var("galvotor.orchestrator.activity", "report-plan-action-node-group");
    static final Keyword activityReporter = RT.keyword(null, "activity-reporter");
    static final Keyword nodes = RT.keyword(null, "nodes");
    static final Keyword scope = RT.keyword(null, "scope");
    static final Keyword nodeGroup = RT.keyword(null, "node_group");

    public Object invoke(Object jobId, Object planId, Object config, Object user, Object options, Object actionName,
                         Object description) {
        Object reporter = RT.get(config, activityReporter);
        // Without a reporter nothing is reported and nil is returned.
        if (reporter == null) return null;
        // Example: options {:scope {:node_group g} :nodes ["a"]} reports group g, then nodes
        // ["a"]; without :scope only the nodes call happens.
        Object group = RT.get(RT.get(options, scope), nodeGroup);
        if (group != null)
            ((IFn) reportGroup.getRawRoot()).invoke(reporter, user, planId, jobId, actionName, description, group);
        return ((IFn) reportNodes.getRawRoot()).invoke(reporter, user, planId, jobId, actionName, description,
                RT.get(options, nodes));
    }
}
