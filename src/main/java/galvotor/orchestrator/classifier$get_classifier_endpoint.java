/*
 * Fetches one classifier resource by GET and turns the response into data or an exception. A 2xx
 * answer gives the parsed JSON body with keyword keys and a 404 gives nil. Any other status raises
 * request-failure carrying the classifier's parsed error message. When the request itself fails,
 * the transport error is rethrown.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn get-classifier-endpoint [client path classifier-url options]): GET <classifier-url><path> with
// the request options (e.g. :headers); the parsed JSON body (keyword keys) on 2xx, nil on 404, else
// errors/request-failure with the classifier's error message. A failed request is rethrown.
public final class classifier$get_classifier_endpoint extends AFunction {
    static final Var requestWithClient = RT.var("galvotor.http.client.sync", "request-with-client");
    static final Var requestFailure = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Var safeParseErrorMsg = RT.var("galvotor.orchestrator.classifier", "safe-parse-error-msg");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Keyword method = RT.keyword(null, "method");
    static final Keyword get = RT.keyword(null, "get");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword as = RT.keyword(null, "as");
    static final Keyword text = RT.keyword(null, "text");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");

    public Object invoke(Object client, Object path, Object classifierUrl, Object options) {
        // The url and path are joined without adding or removing a slash, e.g. <classifier-url>
        // plus /v1/groups/<id>.
        String target = classifierUrl + "" + path;
        // options comes first in merge, so :method, :url and :as here override the same keys from
        // options, while its :headers pass through.
        Object req = ((IFn) merge.getRawRoot()).invoke(options, RT.mapUniqueKeys(method, get, url, target, as, text));
        Object response = ((IFn) requestWithClient.getRawRoot()).invoke(req, client);
        // request-with-client reports a transport failure as :error instead of a status, and
        // sneakyThrow rethrows that throwable unwrapped.
        if (RT.get(response, error) != null) throw Util.sneakyThrow((Throwable) RT.get(response, error));
        long code = RT.longCast(RT.get(response, status));
        // 404 is checked before the range test, so a missing resource gives nil; get_group_name
        // turns that nil into unknown-node-group.
        if (code == 404) return null;
        // A 302 or a 500, for example, lands here and raises request-failure with the method, url,
        // status and error message.
        if (code < 200 || code > 299)
            throw (RuntimeException) ((IFn) requestFailure.getRawRoot()).invoke("GET", target, code,
                    ((IFn) safeParseErrorMsg.getRawRoot()).invoke(RT.get(response, body)));
        return ((IFn) parseString.getRawRoot()).invoke(RT.get(response, body), true);
    }
}
