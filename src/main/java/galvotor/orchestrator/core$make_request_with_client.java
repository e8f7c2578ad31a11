/*
 * Runs one HTTP request on a given async client and turns the response into {:status :body} or an
 * exception. Default JSON headers sit under params' own :headers. The future from the http
 * namespace is dereferenced, which blocks until a response arrives. A 200 body goes through
 * maybe-parse-stream chosen by content type. Other statuses are read as text and either returned,
 * when listed in :allowed-status, or thrown as request-failure.
 */
package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn- make-request-with-client [client method url params & {:keys [allowed-status accept-headers]}])
// JSON headers (params' :headers win), waits for the response; 200 gives the parsed body, a status in
// allowed-status the raw body text, any other status (or a failed request) throws.
public final class core$make_request_with_client extends RestFn {
    static final Var requestWithClient = RT.var("galvotor.orchestrator.http", "request-with-client");
    static final Var maybeParseStream = RT.var("galvotor.orchestrator.core", "maybe-parse-stream");
    static final Var requestFailure = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Var deref = RT.var("clojure.core", "deref");
    static final Var slurp = RT.var("clojure.core", "slurp");
    static final Keyword allowedStatus = RT.keyword(null, "allowed-status");
    static final Keyword acceptHeaders = RT.keyword(null, "accept-headers");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");

    public int getRequiredArity() {
        return 4;
    }

    protected Object doInvoke(Object client, Object method, Object url, Object params, Object rest) {
        Object kwargs = PersistentHashMap.create((ISeq) rest);
        Object accept = RT.get(kwargs, acceptHeaders);
        Object defaults = RT.map("Content-Type", "application/json",
                "Accept", accept == null ? "application/json, text/pson" : accept);
        // merge lets params' :headers override the defaults key by key, e.g. a given "Accept"
        // replaces the default; a key with other casing such as "accept" is kept beside it.
        Object req = RT.assoc(params, headers, ((IFn) merge.getRawRoot()).invoke(defaults, RT.get(params, headers)));
        Object response = ((IFn) deref.getRawRoot()).invoke(
                ((IFn) requestWithClient.getRawRoot()).invoke(client, url, method, req));
        // A transport error recorded in the response is rethrown as is, before the status is
        // looked at.
        if (RT.get(response, error) != null) throw Util.sneakyThrow((Throwable) RT.get(response, error));
        Object code = RT.get(response, status);
        Object stream = RT.get(response, body);
        if (Util.equiv(code, 200L)) {
            // The type is cut at ';' and trimmed, so "application/json; charset=utf-8" selects the
            // JSON parser; a missing header gives "" and the body is read as text.
            String contentType = (String) RT.get(RT.get(response, headers), "content-type", "");
            Object parsed = stream == null ? null
                    : ((IFn) maybeParseStream.getRawRoot()).invoke(contentType.split(";")[0].trim(), stream);
            return RT.mapUniqueKeys(status, code, body, parsed);
        }
        // For any non-200 status the body is read once to a string, and that string serves both
        // the allowed result and the failure.
        Object raw = stream == null ? null : ((IFn) slurp.getRawRoot()).invoke(stream);
        // allowed-status is scanned in order; nil or an empty collection allows nothing besides
        // 200.
        for (ISeq s = RT.seq(RT.get(kwargs, allowedStatus)); s != null; s = s.next())
            if (Util.equiv(s.first(), code)) return RT.mapUniqueKeys(status, code, body, raw);
        throw Util.sneakyThrow((Throwable) ((IFn) requestFailure.getRawRoot()).invoke(method, url, code, raw));
    }
}
