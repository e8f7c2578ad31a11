package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn run-result->stdout [result]): stdout parsed as JSON (keyword keys) when it holds a JSON object,
// else {:_output <raw stdout>}
public final class dispatch_utils$run_result__GT_stdout extends AFunction {
    static final Var stdoutRaw = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout-raw");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword output = RT.keyword(null, "_output");

    public Object invoke(Object result) {
        Object raw = ((IFn) stdoutRaw.getRawRoot()).invoke(result);
        try {
            Object parsed = ((IFn) parseString.getRawRoot()).invoke(raw, true);
            if (parsed instanceof IPersistentMap) return parsed;
        } catch (Exception notJson) {
            // not JSON: the raw output below
        }
        return RT.mapUniqueKeys(output, raw);
    }
}
