/*
 * Sends a POST to a bolt server and passes the reply to slurp-response. The four-argument form
 * runs the five-argument one with no extra params. The body is JSON-encoded by cheshire and placed
 * under :body, with the headers under :headers. The request goes out through
 * http/request-with-client, and its result is dereferenced, with the wait bounded by :timeout when
 * one is given.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.TimeoutException;

// (defn- post-bolt-server ([http-client url body headers]) ([http-client url body headers http-params])):
// POST body as JSON; http-params are further request options, :timeout (seconds) bounds the wait,
// after which the request counts as failed. The response goes to slurp-response.
public final class client$post_bolt_server extends AFunction {
    static final Var requestWithClient = RT.var("galvotor.orchestrator.http", "request-with-client");
    static final Var slurpResponse = RT.var("galvotor.orchestrator.bolt.client", "slurp-response");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var deref = RT.var("clojure.core", "deref");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword headersKey = RT.keyword(null, "headers");
    static final Keyword bodyKey = RT.keyword(null, "body");
    static final Keyword timeout = RT.keyword(null, "timeout");
    static final Keyword error = RT.keyword(null, "error");

    public Object invoke(Object httpClient, Object url, Object body, Object headers) {
        return invoke(httpClient, url, body, headers, null);
    }

    public Object invoke(Object httpClient, Object url, Object body, Object headers, Object httpParams) {
        // Headers and body are added after the params, so any :headers or :body in http-params is
        // replaced; nil params start from an empty map.
        Object opts = RT.assoc(RT.assoc(httpParams == null ? RT.map() : httpParams, headersKey, headers),
                bodyKey, ((IFn) generateString.getRawRoot()).invoke(body));
        Object response = ((IFn) requestWithClient.getRawRoot()).invoke(httpClient, url, post, opts);
        // Only http-params can supply :timeout here; for example, :timeout 30 gives a wait of 30 *
        // 1000 = 30000 ms.
        Object seconds = RT.get(opts, timeout);
        // Without :timeout the deref blocks until the response arrives. On timeout it yields the
        // {:error TimeoutException} map, which slurp-response then throws as "No response from
        // <url> in 30s".
        Object result = seconds == null ? ((IFn) deref.getRawRoot()).invoke(response)
                : ((IFn) deref.getRawRoot()).invoke(response, RT.longCast(seconds) * 1000,
                        RT.map(error, new TimeoutException("No response from " + url + " in " + seconds + "s")));
        return ((IFn) slurpResponse.getRawRoot()).invoke(url, result);
    }
}
