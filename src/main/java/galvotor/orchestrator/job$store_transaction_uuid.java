package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

// (defn store-transaction-uuid [db job-id node transaction-uuid]): keeps the agent run's uuid on the node row
public final class job$store_transaction_uuid extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object db, Object jobId, Object node, Object uuid) {
        if (!(uuid instanceof UUID)) throw new AssertionError("Assert failed: (instance? java.util.UUID transaction-uuid)");
        return ((IFn) execute.getRawRoot()).invoke(db, RT.vector(
                "UPDATE nodes SET transaction_uuid = ? WHERE job_id = ? AND name = ?", uuid, jobId, node));
    }
}
