/*
 * Reads the request's authentication token, preferring the x-authentication header over the token
 * query parameter.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn extract-token-from-request [request]) : the X-Authentication header, else the token query parameter
public final class utils$extract_token_from_request extends AFunction {
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword queryParams = RT.keyword(null, "query-params");

    public Object invoke(Object request) {
        // Header keys are looked up as exact lowercase strings.
        Object token = RT.get(RT.get(request, headers), "x-authentication");
        // The fallback runs only when the header is absent or nil, and the result is nil when
        // neither source has a token.
        return token != null ? token : RT.get(RT.get(request, queryParams), "token");
    }
}
