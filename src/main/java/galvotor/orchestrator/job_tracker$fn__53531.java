/*
 * Gives the JobTracker var an empty map as root only when it has none, so reloading keeps an
 * existing protocol value.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce JobTracker {}) of (defprotocol JobTracker)
public final class job_tracker$fn__53531 extends AFunction {
    static final Var jobTracker = RT.var("galvotor.orchestrator.job-tracker", "JobTracker");

    public Object invoke() {
        if (!jobTracker.hasRoot()) jobTracker.bindRoot(PersistentArrayMap.EMPTY);
        return null;
    }
}
