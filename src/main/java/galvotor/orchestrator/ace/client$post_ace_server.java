/*
 * Sends a JSON POST to an ACE server URL and turns the reply into parsed data or an exception. The
 * body map is serialized with cheshire and sent with standard-headers through request-with-client.
 * That call's result is dereferenced, so the caller blocks until a response arrives. Both
 * ace-execute-catalog* and, by the same pattern, other ACE calls rely on this function for error
 * handling.
 */
package galvotor.orchestrator.ace;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn- post-ace-server [http-client url body]): POST body as JSON with standard-headers; a failed
// request throws its error, status 200 gives the JSON body with keyword keys, any other status
// throws errors/request-failure with the body text.
public final class client$post_ace_server extends AFunction {
    static final Var requestWithClient = RT.var("galvotor.orchestrator.http", "request-with-client");
    static final Var standardHeaders = RT.var("galvotor.orchestrator.ace.client", "standard-headers");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var requestFailure = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Var deref = RT.var("clojure.core", "deref");
    static final Var slurp = RT.var("clojure.core", "slurp");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword status = RT.keyword(null, "status");

    public Object invoke(Object httpClient, Object url, Object requestBody) {
        Object opts = RT.map(headers, standardHeaders.getRawRoot(),
                body, ((IFn) generateString.getRawRoot()).invoke(requestBody));
        // Dereferencing waits for the response map. The later steps read :error, :body and :status
        // from it.
        Object response = ((IFn) deref.getRawRoot()).invoke(
                ((IFn) requestWithClient.getRawRoot()).invoke(httpClient, url, post, opts));
        // A transport error stored under :error is rethrown as is, before the body or status is
        // looked at.
        if (RT.get(response, error) != null) throw Util.sneakyThrow((Throwable) RT.get(response, error));
        Object stream = RT.get(response, body);
        // The body is slurped to a string once. A missing body leaves text nil, and that nil is
        // still passed to the parse or failure step.
        Object text = stream == null ? null : ((IFn) slurp.getRawRoot()).invoke(stream);
        // Only a status equal to 200 counts as success, so a 201 or 204 goes to the failure
        // branch. The true flag makes JSON keys into keywords, so {"status":"success"} parses to
        // {:status "success"}.
        if (Util.equiv(RT.get(response, status), 200L)) return ((IFn) parseString.getRawRoot()).invoke(text, true);
        // For every other status, the errors namespace builds a throwable from :post, the URL, the
        // status and the body text, and it is thrown.
        throw Util.sneakyThrow((Throwable) ((IFn) requestFailure.getRawRoot()).invoke(
                post, url, RT.get(response, status), text));
    }
}
