package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn finish-node ([db callback-dispatcher job-id node node-status details]) ([... transport-name])):
// node -> node-status ('finished' or 'failed'), node_<node-status> event with the details; returns the event id
public final class job$finish_node extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var insertNodeEvent = RT.var("galvotor.orchestrator.job", "insert-node-event");

    public Object invoke(Object db, Object dispatcher, Object jobId, Object node, Object status, Object details) {
        return invoke(db, dispatcher, jobId, node, status, details, null);
    }

    public Object invoke(Object db, Object dispatcher, Object jobId, Object node, Object status, Object details, Object transport) {
        ((IFn) execute.getRawRoot()).invoke(db, RT.vector(
                "UPDATE nodes SET state = ?, finish_timestamp = now() WHERE job_id = ? AND name = ?", status, jobId, node));
        return ((IFn) insertNodeEvent.getRawRoot()).invoke(db, dispatcher, jobId, node, status, details, transport);
    }
}
