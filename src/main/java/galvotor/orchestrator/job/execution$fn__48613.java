/*
 * Gives the JobExecutor var an empty map as root only when it has none, so reloading keeps an
 * existing protocol value.
 */
package galvotor.orchestrator.job;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce JobExecutor {}) of (defprotocol JobExecutor)
public final class execution$fn__48613 extends AFunction {
    static final Var jobExecutor = RT.var("galvotor.orchestrator.job.execution", "JobExecutor");

    public Object invoke() {
        if (!jobExecutor.hasRoot()) jobExecutor.bindRoot(PersistentArrayMap.EMPTY);
        return null;
    }
}
