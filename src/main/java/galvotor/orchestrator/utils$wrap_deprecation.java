/*
 * Ring middleware that adds a Warning header with code 299 and the quoted message to every
 * response from the wrapped handler.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn wrap-deprecation [msg handler]) : the response gets a Warning: 299 header carrying msg
public final class utils$wrap_deprecation extends AFunction {
    static final Keyword headers = RT.keyword(null, "headers");

    public Object invoke(Object msg, Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object response = ((IFn) handler).invoke(request);
                return RT.assoc(response, headers,
                        RT.assoc(RT.get(response, headers), "Warning", "299 - \"" + msg + "\""));
            }
        };
    }
}
