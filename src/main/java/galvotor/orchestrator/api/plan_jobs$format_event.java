/*
 * Turns a plan job event map into its API form. Only :type, :timestamp and :details are kept, and
 * :id is added back as the string form of the event's id.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn format-event [event]) : {:id "<id>" :type :timestamp :details} of a plan job event
public final class plan_jobs$format_event extends AFunction {
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Keyword id = RT.keyword(null, "id");
    static final Object fields = RT.vector(RT.keyword(null, "type"), RT.keyword(null, "timestamp"), RT.keyword(null, "details"));

    public Object invoke(Object event) {
        // String.valueOf yields "null" when the event has no :id, so the key is present either
        // way.
        return RT.assoc(((IFn) selectKeys.getRawRoot()).invoke(event, fields), id, String.valueOf(RT.get(event, id)));
    }
}
