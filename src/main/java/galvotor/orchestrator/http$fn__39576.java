/*
 * Installs the private response-callback function. Given a promise and the request map, it returns
 * an Apache async FutureCallback that delivers the outcome to that promise. A completed response
 * is delivered as the map response->map builds. A failure, a cancellation, or an exception while
 * converting the response is delivered as a map with the request under :opts and the exception
 * under :error.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.CancellationException;
import org.apache.http.HttpResponse;
import org.apache.http.concurrent.FutureCallback;

// (defn- response-callback [result req]): a FutureCallback delivering the response map, or
// {:opts req :error e}, to the promise result.
public final class http$fn__39576 extends AFunction {
    static final Var responseCallback = RT.var("galvotor.orchestrator.http", "response-callback");
    static final Var responseToMap = RT.var("galvotor.http.client.sync", "response->map");
    static final Keyword opts = RT.keyword(null, "opts");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword isPrivate = RT.keyword(null, "private");

    public Object invoke() {
        responseCallback.setMeta(RT.map(isPrivate, true));
        responseCallback.bindRoot(new AFunction() {
            public Object invoke(Object result, Object req) {
                // The promise is used as a function: invoking it with one value delivers that
                // value to anyone waiting on deref.
                IFn deliver = (IFn) result;
                return new FutureCallback<HttpResponse>() {
                    public void completed(HttpResponse response) {
                        try {
                            // If response->map throws, the catch hands the exception to failed, so
                            // a waiting deref still receives an :error map.
                            deliver.invoke(((IFn) responseToMap.getRawRoot()).invoke(req, response));
                        } catch (Exception e) {
                            failed(e);
                        }
                    }

                    public void failed(Exception e) {
                        deliver.invoke(RT.mapUniqueKeys(opts, req, error, e));
                    }

                    public void cancelled() {
                        // Cancellation is reported like any failure, as an :error map carrying a
                        // new CancellationException.
                        failed(new CancellationException());
                    }
                };
            }
        });
        return responseCallback;
    }
}
