package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn link [request name path] {:name name :href (abs-url request path)})
public final class api$link extends AFunction {
    static final Var absUrl = RT.var("galvotor.orchestrator.api.utils", "abs-url");

    public Object invoke(Object request, Object name, Object path) {
        return RT.mapUniqueKeys(RT.keyword(null, "name"), name, RT.keyword(null, "href"),
                ((IFn) absUrl.getRawRoot()).invoke(request, path));
    }
}
