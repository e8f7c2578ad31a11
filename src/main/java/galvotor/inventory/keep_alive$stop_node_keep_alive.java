/*
 * Stops the keep-alive jobs by handing inventory-keep-alive-job-group and {:interrupt? true} to
 * the given stop-jobs function and returning its result; the group must match the one
 * register-node-keep-alive used.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn stop-node-keep-alive [stop-jobs] (stop-jobs inventory-keep-alive-job-group {:interrupt? true}))
public final class keep_alive$stop_node_keep_alive extends AFunction {
    static final Var jobGroup = RT.var("galvotor.inventory.keep-alive", "inventory-keep-alive-job-group");
    static final Keyword interrupt = RT.keyword(null, "interrupt?");

    public Object invoke(Object stopJobs) {
        return ((IFn) stopJobs).invoke(jobGroup.getRawRoot(), RT.mapUniqueKeys(interrupt, Boolean.TRUE));
    }
}
