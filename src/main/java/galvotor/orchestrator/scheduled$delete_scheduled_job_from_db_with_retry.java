/*
 * Wraps delete-scheduled-job-from-db in a no-argument closure and hands it to
 * operation-with-retry. The retry window and pause come from the delete-job timing vars.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn delete-scheduled-job-from-db-with-retry [inventory-client conn id]): delete-scheduled-job-from-db, retried
// for delete-job-retry-time-ms
public final class scheduled$delete_scheduled_job_from_db_with_retry extends AFunction {
    static final Var retry = RT.var("galvotor.orchestrator.scheduled", "operation-with-retry");
    static final Var delete = RT.var("galvotor.orchestrator.scheduled", "delete-scheduled-job-from-db");
    static final Var retryMs = RT.var("galvotor.orchestrator.scheduled", "delete-job-retry-time-ms");
    static final Var sleepMs = RT.var("galvotor.orchestrator.scheduled", "delete-job-sleep-time-ms");

    public Object invoke(Object inventoryClient, Object conn, Object id) {
        // Each attempt reruns the whole delete, inventory step included. The timing vars are read
        // per call, so changing their roots takes effect on the next delete.
        return ((IFn) retry.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                return ((IFn) delete.getRawRoot()).invoke(inventoryClient, conn, id);
            }
        }, retryMs.getRawRoot(), sleepMs.getRawRoot());
    }
}
