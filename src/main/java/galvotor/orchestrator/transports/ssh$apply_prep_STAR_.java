package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- apply-prep* [bolt-client job-id {:keys [environment project_id ref] :as _run-options} target]):
// prepares target over ssh for applying code of the project "<project_id>_<ref>" (none for an environment).
public final class ssh$apply_prep_STAR_ extends AFunction {
    static final Var applyPrep = RT.var("galvotor.orchestrator.bolt.client", "ssh-apply-prep");
    static final Var process = RT.var("galvotor.orchestrator.transport", "process-bolt-response");
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword ref = RT.keyword(null, "ref");

    public Object invoke(Object boltClient, Object jobId, Object runOptions, Object target) {
        Object id = RT.get(runOptions, projectId);
        Object versionedProject = id == null ? null : id + "_" + RT.get(runOptions, ref);
        return ((IFn) process.getRawRoot()).invoke(
                ((IFn) applyPrep.getRawRoot()).invoke(boltClient, target, versionedProject, jobId));
    }
}
