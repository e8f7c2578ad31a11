package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-job-privileged [{:keys [database] :as config} command optional nodes owner options]): as
// create-job, for jobs the service starts on its own behalf
public final class job$create_job_privileged extends AFunction {
    static final Var createJob = RT.var("galvotor.orchestrator.job", "create-job");

    public Object invoke(Object config, Object command, Object optional, Object nodes, Object owner, Object options) {
        return ((IFn) createJob.getRawRoot()).invoke(config, command, optional, nodes, owner, options);
    }
}
