package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn run-file-upload [config plan-id user nodes run-options]) -> the node results; when the action
// cannot start (e.g. the file lookup failed) its nodes error out, the job ends and the plan gets the exception
public final class plan_actions$run_file_upload extends AFunction {
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var execute = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-file-upload");
    static final Var errorNode = RT.var("galvotor.orchestrator.job", "error-node");
    static final Var finishActionJob = RT.var("galvotor.orchestrator.bolt.utils", "finish-action-job");
    static final Var exceptionToError = RT.var("galvotor.orchestrator.bolt.utils", "exception->error");

    public Object invoke(Object config, Object planId, Object user, Object nodes, Object runOptions) {
        Object jobId = ((IFn) createActionJob.getRawRoot()).invoke(config, "plan_upload", planId, user, nodes, runOptions);
        try {
            return ((IFn) execute.getRawRoot()).invoke(config, planId, jobId, user, nodes, runOptions);
        } catch (RuntimeException e) {
            Object error = ((IFn) exceptionToError.getRawRoot()).invoke(e);
            for (ISeq s = RT.seq(nodes); s != null; s = s.next())
                ((IFn) errorNode.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")),
                        RT.get(config, RT.keyword(null, "callback-dispatcher")), jobId, s.first(), error);
            ((IFn) finishActionJob.getRawRoot()).invoke(config, jobId);
            throw e;
        }
    }
}
