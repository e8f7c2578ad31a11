/*
 * Sends the body as a POST through the given client and returns whatever request-with-client
 * returns, leaving any status check to the caller.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn send-payload [http-client url body headers]): POSTs body, returns the response map
// ({:status .. :body "<text>"} or {:error e})
public final class callbacks$send_payload extends AFunction {
    static final Var requestWithClient = RT.var("galvotor.http.client.sync", "request-with-client");
    static final Keyword method = RT.keyword(null, "method");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword as = RT.keyword(null, "as");
    static final Keyword text = RT.keyword(null, "text");

    public Object invoke(Object httpClient, Object callbackUrl, Object payload, Object requestHeaders) {
        // :as :text keeps the response body as a string; the request map comes first and the
        // client second, the same order used by the classifier code.
        return ((IFn) requestWithClient.getRawRoot()).invoke(
                RT.mapUniqueKeys(method, post, url, callbackUrl, body, payload, headers, requestHeaders, as, text), httpClient);
    }
}
