package galvotor.http.client;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get ([url] ...) ([url opts] ...)): synchronous HTTP GET, raising the error if one is returned.
public final class sync$get extends AFunction {
    static final Var requestOrThrow = RT.var("galvotor.http.client.sync", "request-or-throw");
    static final Keyword method = RT.keyword(null, "get");

    public Object invoke(Object url) {
        return invoke(url, null);
    }

    public Object invoke(Object url, Object opts) {
        return ((IFn) requestOrThrow.getRawRoot()).invoke(method, url, opts);
    }
}
