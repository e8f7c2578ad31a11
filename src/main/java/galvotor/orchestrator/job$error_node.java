/*
 * Marks one node of a job as errored with a finish time, then records a node_errored event through
 * insert-node-event and returns that event's id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn error-node [db callback-dispatcher job-id node detail]): node -> 'errored', node_errored event; returns the event id
public final class job$error_node extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var insertNodeEvent = RT.var("galvotor.orchestrator.job", "insert-node-event");

    public Object invoke(Object db, Object dispatcher, Object jobId, Object node, Object detail) {
        ((IFn) execute.getRawRoot()).invoke(db, RT.vector(
                "UPDATE nodes SET state = 'errored', finish_timestamp = now() WHERE job_id = ? AND name = ?", jobId, node));
        // Passing "errored" makes insert-node-event store the type node_errored. The id it returns
        // becomes this function's result.
        return ((IFn) insertNodeEvent.getRawRoot()).invoke(db, dispatcher, jobId, node, "errored", detail);
    }
}
