/*
 * Asks the target's agent to fetch files for one node. It first checks that the agent supports
 * upload-file and returns that check's non-nil answer as the result when it does not; otherwise it
 * dispatches a "file"/"upload" action whose arguments come from files alone.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn upload-file* [dispatcher job-id files source dest {:keys [node] :as target}]): the agent downloads files (pcp upload metadata, each naming its destination).
public final class pcp$upload_file_STAR_ extends AFunction {
    /**
     * A non-nil return from this function is the failure result and stops the dispatch before
     * anything is sent.
     */
    static final Var requireSupport = RT.var("galvotor.orchestrator.transports.pcp", "require-agent-support-for");
    static final Var dispatch = RT.var("galvotor.orchestrator.transports.pcp", "dispatch-action");
    static final Var args = RT.var("galvotor.orchestrator.transports.pcp", "upload-file-args");
    static final Var value = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout");
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke(Object dispatcher, Object jobId, Object files, Object source, Object dest, Object target) {
        Object unsupported = ((IFn) requireSupport.getRawRoot()).invoke(RT.keyword(null, "upload-file"), target);
        if (unsupported != null) return unsupported;
        // Only the target's :node goes to dispatch-action, and run-result->stdout is passed as a
        // function value for dispatch-action to apply, not called here.
        return ((IFn) dispatch.getRawRoot()).invoke(dispatcher, jobId, RT.get(target, node), "file", "upload",
                ((IFn) args.getRawRoot()).invoke(files), value.getRawRoot());
    }
}
