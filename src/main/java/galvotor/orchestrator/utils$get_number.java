package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-number [m k default]) : the number at k in m (a number or a numeric string), else default
public final class utils$get_number extends AFunction {
    static final Var safeParseInt = RT.var("galvotor.orchestrator.utils", "safe-parse-int");

    public Object invoke(Object m, Object k, Object dflt) {
        Object value = RT.get(m, k);
        if (value instanceof Number) return value;
        Object parsed = value instanceof String ? ((IFn) safeParseInt.getRawRoot()).invoke(value) : null;
        return parsed == null ? dflt : parsed;
    }
}
