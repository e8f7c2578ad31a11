/*
 * Schedules the node-presence job: the given interval function receives scheduling-interval-ms, a
 * job built by create-update-node-presence-fn, and inventory-keep-alive-job-group, and its result
 * is returned. stop-node-keep-alive passes the same group Var, which ties the two together.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn register-node-keep-alive [interval db auth-client pdb-url]
//   (interval scheduling-interval-ms (create-update-node-presence-fn db auth-client pdb-url) inventory-keep-alive-job-group))
public final class keep_alive$register_node_keep_alive extends AFunction {
    static final Var intervalMs = RT.var("galvotor.inventory.keep-alive", "scheduling-interval-ms");
    static final Var jobGroup = RT.var("galvotor.inventory.keep-alive", "inventory-keep-alive-job-group");
    static final Var presenceFn = RT.var("galvotor.inventory.keep-alive", "create-update-node-presence-fn");

    public Object invoke(Object interval, Object db, Object authClient, Object pdbUrl) {
        return ((IFn) interval).invoke(intervalMs.getRawRoot(),
                ((IFn) presenceFn.getRawRoot()).invoke(db, authClient, pdbUrl), jobGroup.getRawRoot());
    }
}
