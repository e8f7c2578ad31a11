/*
 * Turns a route tree into the ring handler served under the API prefix. It layers error handling,
 * parameter handling, the base URL and request timing around bidi's dispatcher. The timing wrapper
 * matches each request against the same tree the dispatcher uses, so the request can be charged to
 * its route's timer as well as to the total timer.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

import com.codahale.metrics.Timer;

// (defn app [api-prefix http-metrics routes]) : the ring handler of [api-prefix [routes]] wrapped with (inner to outer)
// wrap-exception-handling error-map, param-middleware, wrap-base-url <api-prefix>/v1, the HTTP timers of http-metrics
// (total and the matched route's tag) and wrap-catch-500s
public final class api$app extends AFunction {
    static final Var makeHandler = RT.var("bidi.ring", "make-handler");
    static final Var matchRoute = RT.var("bidi.bidi", "match-route");
    static final Var exceptionHandling = RT.var("galvotor.orchestrator.utils", "wrap-exception-handling");
    static final Var errorMap = RT.var("galvotor.orchestrator.api", "error-map");
    static final Var paramMiddleware = RT.var("galvotor.orchestrator.api.utils", "param-middleware");
    static final Var wrapBaseUrl = RT.var("galvotor.orchestrator.utils", "wrap-base-url");
    static final Var catch500s = RT.var("galvotor.orchestrator.utils", "wrap-catch-500s");
    static final Keyword requestMethod = RT.keyword(null, "request-method");
    static final Keyword uri = RT.keyword(null, "uri"), tag = RT.keyword(null, "tag");
    static final Keyword totalTimer = RT.keyword(null, "total-timer"), routeTimers = RT.keyword(null, "route-timers");

    public Object invoke(Object apiPrefix, Object httpMetrics, Object routes) {
        // The routes sit under the prefix inside a one-element vector. With a prefix of "/api",
        // "/api/v1/jobs" reaches the v1 jobs route.
        Object tree = RT.vector(apiPrefix, RT.vector(routes));
        Object handler = ((IFn) makeHandler.getRawRoot()).invoke(tree);
        handler = ((IFn) exceptionHandling.getRawRoot()).invoke(handler, errorMap.getRawRoot());
        handler = ((IFn) paramMiddleware.getRawRoot()).invoke(handler);
        // Each step wraps the previous handler, so wraps applied earlier end up innermost. The
        // base URL is the prefix plus "/v1", for example "/api/v1".
        IFn inner = (IFn) ((IFn) wrapBaseUrl.getRawRoot()).invoke(handler, apiPrefix + "/v1");
        IFn timed = new AFunction() {
            public Object invoke(Object request) {
                // With no metrics map, the request goes straight through and no route matching is
                // done.
                if (httpMetrics == null) return inner.invoke(request);
                // The request is matched against the tree a second time only to read the route's
                // :tag. An unmatched or untagged request yields nil, and then only the total timer
                // runs.
                Object routeTag = RT.get(((IFn) matchRoute.getRawRoot()).invoke(tree, RT.get(request, uri),
                        requestMethod, RT.get(request, requestMethod)), tag);
                // Route timers are keyed by the tag's name: tag :command selects the "command"
                // entry of :route-timers. A name missing from that map also leaves route null.
                Timer route = routeTag == null ? null : (Timer) RT.get(RT.get(httpMetrics, routeTimers), ((Named) routeTag).getName());
                // The total timer starts before the route timer. Both contexts are stopped in
                // finally, so requests that throw are still timed.
                Timer.Context total = ((Timer) RT.get(httpMetrics, totalTimer)).time();
                Timer.Context routeTiming = route == null ? null : route.time();
                try {
                    return inner.invoke(request);
                } finally {
                    total.stop();
                    if (routeTiming != null) routeTiming.stop();
                }
            }
        };
        // wrap-catch-500s is the outermost layer, so it also surrounds the timing code.
        return ((IFn) catch500s.getRawRoot()).invoke(timed);
    }
}
