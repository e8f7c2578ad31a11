package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn- format-async-run-options [run-options]): scope {:nodes targets} as the old plan executor gave it
public final class plan_actions$format_async_run_options extends AFunction {
    static final Keyword targets = RT.keyword(null, "targets");
    static final Keyword scope = RT.keyword(null, "scope");

    public Object invoke(Object runOptions) {
        if (RT.get(runOptions, scope) != null || RT.get(runOptions, targets) == null) return runOptions;
        return RT.assoc(runOptions, scope, RT.mapUniqueKeys(RT.keyword(null, "nodes"), RT.get(runOptions, targets)));
    }
}
