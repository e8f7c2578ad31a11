/*
 * Renames the fields of one report event map into the keys PuppetDB uses for a report event. :time
 * becomes :timestamp, :desired_value becomes :new_value and :previous_value becomes :old_value,
 * while :status, :property, :message, :corrective_change and :name keep their names. Every output
 * key is always present, and it holds nil when the event lacks that field or the event itself is
 * nil.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn build-event-hash [event]): a report event (Puppet report format) as a PuppetDB report event.
public final class client$build_event_hash extends AFunction {
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword time = RT.keyword(null, "time");
    static final Keyword timestamp = RT.keyword(null, "timestamp");
    static final Keyword property = RT.keyword(null, "property");
    static final Keyword desiredValue = RT.keyword(null, "desired_value");
    static final Keyword newValue = RT.keyword(null, "new_value");
    static final Keyword previousValue = RT.keyword(null, "previous_value");
    static final Keyword oldValue = RT.keyword(null, "old_value");
    static final Keyword message = RT.keyword(null, "message");
    static final Keyword correctiveChange = RT.keyword(null, "corrective_change");
    static final Keyword name = RT.keyword(null, "name");

    public Object invoke(Object event) {
        // mapUniqueKeys requires distinct keys, so a new output key must not repeat any of these
        // eight.
        return RT.mapUniqueKeys(status, RT.get(event, status), timestamp, RT.get(event, time),
                property, RT.get(event, property), newValue, RT.get(event, desiredValue),
                oldValue, RT.get(event, previousValue), message, RT.get(event, message),
                correctiveChange, RT.get(event, correctiveChange), name, RT.get(event, name));
    }
}
