/*
 * Installs inventory-request, which performs a synchronous JSON POST and returns the parsed
 * result. It serializes body with cheshire, merges the caller's headers over standard-headers, and
 * sends the request through the synchronous client with the reply read as text. The response then
 * goes to parse-response, which rethrows request errors, throws on non-2xx statuses and parses the
 * JSON reply.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn inventory-request [http-client url headers body]): POSTs body as JSON with standard-headers (and
// headers, e.g. the X-Authentication token), returns (parse-response url response)
public final class client$fn__48102 extends AFunction {
    static final Var inventoryRequest = RT.var("galvotor.orchestrator.inventory.client", "inventory-request");
    static final Var parseResponse = RT.var("galvotor.orchestrator.inventory.client", "parse-response");
    static final Var standardHeaders = RT.var("galvotor.orchestrator.inventory.client", "standard-headers");
    static final Var requestWithClient = RT.var("galvotor.http.client.sync", "request-with-client");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Keyword method = RT.keyword(null, "method");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword urlKey = RT.keyword(null, "url");
    static final Keyword headersKey = RT.keyword(null, "headers");
    static final Keyword bodyKey = RT.keyword(null, "body");
    static final Keyword as = RT.keyword(null, "as");
    static final Keyword text = RT.keyword(null, "text");

    public Object invoke() {
        inventoryRequest.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object headers, Object body) {
                // The request map comes first and the client second. Because merge applies the
                // caller's headers last, a caller header replaces a standard header of the same
                // name, and nil headers leave the standard ones as they are.
                Object response = ((IFn) requestWithClient.getRawRoot()).invoke(RT.mapUniqueKeys(method, post, urlKey, url,
                        headersKey, ((IFn) merge.getRawRoot()).invoke(standardHeaders.getRawRoot(), headers),
                        bodyKey, ((IFn) generateString.getRawRoot()).invoke(body), as, text), httpClient);
                // parse-response and standard-headers are read from their vars at call time, so
                // both must be bound before the first request.
                return ((IFn) parseResponse.getRawRoot()).invoke(url, response);
            }
        });
        return inventoryRequest;
    }
}
