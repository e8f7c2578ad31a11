/*
 * Looks up a job type by name in the given map of supported types and returns it, throwing the
 * error built by the errors namespace's invalid-job-data when the lookup yields nothing.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn job-type-name->job-type [job-type-name supported-job-types]) : the JobType registered under the
// name, else throws :galvotor.orchestrator/invalid-job-data
public final class job_type$job_type_name__GT_job_type extends AFunction {
    static final Var invalidJobData = RT.var("galvotor.orchestrator.errors", "invalid-job-data");

    public Object invoke(Object jobTypeName, Object supportedJobTypes) {
        Object jobType = RT.get(supportedJobTypes, jobTypeName);
        // A name mapped to nil also counts as unsupported, since only the looked-up value is
        // tested; for example, "x" missing from the map throws with data {:type "x"} and message
        // "Unsupported job type x".
        if (jobType == null)
            throw Util.sneakyThrow((Throwable) ((IFn) invalidJobData.getRawRoot()).invoke(
                    RT.map(RT.keyword(null, "type"), jobTypeName), "Unsupported job type " + jobTypeName));
        return jobType;
    }
}
