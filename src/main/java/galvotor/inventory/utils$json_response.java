/*
 * Builds a Ring response map whose body is the value encoded as a JSON string by cheshire. It sets
 * a Content-Type header of application/json and uses status 200 unless a code is given.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn json-response ([body] (json-response body 200)) ([body code] ...))
public final class utils$json_response extends AFunction {
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword bodyKey = RT.keyword(null, "body");

    public Object invoke(Object body) {
        // 200L is a Long, the type Clojure uses for integer literals, so the default matches a
        // status passed in from Clojure code.
        return invoke(body, 200L);
    }

    public Object invoke(Object body, Object code) {
        // The code is stored as passed; nothing checks that it is a valid HTTP status. A null body
        // encodes as the string "null".
        return RT.mapUniqueKeys(status, code,
                headers, RT.mapUniqueKeys("Content-Type", "application/json"),
                bodyKey, ((IFn) generateString.getRawRoot()).invoke(body));
    }
}
