/*
 * Reads the request's :body into a string and parses it with cheshire's strict parser, passing
 * true so keys become keywords. A Jackson parse failure becomes an ex-info with :kind
 * ::json-parse-error, a fixed message, and the parser's own message under :details. Other failures
 * pass through unchanged.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.fasterxml.jackson.core.JsonParseException;

// (defn try-parse-body [request]): the JSON body with keyword keys, else throws ::json-parse-error
public final class api$try_parse_body extends AFunction {
    static final Var parseString = RT.var("cheshire.core", "parse-string-strict");
    static final Var slurp = RT.var("clojure.core", "slurp");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword jsonParseError = RT.keyword("galvotor.inventory", "json-parse-error");

    public Object invoke(Object request) {
        // slurp runs outside the try, so a failure while reading the body is never turned into a
        // json-parse-error. An InputStream body is consumed by this read.
        Object text = ((IFn) slurp.getRawRoot()).invoke(RT.get(request, body));
        try {
            // The strict parser reads eagerly, so malformed JSON throws here, inside the try,
            // rather than later when a lazy result is walked.
            return ((IFn) parseString.getRawRoot()).invoke(text, Boolean.TRUE);
        } catch (Exception e) {
            // Anything other than a JsonParseException is rethrown as is, and sneakyThrow lets
            // checked exceptions escape without wrapping.
            if (!(e instanceof JsonParseException)) throw Util.sneakyThrow(e);
            String message = "Could not parse the request body as JSON";
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message,
                    RT.mapUniqueKeys(kind, jsonParseError, msg, message, details, ((JsonParseException) e).getOriginalMessage()));
        }
    }
}
