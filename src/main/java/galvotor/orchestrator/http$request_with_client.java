/*
 * Starts an asynchronous request on a given Apache client and returns a promise at once. The
 * options map is extended with :url and :method and turned into an Apache request by
 * build-request. That request is executed with a response-callback that delivers the outcome to
 * the promise, so callers deref it to wait.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.nio.client.HttpAsyncClient;

// (defn request-with-client [client url method opts]): starts the request and returns a promise
// of the response map ({:opts :status :headers :body} or {:opts :error}).
public final class http$request_with_client extends AFunction {
    static final Var promise = RT.var("clojure.core", "promise");
    static final Var buildRequest = RT.var("galvotor.http.client.sync", "build-request");
    static final Var responseCallback = RT.var("galvotor.orchestrator.http", "response-callback");
    static final Keyword urlKey = RT.keyword(null, "url");
    static final Keyword methodKey = RT.keyword(null, "method");

    public Object invoke(Object client, Object url, Object method, Object opts) {
        // url and method replace any :url or :method already in opts; a nil opts becomes a map
        // holding just these two keys.
        Object req = RT.assoc(RT.assoc(opts, urlKey, url), methodKey, method);
        // The promise exists before execute is called, so the callback already holds it even if
        // the response arrives immediately.
        Object result = ((IFn) promise.getRawRoot()).invoke();
        HttpUriRequest request = (HttpUriRequest) ((IFn) buildRequest.getRawRoot()).invoke(req);
        ((HttpAsyncClient) client).execute(request,
                (FutureCallback) ((IFn) responseCallback.getRawRoot()).invoke(result, req));
        return result;
    }
}
