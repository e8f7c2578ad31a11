/*
 * Sends a POST through make-request after replacing (:body params) with its JSON text, passing
 * trailing keyword arguments on unchanged.
 */
package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// (defn post-request [url params & {:keys [allowed-status client]}])
// (:body params) is sent as its JSON text.
public final class core$post_request extends RestFn {
    static final Var applyFn = RT.var("clojure.core", "apply");
    static final Var makeRequest = RT.var("galvotor.orchestrator.core", "make-request");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword body = RT.keyword(null, "body");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object url, Object params, Object rest) {
        // The body is encoded first so the http layer receives a string; a missing :body is
        // encoded as JSON null.
        Object json = ((IFn) generateString.getRawRoot()).invoke(RT.get(params, body));
        return ((IFn) applyFn.getRawRoot()).invoke(makeRequest.getRawRoot(), post, url,
                RT.assoc(params, body, json), rest);
    }
}
