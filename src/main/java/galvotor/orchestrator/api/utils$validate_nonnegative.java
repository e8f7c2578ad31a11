package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-nonnegative [limit param-name]) : nil when absent, else (parse-natural limit param-name)
public final class utils$validate_nonnegative extends AFunction {
    static final Var parseNatural = RT.var("galvotor.orchestrator.api.utils", "parse-natural");

    public Object invoke(Object limit, Object paramName) {
        return limit == null ? null : ((IFn) parseNatural.getRawRoot()).invoke(limit, paramName);
    }
}
