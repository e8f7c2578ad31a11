/*
 * Builds the dispatcher for validate-and-transform-data, forwarding owner, source and raw input to
 * a JobType implementer's method or to the protocol extension resolved for any other value.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.job_type.JobType;

// method builder of JobType/validate-and-transform-data [this owner source raw-job-input]
public final class job_type$fn__55239 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.job-type", "JobType");
    static final Keyword method = RT.keyword(null, "validate-and-transform-data");

    /**
     * The cache argument goes unused; every call makes a new dispatcher.
     */
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object owner, Object source, Object rawJobInput) {
                if (x instanceof JobType)
                    return ((JobType) x).validate_and_transform_data(owner, source, rawJobInput);
                // The extension is found through find-protocol-method each time and called with
                // the value followed by the three inputs.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, owner, source, rawJobInput);
            }
        };
    }
}
