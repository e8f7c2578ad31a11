/*
 * Defines report-plan-action-nodes. For each node, it sends one "node" event through
 * report-activity. The caller supplies the event's action, and each event carries both the plan id
 * and the job id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn report-plan-action-nodes [activity-reporter user plan-id job-id action-name human-description nodes]):
// one event per node for a plan action the user's plan job ran on it.
public final class activity$fn__47520 extends AFunction {
    static final Var reportPlanActionNodes = RT.var("galvotor.orchestrator.activity", "report-plan-action-nodes");
    static final Var reportActivity = RT.var("galvotor.orchestrator.activity", "report-activity");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword action = RT.keyword(null, "action");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword object = RT.keyword(null, "object");
    static final Keyword planIdKey = RT.keyword(null, "plan-id");
    static final Keyword jobIdKey = RT.keyword(null, "job-id");
    static final Keyword description = RT.keyword(null, "description");

    public Object invoke() {
        reportPlanActionNodes.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern("activity-reporter"), Symbol.intern("user"),
                        Symbol.intern("plan-id"), Symbol.intern("job-id"), Symbol.intern("action-name"),
                        Symbol.intern("human-description"), Symbol.intern("nodes")))));
        reportPlanActionNodes.bindRoot(new AFunction() {
            public Object invoke(Object reporter, Object user, Object planId, Object jobId, Object actionName,
                                 Object humanDescription, Object nodes) {
                // The description is the caller's text followed by the node and the plan id, not
                // the job id. For example, "Ran command", node "web1" and plan 3 give "Ran command
                // on web1 (plan job 3)". Nil or empty nodes send nothing.
                for (ISeq s = RT.seq(nodes); s != null; s = s.next())
                    ((IFn) reportActivity.getRawRoot()).invoke(reporter, RT.mapUniqueKeys(type, "node",
                            action, actionName, subject, user, object, s.first(), planIdKey, planId, jobIdKey, jobId,
                            description, humanDescription + " on " + s.first() + " (plan job " + planId + ")"));
                // The function returns nil. An exception from one report skips every later node.
                return null;
            }
        });
        return null;
    }
}
