/*
 * Repairs the database after a service failure, resetting nodes first and then aborting jobs.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn clean-db [db-conn callback-dispatcher]): clean-nodes, then clean-jobs
public final class job$clean_db extends AFunction {
    static final Var cleanNodes = RT.var("galvotor.orchestrator.job", "clean-nodes");
    static final Var cleanJobs = RT.var("galvotor.orchestrator.job", "clean-jobs");

    /**
     * Nodes are handled before jobs, so they are already settled when the abort events are
     * recorded.
     */
    public Object invoke(Object db, Object dispatcher) {
        ((IFn) cleanNodes.getRawRoot()).invoke(db);
        return ((IFn) cleanJobs.getRawRoot()).invoke(db, dispatcher);
    }
}
