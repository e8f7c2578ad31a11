/*
 * Parses a count-like value, such as a limit, into a non-negative Long. Any failure is reported as
 * a query error that names the field and the raw value.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn parse-natural [value field]) : value (string or number) as a Long >= 0, else a thrown query-error
public final class utils$parse_natural extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword queryError = RT.keyword("galvotor.orchestrator", "query-error");
    static final Keyword fieldKey = RT.keyword(null, "field");
    static final Keyword valueKey = RT.keyword(null, "value");

    public Object invoke(Object value, Object field) {
        try {
            // Numbers are truncated toward zero, so 3.7 gives 3. Strings are trimmed first, so "
            // 12 " gives 12, while "12.0", "abc", nil and strings beyond the long range fail to
            // parse.
            long n = value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value).trim());
            // A parsed negative such as "-1" falls through to the same error as unparsable input.
            if (n >= 0) return n;
        } catch (NumberFormatException e) {
            // answered below
        }
        String text = String.format("The value of '%s' must be a non-negative integer, got '%s'", field, value);
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, queryError, msg, text,
                details, RT.mapUniqueKeys(fieldKey, field, valueKey, value)));
    }
}
