/*
 * Fetches an environment's transports over HTTP and decides from the response what to return or
 * throw. A transport error stored in the response is rethrown first. Then the status picks the
 * outcome. 200 parses the JSON body, 404 raises the unknown-environment error, and any other
 * status raises request-failure with the method, endpoint, status and body.
 */
package galvotor.orchestrator.transport_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn get-transports [url http-client environment]): the transport schemas of the environment from
// the master's environment_transports API (JSON, keyword keys); unknown-environment on 404,
// request-failure on any other failed status.
public final class master$get_transports extends AFunction {
    static final Var get = RT.var("galvotor.orchestrator.http", "get");
    static final Var deref = RT.var("clojure.core", "deref");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var unknownEnvironment = RT.var("galvotor.orchestrator.errors", "unknown-environment");
    static final Var requestFailure = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Keyword as = RT.keyword(null, "as");
    static final Keyword text = RT.keyword(null, "text");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");

    public Object invoke(Object url, Object httpClient, Object environment) {
        // The endpoint is built once and reused in the request-failure error, so the reported URL
        // matches the one requested.
        String endpoint = url + "/puppet/v3/environment_transports";
        // The environment is sent as a query parameter. :as :text asks for the body as a string,
        // which parse-string needs below.
        Object opts = RT.mapUniqueKeys(queryParams, RT.map("environment", environment), as, text);
        // The request's result is dereferenced, so this function waits for the response before
        // inspecting it.
        Object response = ((IFn) deref.getRawRoot())
                .invoke(((IFn) get.getRawRoot()).invoke(httpClient, endpoint, opts));
        // A connection-level failure shows up under :error instead of a status. It is rethrown
        // unchecked through sneakyThrow, before the status is read.
        if (RT.get(response, error) != null) throw Util.sneakyThrow((Throwable) RT.get(response, error));
        Object code = RT.get(response, status);
        // The status is compared as a long. The true flag makes cheshire turn JSON object keys
        // into keywords.
        if (Util.equiv(code, 200L)) return ((IFn) parseString.getRawRoot()).invoke(RT.get(response, body), true);
        // Any status other than 200 or 404, for example 500, falls through to the request-failure
        // throw below.
        if (Util.equiv(code, 404L))
            throw Util.sneakyThrow((Throwable) ((IFn) unknownEnvironment.getRawRoot()).invoke(environment));
        throw Util.sneakyThrow((Throwable) ((IFn) requestFailure.getRawRoot())
                .invoke("GET", endpoint, code, RT.get(response, body)));
    }
}
