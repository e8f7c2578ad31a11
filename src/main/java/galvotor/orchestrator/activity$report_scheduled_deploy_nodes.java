/*
 * Sends one "schedule_puppet_run" event of type "node" per element of nodes, each naming that node
 * as :object and in the description. No group-name lookup happens here; the node value itself is
 * printed.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn report-scheduled-deploy-nodes [activity-reporter user scheduled_time nodes]):
// One event per node on which the user scheduled a puppet run for scheduled_time.
public final class activity$report_scheduled_deploy_nodes extends AFunction {
    static final Var reportActivity = RT.var("galvotor.orchestrator.activity", "report-activity");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword action = RT.keyword(null, "action");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword object = RT.keyword(null, "object");
    static final Keyword scheduledTime = RT.keyword(null, "scheduled-time");
    static final Keyword description = RT.keyword(null, "description");

    public Object invoke(Object reporter, Object user, Object time, Object nodes) {
        // RT.seq of nil or of an empty collection is null, so then no events are sent. A node
        // listed twice yields two events.
        for (ISeq s = RT.seq(nodes); s != null; s = s.next())
            ((IFn) reportActivity.getRawRoot()).invoke(reporter, RT.mapUniqueKeys(type, "node",
                    action, "schedule_puppet_run", subject, user, object, s.first(), scheduledTime, time,
                    description, "Puppet run scheduled on " + s.first() + " for " + time));
        // The value report-activity returns for each node is discarded, so callers always get nil.
        return null;
    }
}
