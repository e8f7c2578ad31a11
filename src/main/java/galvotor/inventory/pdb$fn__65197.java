/*
 * Installs the pdb-request function as the root of its Var and returns the Var. query-pdb and
 * submit-command! look that root up at each call, so they use whatever this installs, and they
 * fail until it has run.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn pdb-request [auth-client req]): sends req (its body as text) to PuppetDB and returns the
// response body parsed from JSON; a failed request or a non-2xx status throws ::pdb-error.
public final class pdb$fn__65197 extends AFunction {
    static final Var pdbRequest = RT.var("galvotor.inventory.pdb", "pdb-request");
    static final Var requestWithClient = RT.var("galvotor.http.client.sync", "request-with-client");
    static final Var validStatus = RT.var("galvotor.inventory.pdb", "valid-status?");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword as = RT.keyword(null, "as");
    static final Keyword text = RT.keyword(null, "text");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword pdbError = RT.keyword("galvotor.inventory", "pdb-error");

    public Object invoke() {
        pdbRequest.bindRoot(new AFunction() {
            public Object invoke(Object authClient, Object req) {
                // RT.assoc yields a new map with :as :text, leaving the caller's request map as it
                // was; the client is passed as the second argument.
                Object response = ((IFn) requestWithClient.getRawRoot()).invoke(RT.assoc(req, as, text), authClient);
                Object failure = RT.get(response, error);
                // Success needs both no :error entry and a status accepted by valid-status?; a
                // 404, for example, clears the first test, fails the second, and throws with its
                // status and body in the details.
                if (failure == null && RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(RT.get(response, status)))) {
                    // Passing true to parse-string turns JSON object keys into keywords, so
                    // {"name":"x"} comes back as {:name "x"}, which is the shape the callers read.
                    return ((IFn) parseString.getRawRoot()).invoke(RT.get(response, body), Boolean.TRUE);
                }
                // String.format prints a missing :url as "null".
                String message = String.format("PuppetDB request to %s failed", RT.get(req, url));
                // A transport failure keeps only its error as text; an HTTP failure keeps the
                // status and the unparsed body text instead.
                Object info = failure == null
                        ? RT.mapUniqueKeys(url, RT.get(req, url), status, RT.get(response, status), body, RT.get(response, body))
                        : RT.mapUniqueKeys(url, RT.get(req, url), error, failure.toString());
                // ex-info returns an ExceptionInfo, which is a RuntimeException, so the cast
                // holds; its :kind is what wrap-exception-handling looks up in
                // inventory-error-map.
                throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message,
                        RT.mapUniqueKeys(kind, pdbError, msg, message, details, info));
            }
        });
        return pdbRequest;
    }
}
