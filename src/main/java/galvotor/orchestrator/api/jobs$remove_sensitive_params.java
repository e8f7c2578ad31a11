package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn remove-sensitive-params [{:keys [params sensitive] :as options}]) : options with the params named in
// sensitive removed from :params (options without :params as they are)
public final class jobs$remove_sensitive_params extends AFunction {
    static final Var apply = RT.var("clojure.core", "apply");
    static final Var dissoc = RT.var("clojure.core", "dissoc");
    static final Var map = RT.var("clojure.core", "map");
    static final Var keyword = RT.var("clojure.core", "keyword");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword sensitive = RT.keyword(null, "sensitive");

    public Object invoke(Object options) {
        Object p = RT.get(options, params);
        if (p == null || RT.count(RT.get(options, sensitive)) == 0) return options;
        Object names = ((IFn) map.getRawRoot()).invoke(keyword.getRawRoot(), RT.get(options, sensitive));
        return RT.assoc(options, params, ((IFn) apply.getRawRoot()).invoke(dissoc.getRawRoot(), p, names));
    }
}
