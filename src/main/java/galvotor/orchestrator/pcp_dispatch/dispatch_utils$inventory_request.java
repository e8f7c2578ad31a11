/*
 * Builds an inventory message with a fresh random UUID string as :id, the fixed inventory_request
 * type, and data that asks for clients matching one query and sets subscribe to true.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.UUID;

// (defn inventory-request [query-string]): a subscribing inventory request for the clients matching the query
public final class dispatch_utils$inventory_request extends AFunction {
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword messageType = RT.keyword(null, "message_type");
    static final Keyword data = RT.keyword(null, "data");
    static final Keyword query = RT.keyword(null, "query");
    static final Keyword subscribe = RT.keyword(null, "subscribe");

    public Object invoke(Object queryString) {
        return RT.mapUniqueKeys(id, UUID.randomUUID().toString(), messageType, "http://galvotor.com/inventory_request",
                data, RT.mapUniqueKeys(query, RT.vector(queryString), subscribe, true));
    }
}
