/*
 * Builds a Ring response map holding the status (200 by default), a JSON content-type header, and
 * the body serialised to a JSON string by cheshire.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn json-response ([body]) ([body code])) : a ring response with body as JSON, status code (200)
public final class utils$json_response extends AFunction {
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword body = RT.keyword(null, "body");
    /**
     * The one header map is shared by every response, so adding headers to a response produces a
     * new map.
     */
    static final Object jsonType = RT.map("Content-Type", "application/json; charset=utf-8");

    public Object invoke(Object content) {
        // The one-argument form delegates with status 200.
        return invoke(content, 200L);
    }

    public Object invoke(Object content, Object code) {
        return RT.mapUniqueKeys(status, code, headers, jsonType,
                body, ((IFn) generateString.getRawRoot()).invoke(content));
    }
}
