/*
 * Builds, without throwing, an ExceptionInfo of kind benchmark-failure whose message prefixes the
 * given text with "Benchmark failed: ".
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn benchmark-failure [message] (ex-info msg {:kind ::benchmark-failure :msg msg :details ...}))
public final class errors$benchmark_failure extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword benchmarkFailure = RT.keyword("galvotor.orchestrator", "benchmark-failure");

    public Object invoke(Object message) {
        // A nil message formats as "null"; for example, "slow" gives "Benchmark failed: slow".
        String text = String.format("Benchmark failed: %s", message);
        // Details is an empty map, so the text is the only place the input appears.
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, benchmarkFailure, msg, text, details, RT.mapUniqueKeys()));
    }
}
