package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn sanitize-prune-days-threshold [threshold]): job-prune-days-default when threshold is not a number,
// else threshold raised to at least 2
public final class service$sanitize_prune_days_threshold extends AFunction {
    static final Var pruneDaysDefault = RT.var("galvotor.orchestrator.service", "job-prune-days-default");

    public Object invoke(Object threshold) {
        if (!(threshold instanceof Number)) return pruneDaysDefault.getRawRoot();
        return Math.max(2L, RT.longCast(threshold));
    }
}
