package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- get-bolt-server [http-client url headers http-params]): GET url with the headers;
// http-params are further request options (e.g. :query-params); the response goes to slurp-response.
public final class client$get_bolt_server extends AFunction {
    static final Var requestWithClient = RT.var("galvotor.orchestrator.http", "request-with-client");
    static final Var slurpResponse = RT.var("galvotor.orchestrator.bolt.client", "slurp-response");
    static final Var deref = RT.var("clojure.core", "deref");
    static final Keyword get = RT.keyword(null, "get");
    static final Keyword headersKey = RT.keyword(null, "headers");

    public Object invoke(Object httpClient, Object url, Object headers, Object httpParams) {
        Object opts = RT.assoc(httpParams == null ? RT.map() : httpParams, headersKey, headers);
        Object response = ((IFn) requestWithClient.getRawRoot()).invoke(httpClient, url, get, opts);
        return ((IFn) slurpResponse.getRawRoot()).invoke(url, ((IFn) deref.getRawRoot()).invoke(response));
    }
}
