/*
 * Removes a scheduled job in two steps. It reads the job's connection ids, deletes those
 * connections through the inventory client, and then deletes the scheduled_jobs row.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn delete-scheduled-job-from-db [inventory-client db id]): deletes the scheduled job's inventory connections and
// its row; returns the rows deleted
public final class scheduled$delete_scheduled_job_from_db extends AFunction {
    static final Var getConnections = RT.var("galvotor.orchestrator.scheduled", "get-job-connections");
    static final Var deleteConnection = RT.var("galvotor.orchestrator.inventory.client", "delete-connection");
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object inventoryClient, Object db, Object id) {
        Object connections = ((IFn) getConnections.getRawRoot()).invoke(db, id);
        // The inventory call is skipped when the lookup yields nil or an empty vector. The ids
        // must be read before the row is deleted, because the lookup reads that row.
        if (RT.seq(connections) != null) ((IFn) deleteConnection.getRawRoot()).invoke(inventoryClient, connections);
        // execute! yields a seq of update counts; its first is the number of rows removed, 0 when
        // no row has that id.
        return RT.first(((IFn) execute.getRawRoot()).invoke(db, RT.vector("DELETE FROM scheduled_jobs WHERE id = ?", id)));
    }
}
