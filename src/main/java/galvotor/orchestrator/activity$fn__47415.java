/*
 * Defines activity-reporter, whose result closes over an activity service and a classifier client.
 * Reports go to the function the service map holds under :report-activity!. Group IDs are
 * translated by translate-group-id-to-name with the classifier client. The definition step itself
 * returns nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import galvotor.orchestrator.activity.ActivityReporter;

// (defn activity-reporter [activity-service classifier-client]): the ActivityReporter the jobs report
// through: events go to the activity service's :report-activity!, group names come from the classifier.
public final class activity$fn__47415 extends AFunction {
    static final Var activityReporter = RT.var("galvotor.orchestrator.activity", "activity-reporter");
    static final Var translateGroupIdToName = RT.var("galvotor.orchestrator.classifier", "translate-group-id-to-name");
    static final Keyword reportActivity = RT.keyword(null, "report-activity!");

    public Object invoke() {
        activityReporter.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern("activity-service"), Symbol.intern("classifier-client")))));
        activityReporter.bindRoot(new AFunction() {
            public Object invoke(Object activityService, Object classifierClient) {
                return new ActivityReporter() {
                    public Object report_activity(Object data) {
                        // The service must hold a function under :report-activity!. It is looked
                        // up on every report, not when the reporter is built.
                        return ((IFn) RT.get(activityService, reportActivity)).invoke(data);
                    }

                    public Object group_id_to_name(Object groupId) {
                        // The classifier client is passed first, followed by the group id exactly
                        // as received.
                        return ((IFn) translateGroupIdToName.getRawRoot()).invoke(classifierClient, groupId);
                    }
                };
            }
        });
        return null;
    }
}
