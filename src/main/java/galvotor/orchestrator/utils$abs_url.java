/*
 * Builds an absolute URL string from a request map and a path.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn abs-url [request path]) : scheme://host + the :base-url that wrap-base-url set + path
public final class utils$abs_url extends AFunction {
    static final Keyword scheme = RT.keyword(null, "scheme");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword serverName = RT.keyword(null, "server-name");
    static final Keyword serverPort = RT.keyword(null, "server-port");
    static final Keyword baseUrl = RT.keyword(null, "base-url");

    public Object invoke(Object request, Object path) {
        // A Host header wins as given; only without it are :server-name and :server-port joined,
        // e.g. "h" and 8143 give "h:8143".
        Object host = RT.get(RT.get(request, headers), "host");
        if (host == null) host = RT.get(request, serverName) + ":" + RT.get(request, serverPort);
        Object base = RT.get(request, baseUrl);
        return ((Keyword) RT.get(request, scheme)).getName() + "://" + host + (base == null ? "" : base) + path;
    }
}
