/*
 * Gives the JobType protocol var an empty map as its root only when it has no root yet, so loading
 * again keeps any existing protocol definition; returns nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce JobType {}) of (defprotocol JobType)
public final class job_type$fn__55163 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.job-type", "JobType");

    public Object invoke() {
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
