package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;

// (defn key->param-name [param-key]) : :a/b -> "a/b", :a -> "a", "a" -> "a"
public final class pcore$key__GT_param_name extends AFunction {
    public Object invoke(Object paramKey) {
        return paramKey instanceof Keyword ? paramKey.toString().substring(1) : String.valueOf(paramKey);
    }
}
