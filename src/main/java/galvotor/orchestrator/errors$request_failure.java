/*
 * Returns an ex-info exception describing a failed request, built from method, url, status and
 * message, for the caller to throw. Method, url and status are kept in :details, while message
 * appears only in the text.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn request-failure [method url status message] (ex-info msg {:kind ::request-failure :msg msg :details ...}))
public final class errors$request_failure extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword requestFailure = RT.keyword("galvotor.orchestrator", "request-failure");
    static final Keyword methodKey = RT.keyword(null, "method");
    static final Keyword urlKey = RT.keyword(null, "url");
    static final Keyword statusKey = RT.keyword(null, "status");

    public Object invoke(Object method, Object url, Object status, Object message) {
        // For "GET", "/jobs", 500 and "boom" the text reads "GET request to /jobs failed with
        // status 500: boom".
        String text = String.format("%s request to %s failed with status %s: %s", method, url, status, message);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, requestFailure, msg, text, details, RT.mapUniqueKeys(methodKey, method, urlKey, url, statusKey, status)));
    }
}
