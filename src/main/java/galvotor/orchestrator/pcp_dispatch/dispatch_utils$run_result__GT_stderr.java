package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn run-result->stderr [result]): the agent's stderr, a string
public final class dispatch_utils$run_result__GT_stderr extends AFunction {
    static final Keyword stderr = RT.keyword(null, "stderr");

    public Object invoke(Object result) {
        return RT.get(result, stderr);
    }
}
