/*
 * Ring middleware that, when the request has a :subject map, adds the client's user agent and
 * address trail to it before calling the wrapped handler.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn wrap-user-details [handler]) : the request's :subject, when it has one, gets
// :user-agent and :ip-address from the request
public final class utils$wrap_user_details extends AFunction {
    static final Var userAgentOf = RT.var("galvotor.orchestrator.utils", "extract-user-agent-from-request");
    static final Var ipAddressOf = RT.var("galvotor.orchestrator.utils", "extract-ip-address-from-request");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword userAgent = RT.keyword(null, "user-agent");
    static final Keyword ipAddress = RT.keyword(null, "ip-address");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object s = RT.get(request, subject);
                // Requests without a subject pass through unchanged, so no :subject key is
                // created.
                if (s != null) {
                    // Both values are stored even when nil, for example when the request has no
                    // user-agent header.
                    s = RT.assoc(RT.assoc(s, userAgent, ((IFn) userAgentOf.getRawRoot()).invoke(request)),
                            ipAddress, ((IFn) ipAddressOf.getRawRoot()).invoke(request));
                    request = RT.assoc(request, subject, s);
                }
                return ((IFn) handler).invoke(request);
            }
        };
    }
}
