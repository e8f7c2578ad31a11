package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn abs-url [request path]) : scheme://host + the request's :base-url (the v1 root) + path
public final class utils$abs_url extends AFunction {
    static final Var absUrl = RT.var("galvotor.orchestrator.utils", "abs-url");

    public Object invoke(Object request, Object path) {
        return ((IFn) absUrl.getRawRoot()).invoke(request, path);
    }
}
