package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn update-broker-inventory [timestamp uris {:keys [client change]}]): one inventory change applied
// to a broker's {client-uri last-update} map: a positive change adds the client at timestamp,
// otherwise the client leaves
public final class pcp_dispatch$update_broker_inventory extends AFunction {
    static final Keyword client = RT.keyword(null, "client");
    static final Keyword change = RT.keyword(null, "change");

    public Object invoke(Object timestamp, Object uris, Object update) {
        Object uri = RT.get(update, client);
        if (((Number) RT.get(update, change)).longValue() > 0) return RT.assoc(uris, uri, timestamp);
        return RT.dissoc(uris, uri);
    }
}
