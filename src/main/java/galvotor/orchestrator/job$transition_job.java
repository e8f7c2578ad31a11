package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn transition-job [db job-id state]): closes the current job_statuses row and opens one for state
public final class job$transition_job extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object db, Object jobId, Object state) {
        IFn exec = (IFn) execute.getRawRoot();
        exec.invoke(db, RT.vector("UPDATE job_statuses SET exit_time = now() WHERE job_id = ? AND exit_time IS NULL", jobId));
        exec.invoke(db, RT.vector("INSERT INTO job_statuses (job_id, state) VALUES (?, ?)", jobId, state));
        return state;
    }
}
