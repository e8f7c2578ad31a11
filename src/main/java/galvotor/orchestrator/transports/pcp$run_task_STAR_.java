package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn run-task* [dispatcher internal-node-kill-fn job-id {:keys [noop params task timeout] :as _options} {:keys [files metadata]} {:keys [node] :as target}]): the agent runs the task (multi-file tasks need a newer agent); with a timeout (seconds) a task still
// running then calls the kill fn and fails with a task-timeout error.
public final class pcp$run_task_STAR_ extends AFunction {
    static final Var requireSupport = RT.var("galvotor.orchestrator.transports.pcp", "require-agent-support-for");
    static final Var dispatch = RT.var("galvotor.orchestrator.transports.pcp", "dispatch-action");
    static final Var args = RT.var("galvotor.orchestrator.transports.pcp", "run-task-args");
    static final Var value = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout");
    static final Var threadCall = RT.var("clojure.core.async", "thread-call");
    static final Var awaitWithTimeout = RT.var("galvotor.orchestrator.bolt.utils", "await-channel-with-timeout");
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke(Object dispatcher, Object killFn, Object jobId, Object options, Object taskData, Object target) {
        Object unsupported = ((IFn) requireSupport.getRawRoot()).invoke(RT.count(RT.get(taskData, RT.keyword(null, "files"))) > 1 ? RT.keyword(null, "run-task-multi-file") : RT.keyword(null, "run-task"), target);
        if (unsupported != null) return unsupported;
        AFunction run = new AFunction() {
            public Object invoke() {
                return ((IFn) dispatch.getRawRoot()).invoke(dispatcher, jobId, RT.get(target, node), "task", "run",
                        ((IFn) args.getRawRoot()).invoke(options, taskData), value.getRawRoot());
            }
        };
        Object timeout = RT.get(options, RT.keyword(null, "timeout"));
        if (timeout == null) return run.invoke();
        return ((IFn) awaitWithTimeout.getRawRoot()).invoke(((IFn) threadCall.getRawRoot()).invoke(run), killFn, timeout);
    }
}
