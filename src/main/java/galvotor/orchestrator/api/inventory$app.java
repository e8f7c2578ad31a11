/*
 * Builds the bidi route tree for the inventory endpoints around one dispatcher. Each handler is a
 * Route whose number picks the behaviour: 0 lists the connected agents, 1 reports the node named
 * in the route, 2 reports the nodes posted in the body. All three answer through json-response,
 * and the local class captures the dispatcher, so every handler queries the same connection state.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [dispatcher]) : ["/inventory" ...]: GET "" -> {:items [{:name :connected true} ..]} of the connected
// agents; GET "/:node" -> {:name :connected}; POST "" {"nodes": [..]} -> {:items [{:name :connected} ..]}
public final class inventory$app extends AFunction {
    static final String protocolNs = "galvotor.orchestrator.pcp-dispatch.protocol";
    static final Var connectedClients = RT.var(protocolNs, "connected-clients"), clientConnected = RT.var(protocolNs, "client-connected?");
    static final Var validateNodes = RT.var("galvotor.orchestrator.api.inventory", "validate-nodes-list");
    static final Var tryParseBody = RT.var("galvotor.orchestrator.api.utils", "try-parse-body");
    static final Var sort = RT.var("clojure.core", "sort");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Var tag = RT.var("bidi.bidi", "tag");
    static final Keyword name = RT.keyword(null, "name"), connected = RT.keyword(null, "connected");
    static final Keyword items = RT.keyword(null, "items"), nodes = RT.keyword(null, "nodes"), node = RT.keyword(null, "node");
    static final Keyword get = RT.keyword(null, "get"), post = RT.keyword(null, "post");

    public Object invoke(Object dispatcher) {
        class Route extends AFunction {
            /**
             * 0 is GET "", 1 is GET "/:node" and 2 is POST ""; any other value behaves like 2.
             */
            final int route;
            Route(int route) { this.route = route; }

            Object entry(Object certname) {
                // booleanCast turns a nil answer from client-connected? into false.
                return RT.mapUniqueKeys(name, certname,
                        connected, RT.booleanCast(((IFn) clientConnected.getRawRoot()).invoke(dispatcher, certname)));
            }

            public Object invoke(Object request) {
                IFn json = (IFn) jsonResponse.getRawRoot();
                if (route == 1) return json.invoke(entry(RT.get(RT.get(request, RT.keyword(null, "route-params")), node)));
                Object list = route == 0 ? ((IFn) sort.getRawRoot()).invoke(((IFn) connectedClients.getRawRoot()).invoke(dispatcher))
                        : ((IFn) validateNodes.getRawRoot()).invoke(RT.get(((IFn) tryParseBody.getRawRoot()).invoke(request), nodes));
                PersistentVector out = PersistentVector.EMPTY;
                // Items follow the order of list: sorted names for GET, and the posted order for
                // POST, where duplicates such as ["b","a","b"] give three entries. GET entries are
                // marked connected true without asking the dispatcher again, since they come from
                // its connected list.
                for (ISeq s = RT.seq(list); s != null; s = s.next())
                    out = out.cons(route == 0 ? RT.mapUniqueKeys(name, s.first(), connected, true) : entry(s.first()));
                return json.invoke(RT.mapUniqueKeys(items, out));
            }
        }
        IFn tagFn = (IFn) tag.getRawRoot();
        // GET and POST on "" share one map tagged :inventory, and the node path is tagged
        // :inventory-node.
        return RT.vector("/inventory", RT.vector(
                RT.vector("", tagFn.invoke(RT.mapUniqueKeys(get, new Route(0), post, new Route(2)), RT.keyword(null, "inventory"))),
                RT.vector(RT.vector("/", node), tagFn.invoke(RT.mapUniqueKeys(get, new Route(1)), RT.keyword(null, "inventory-node")))));
    }
}
