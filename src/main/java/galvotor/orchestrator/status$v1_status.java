/*
 * Assembles the status response by calling the six required checks in order with the checker and
 * level. Each result is recorded under a key derived from the check's name, and their truthiness
 * is combined with AND into the overall state.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn v1-status [status-checker http-metrics app-metrics level]):
// The status callback: {:state :running|:error :status {<check> <result> ...}}. :running only when
// every service check passes; pglogical shows when it has a status, the metrics report at :debug.
public final class status$v1_status extends AFunction {
    static final String ns = "galvotor.orchestrator.status";
    static final Var[] checks = {RT.var(ns, "database-status"), RT.var(ns, "classifier-status"),
            RT.var(ns, "rbac-status"), RT.var(ns, "puppetserver-status"), RT.var(ns, "pxp-status"),
            RT.var(ns, "puppetdb-status")};
    static final Var pglogicalStatus = RT.var(ns, "pglogical-status");
    static final Var metricsReport = RT.var("galvotor.orchestrator.metrics", "metrics-report");
    static final Keyword debug = RT.keyword(null, "debug");

    public Object invoke(Object statusChecker, Object httpMetrics, Object appMetrics, Object level) {
        IPersistentMap status = RT.map();
        // Starts true so that a single nil or false result flips the state to :error. The loop
        // still calls the remaining checks, so every service appears in :status.
        boolean running = true;
        for (Var check : checks) {
            Object up = ((IFn) check.getRawRoot()).invoke(statusChecker, level);
            running &= RT.booleanCast(up);
            // Example: the var database-status becomes the key :database once the suffix is
            // removed.
            status = status.assoc(RT.keyword(null, check.sym.getName().replace("-status", "")), up);
        }
        Object pglogical = ((IFn) pglogicalStatus.getRawRoot()).invoke(statusChecker, level);
        // The optional check is left out of the map entirely when it returns nil, and it never
        // affects :state.
        if (pglogical != null) status = status.assoc(RT.keyword(null, "pglogical"), pglogical);
        if (Util.equiv(level, debug))
            status = status.assoc(RT.keyword(null, "metrics"),
                    ((IFn) metricsReport.getRawRoot()).invoke(appMetrics, httpMetrics));
        return RT.mapUniqueKeys(RT.keyword(null, "state"), RT.keyword(null, running ? "running" : "error"),
                RT.keyword(null, "status"), status);
    }
}
