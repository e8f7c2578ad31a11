/*
 * Sends one PuppetDB v4 query as a JSON POST and returns the unparsed HTTP response map, turning
 * transport and status failures into exceptions. The body holds the query plus whichever paging
 * options are set. The URL is the base URL, the fixed query path and the endpoint joined as plain
 * strings.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn execute-query-raw [client puppetdb-url token endpoint q {:keys [limit offset order_by include_total]}]):
// POST <puppetdb-url>/pdb/query/v4<endpoint> {"query": q, paging...}, with the token as X-Authentication
// when given; a failed request is rethrown, a non-2xx status throws ::query-error; else the raw response.
public final class client$execute_query_raw extends AFunction {
    static final Var requestWithClient = RT.var("galvotor.http.client.sync", "request-with-client");
    static final Var validStatus = RT.var("galvotor.orchestrator.puppetdb.client", "valid-status?");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var slurp = RT.var("clojure.core", "slurp");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword method = RT.keyword(null, "method");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword query = RT.keyword(null, "query");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword endpointKey = RT.keyword(null, "endpoint");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword queryError = RT.keyword("galvotor.orchestrator", "query-error");
    static final Keyword[] paging = {RT.keyword(null, "limit"), RT.keyword(null, "offset"),
            RT.keyword(null, "order_by"), RT.keyword(null, "include_total")};

    public Object invoke(Object client, Object puppetdbUrl, Object token, Object endpoint, Object q, Object pagination) {
        Object payload = RT.mapUniqueKeys(query, q);
        // A key is copied only when its value is non-nil, so a nil pagination map, or one holding
        // only nils, sends just {"query": q}. An include_total of false is kept, because false is
        // not nil.
        for (Keyword k : paging)
            if (RT.get(pagination, k) != null) payload = RT.assoc(payload, k, RT.get(pagination, k));
        Object requestHeaders = RT.mapUniqueKeys("Content-Type", "application/json");
        // The X-Authentication header is added only for a non-nil token. The certificate client
        // passes nil, so its requests carry only Content-Type.
        if (token != null) requestHeaders = RT.assoc(requestHeaders, "X-Authentication", token);
        // No separator is inserted between the parts, so a base "B" and endpoint "/nodes" give
        // "B/pdb/query/v4/nodes", while an endpoint without a leading slash would be glued onto
        // "v4".
        Object req = RT.mapUniqueKeys(method, post, url, puppetdbUrl + "/pdb/query/v4" + endpoint, headers, requestHeaders,
                body, ((IFn) generateString.getRawRoot()).invoke(payload));
        Object response = ((IFn) requestWithClient.getRawRoot()).invoke(req, client);
        // A transport error under :error is rethrown unchanged, as an unchecked exception, before
        // the status is read, so valid-status? never has to cast the status of a failed request.
        if (RT.get(response, error) != null) throw Util.sneakyThrow((Throwable) RT.get(response, error));
        // Any status from 200 to 299 returns the response untouched, leaving the body for the
        // caller to read.
        if (RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(RT.get(response, status)))) return response;
        // A missing body is reported as empty text, so the message never shows "null".
        Object text = RT.get(response, body) == null ? "" : ((IFn) slurp.getRawRoot()).invoke(RT.get(response, body));
        String message = String.format("PuppetDB query failed with status %s: %s", RT.get(response, status), text);
        // The ex-info data holds :kind :galvotor.orchestrator/query-error, the message again under
        // :msg, and :details with the status, endpoint and query, so callers can branch on :kind.
        // For example, a 400 reads "PuppetDB query failed with status 400: " followed by the body
        // text.
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message, RT.mapUniqueKeys(kind, queryError, msg, message,
                details, RT.mapUniqueKeys(status, RT.get(response, status), endpointKey, endpoint, query, q)));
    }
}
