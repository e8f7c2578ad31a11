/*
 * Reads the request body into text and parses it as JSON with keyword keys. A parse failure is
 * reported as a json-parse-error whose details hold the text that was read.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn try-parse-body [request]) : the body as JSON with keyword keys, or a thrown json-parse-error
public final class utils$try_parse_body extends AFunction {
    static final Var slurp = RT.var("clojure.core", "slurp");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword jsonParseError = RT.keyword("galvotor.orchestrator", "json-parse-error");

    public Object invoke(Object request) {
        Object content = RT.get(request, body);
        // A nil body becomes empty text and a string is used as is; anything else is slurped to
        // the end. Slurping consumes a stream body, so later code cannot read it again.
        String text = content == null ? "" : content instanceof String ? (String) content : (String) ((IFn) slurp.getRawRoot()).invoke(content);
        try {
            // The true argument makes cheshire keywordize keys, so {"a":1} becomes {:a 1}.
            return ((IFn) parseString.getRawRoot()).invoke(text, Boolean.TRUE);
        } catch (Exception e) {
            // The parser's own message is appended, so the client sees where parsing failed.
            String m = "Could not parse the request body as JSON: " + e.getMessage();
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(m, RT.mapUniqueKeys(kind, jsonParseError, msg, m,
                    details, RT.mapUniqueKeys(body, text)));
        }
    }
}
