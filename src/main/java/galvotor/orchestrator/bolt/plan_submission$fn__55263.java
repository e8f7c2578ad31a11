/*
 * Builds the dispatcher for submit-plan. It ignores the cache argument and returns an
 * eight-argument function. That function calls submit_plan directly on objects implementing the
 * PlanSubmission interface. For any other object it looks up the implementation for the object's
 * type with find-protocol-method and calls that.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.bolt.plan_submission.PlanSubmission;

// method builder of PlanSubmission/submit-plan [this job-type plan-name plan-data params options user permissions]
public final class plan_submission$fn__55263 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.bolt.plan-submission", "PlanSubmission");
    static final Keyword method = RT.keyword(null, "submit-plan");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object jobType, Object planName, Object planData, Object params, Object options,
                                 Object user, Object permissions) {
                // Direct interface call, with no lookup.
                if (x instanceof PlanSubmission)
                    return ((PlanSubmission) x).submit_plan(jobType, planName, planData, params, options, user, permissions);
                // The looked-up function gets the same eight arguments, with x first;
                // find-protocol-method throws IllegalArgumentException when no implementation
                // exists for x's type.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, jobType, planName, planData, params, options, user, permissions);
            }
        };
    }
}
