/*
 * Defines report-task-run-nodes. For each node, it sends one "node" event with action "task_run"
 * through report-activity. Each event carries the user, the node, the job id and the task name.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn report-task-run-nodes [activity-reporter user job-id task-name nodes]): one event per node for
// a task run the user started on it as part of an orchestrator job.
public final class activity$fn__47491 extends AFunction {
    static final Var reportTaskRunNodes = RT.var("galvotor.orchestrator.activity", "report-task-run-nodes");
    static final Var reportActivity = RT.var("galvotor.orchestrator.activity", "report-activity");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword action = RT.keyword(null, "action");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword object = RT.keyword(null, "object");
    static final Keyword jobIdKey = RT.keyword(null, "job-id");
    static final Keyword task = RT.keyword(null, "task");
    static final Keyword description = RT.keyword(null, "description");

    public Object invoke() {
        reportTaskRunNodes.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern("activity-reporter"), Symbol.intern("user"),
                        Symbol.intern("job-id"), Symbol.intern("task-name"), Symbol.intern("nodes")))));
        reportTaskRunNodes.bindRoot(new AFunction() {
            public Object invoke(Object reporter, Object user, Object jobId, Object taskName, Object nodes) {
                // Nodes are reported in sequence order, and nil or empty nodes send nothing. For
                // task "deploy", node "web1" and job 7, the description is "Task deploy run on
                // web1 (orchestrator job 7)".
                for (ISeq s = RT.seq(nodes); s != null; s = s.next())
                    ((IFn) reportActivity.getRawRoot()).invoke(reporter, RT.mapUniqueKeys(type, "node",
                            action, "task_run", subject, user, object, s.first(), jobIdKey, jobId, task, taskName,
                            description, "Task " + taskName + " run on " + s.first() + " (orchestrator job " + jobId + ")"));
                // The function returns nil. A throwing report-activity call ends the loop, so the
                // remaining nodes are not reported.
                return null;
            }
        });
        return null;
    }
}
