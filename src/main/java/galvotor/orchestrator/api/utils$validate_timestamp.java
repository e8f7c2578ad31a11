/*
 * Checks an optional timestamp parameter by parsing its printed form as a date-time with an
 * offset. It returns the original value, not the parsed one, or throws a query error.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.OffsetDateTime;

// (defn validate-timestamp [timestamp param-name]) : nil, or the timestamp when it is ISO-8601 with an offset
// (e.g. 2026-01-02T03:04:05Z), else a thrown query-error
public final class utils$validate_timestamp extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword queryError = RT.keyword("galvotor.orchestrator", "query-error");
    static final Keyword param = RT.keyword(null, "param");
    static final Keyword value = RT.keyword(null, "value");

    public Object invoke(Object timestamp, Object paramName) {
        if (timestamp == null) return null;
        try {
            // The parse result is discarded; only success matters. Text without an offset (lacking
            // Z or +hh:mm) fails, as does text with only a date.
            OffsetDateTime.parse(String.valueOf(timestamp));
            return timestamp;
        } catch (RuntimeException e) {
            String text = String.format("The value of '%s' must be an ISO-8601 timestamp, got '%s'", paramName, timestamp);
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, queryError, msg, text,
                    details, RT.mapUniqueKeys(param, paramName, value, timestamp)));
        }
    }
}
