/*
 * Builds the status route: a GET handler, closing over the status service, forwards each request
 * to v1-status.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [status-service]) : ["/status" GET v1-status]
public final class status$app extends AFunction {
    static final Var v1Status = RT.var("galvotor.orchestrator.api.status", "v1-status");
    static final Var tag = RT.var("bidi.bidi", "tag");

    public Object invoke(Object statusService) {
        IFn handler = new AFunction() {
            public Object invoke(Object request) {
                return ((IFn) v1Status.getRawRoot()).invoke(statusService, request);
            }
        };
        // bidi's tag labels the matched handler with :status, so the route can be identified by
        // that keyword.
        return RT.vector("/status", ((IFn) tag.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "get"), handler),
                RT.keyword(null, "status")));
    }
}
