/*
 * Returns the request's user-agent header, or nil when the request has no headers map or no such
 * header.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn extract-user-agent-from-request [request] (get-in request [:headers "user-agent"]))
public final class utils$extract_user_agent_from_request extends AFunction {
    static final Keyword headers = RT.keyword(null, "headers");

    public Object invoke(Object request) {
        return RT.get(RT.get(request, headers), "user-agent");
    }
}
