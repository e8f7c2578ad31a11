/*
 * Turns a node's latest event into a summary map. add-event-message first enriches the event, and
 * everything afterwards reads that enriched map. The timestamp is copied, details pass through the
 * inserter function, and event->result supplies the result.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Date;

// (defn parse-event [console-report-url-inserter latest-event psql-now]): {:timestamp :details :result
// [:message]} of the node's latest event; for a node_running event also :duration, the seconds until psql-now
public final class job$parse_event extends AFunction {
    static final Var eventResult = RT.var("galvotor.orchestrator.job", "event->result");
    static final Var addEventMessage = RT.var("galvotor.orchestrator.job", "add-event-message");
    static final Keyword type = RT.keyword(null, "type"), timestamp = RT.keyword(null, "timestamp");
    static final Keyword details = RT.keyword(null, "details"), result = RT.keyword(null, "result");
    static final Keyword message = RT.keyword(null, "message"), duration = RT.keyword(null, "duration");

    public Object invoke(Object inserter, Object event, Object now) {
        Object e = ((IFn) addEventMessage.getRawRoot()).invoke(event);
        Object out = RT.mapUniqueKeys(timestamp, RT.get(e, timestamp),
                details, ((IFn) inserter).invoke(RT.get(e, details)),
                result, ((IFn) eventResult.getRawRoot()).invoke(e));
        // message is added only when present, so otherwise the key is absent rather than mapped to
        // nil.
        if (RT.get(e, message) != null) out = RT.assoc(out, message, RT.get(e, message));
        // Elapsed time is added only for node_running events whose now and timestamp are both
        // java.util.Date (JDBC Timestamps qualify). For example, 12:00:05.500 minus 12:00:03 is
        // 2500 ms, divided by 1000.0 gives 2.5 seconds.
        if ("node_running".equals(RT.get(e, type)) && now instanceof Date && RT.get(e, timestamp) instanceof Date)
            out = RT.assoc(out, duration, (((Date) now).getTime() - ((Date) RT.get(e, timestamp)).getTime()) / 1000.0);
        return out;
    }
}
