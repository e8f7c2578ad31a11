package galvotor.http.client;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn post ([url] ...) ([url opts] ...)): synchronous HTTP POST, raising the error if one is returned.
public final class sync$post extends AFunction {
    static final Var requestOrThrow = RT.var("galvotor.http.client.sync", "request-or-throw");
    static final Keyword method = RT.keyword(null, "post");

    public Object invoke(Object url) {
        return invoke(url, null);
    }

    public Object invoke(Object url, Object opts) {
        return ((IFn) requestOrThrow.getRawRoot()).invoke(method, url, opts);
    }
}
