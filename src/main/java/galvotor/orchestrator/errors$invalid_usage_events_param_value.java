/*
 * Builds, without throwing, an ExceptionInfo of kind invalid-usage-events-param-value for a
 * rejected events parameter, keeping the value under :value in the details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn invalid-usage-events-param-value [value] (ex-info msg {:kind ::invalid-usage-events-param-value :msg msg :details ...}))
public final class errors$invalid_usage_events_param_value extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword invalidUsageEventsParamValue = RT.keyword("galvotor.orchestrator", "invalid-usage-events-param-value");
    static final Keyword valueKey = RT.keyword(null, "value");

    public Object invoke(Object value) {
        // The value appears both in the text, as in "Invalid value foo for the events parameter",
        // and unchanged in the details, so callers can report it without parsing the message.
        String text = String.format("Invalid value %s for the events parameter", value);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, invalidUsageEventsParamValue, msg, text, details, RT.mapUniqueKeys(valueKey, value)));
    }
}
