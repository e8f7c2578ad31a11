/*
 * Defines report-puppet-run-nodes. For each node, it sends one activity event of type "node" and
 * action "puppet_run" through report-activity, with the user as subject, the node as object and
 * the job id attached.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn report-puppet-run-nodes [activity-reporter user job-id nodes]): one event per node for a
// puppet run the user started on it as part of an orchestrator job.
public final class activity$fn__47442 extends AFunction {
    static final Var reportPuppetRunNodes = RT.var("galvotor.orchestrator.activity", "report-puppet-run-nodes");
    static final Var reportActivity = RT.var("galvotor.orchestrator.activity", "report-activity");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword action = RT.keyword(null, "action");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword object = RT.keyword(null, "object");
    static final Keyword jobIdKey = RT.keyword(null, "job-id");
    static final Keyword description = RT.keyword(null, "description");

    public Object invoke() {
        reportPuppetRunNodes.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern("activity-reporter"), Symbol.intern("user"),
                        Symbol.intern("job-id"), Symbol.intern("nodes")))));
        reportPuppetRunNodes.bindRoot(new AFunction() {
            public Object invoke(Object reporter, Object user, Object jobId, Object nodes) {
                // Events are sent in sequence order, and an empty or nil node collection sends
                // none. For job 7 and node "web1", the description reads "Puppet run on web1
                // (orchestrator job 7)".
                for (ISeq s = RT.seq(nodes); s != null; s = s.next())
                    ((IFn) reportActivity.getRawRoot()).invoke(reporter, RT.mapUniqueKeys(type, "node",
                            action, "puppet_run", subject, user, object, s.first(), jobIdKey, jobId,
                            description, "Puppet run on " + s.first() + " (orchestrator job " + jobId + ")"));
                // The function returns nil. An exception from report-activity stops the loop, so
                // later nodes get no event.
                return null;
            }
        });
        return null;
    }
}
