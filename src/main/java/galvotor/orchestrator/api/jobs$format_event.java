package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn format-event [console-report-url-inserter event]) : id (a string), type, timestamp, node and message when
// present, details passed through the inserter (console report URL)
public final class jobs$format_event extends AFunction {
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Keyword id = RT.keyword(null, "id"), details = RT.keyword(null, "details");
    static final Object fields = RT.vector(RT.keyword(null, "type"), RT.keyword(null, "timestamp"),
            RT.keyword(null, "node"), RT.keyword(null, "message"));

    public Object invoke(Object inserter, Object event) {
        Object out = ((IFn) selectKeys.getRawRoot()).invoke(event, fields);
        return RT.assoc(RT.assoc(out, id, String.valueOf(RT.get(event, id))),
                details, ((IFn) inserter).invoke(RT.get(event, details)));
    }
}
