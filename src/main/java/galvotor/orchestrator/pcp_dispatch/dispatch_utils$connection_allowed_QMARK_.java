/*
 * Builds a ring-style request from the websocket session and passes it to the caller's
 * authorization function. The connection is allowed only when the answer's :authorized value is
 * truthy, so nil, false or a missing key all refuse it.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn connection-allowed? [ws auth-check-fn]): whether the authorization check lets the client connect
public final class dispatch_utils$connection_allowed_QMARK_ extends AFunction {
    static final Var makeRingRequest = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "make-ring-request");
    static final Keyword authorized = RT.keyword(null, "authorized");

    public Object invoke(Object ws, Object authCheckFn) {
        Object result = ((IFn) authCheckFn).invoke(((IFn) makeRingRequest.getRawRoot()).invoke(ws));
        return RT.booleanCast(RT.get(result, authorized));
    }
}
