package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn run-result->exit-code [result]): the exit code of the agent's action
public final class dispatch_utils$run_result__GT_exit_code extends AFunction {
    static final Keyword exitcode = RT.keyword(null, "exitcode");

    public Object invoke(Object result) {
        return RT.get(result, exitcode);
    }
}
