package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// (defn get-request [url params & {:keys [allowed-status client accept-headers]}])
// params carries the request options, e.g. :query-params.
public final class core$get_request extends RestFn {
    static final Var applyFn = RT.var("clojure.core", "apply");
    static final Var makeRequest = RT.var("galvotor.orchestrator.core", "make-request");
    static final Keyword get = RT.keyword(null, "get");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object url, Object params, Object rest) {
        return ((IFn) applyFn.getRawRoot()).invoke(makeRequest.getRawRoot(), get, url, params, rest);
    }
}
