/*
 * Builds the dispatcher for create-submitted-job: JobType implementers receive db and the
 * scheduled job through the interface method, and other values through the protocol extension
 * found for them.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.job_type.JobType;

// method builder of JobType/create-submitted-job [this db scheduled-job]
public final class job_type$fn__55205 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.job-type", "JobType");
    static final Keyword method = RT.keyword(null, "create-submitted-job");

    /**
     * Returns a new dispatcher on each call without reading cache.
     */
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object db, Object scheduledJob) {
                if (x instanceof JobType)
                    return ((JobType) x).create_submitted_job(db, scheduledJob);
                // The extension receives the value itself first, then db and the scheduled job, in
                // the protocol's argument order.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, db, scheduledJob);
            }
        };
    }
}
