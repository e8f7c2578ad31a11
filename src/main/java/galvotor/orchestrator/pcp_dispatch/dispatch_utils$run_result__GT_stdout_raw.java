package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn run-result->stdout-raw [result]): the agent's stdout, a string
public final class dispatch_utils$run_result__GT_stdout_raw extends AFunction {
    static final Keyword stdout = RT.keyword(null, "stdout");

    public Object invoke(Object result) {
        return RT.get(result, stdout);
    }
}
