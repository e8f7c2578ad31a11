/*
 * Installs parse-response, which turns a response map into a result or an exception. A present
 * :error is rethrown. A status outside 200 to 299 throws errors/request-failure, labelled as a
 * POST, with the URL, status and body. Otherwise the body is parsed as JSON with keyword keys.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn parse-response [url response]): a 2xx answer's JSON body (keyword keys; nil when empty); a failed
// request throws its error, any other status a :galvotor.orchestrator/request-failure
public final class client$fn__48099 extends AFunction {
    static final Var parseResponse = RT.var("galvotor.orchestrator.inventory.client", "parse-response");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var requestFailure = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword error = RT.keyword(null, "error");

    public Object invoke() {
        parseResponse.bindRoot(new AFunction() {
            public Object invoke(Object url, Object response) {
                if (RT.get(response, error) != null) throw Util.sneakyThrow((Throwable) RT.get(response, error));
                Object code = RT.get(response, status);
                // The cast requires :body to be a String or nil.
                String text = (String) RT.get(response, body);
                // Integer division by 100 picks the status class; e.g. 204 gives 2 and passes,
                // while 302 gives 3 and throws. A nil status throws NullPointerException here.
                if (((Number) code).intValue() / 100 != 2)
                    throw Util.sneakyThrow((Throwable) ((IFn) requestFailure.getRawRoot()).invoke(RT.keyword(null, "post"),
                            url, code, text));
                // An absent or whitespace-only body, as with a 204, returns nil instead of
                // reaching the JSON parser.
                return text == null || text.isBlank() ? null : ((IFn) parseString.getRawRoot()).invoke(text, true);
            }
        });
        return parseResponse;
    }
}
