/*
 * Installs request-or-throw and marks it private. It merges the method and url into the options,
 * runs request, and throws the :error found in the result instead of returning the map. The get,
 * post, put, patch, delete, head, options and trace functions all call it.
 */
package galvotor.http.client;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn- request-or-throw [method url opts]): request, raising the error of a failed response.
public final class sync$fn__2870 extends AFunction {
    static final Var requestOrThrow = RT.var("galvotor.http.client.sync", "request-or-throw");
    static final Var request = RT.var("galvotor.http.client.sync", "request");
    static final Keyword method = RT.keyword(null, "method");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword isPrivate = RT.keyword(null, "private");

    public Object invoke() {
        // setMeta replaces the Var's whole metadata map with {:private true}.
        requestOrThrow.setMeta(RT.map(isPrivate, true));
        requestOrThrow.bindRoot(new AFunction() {
            public Object invoke(Object m, Object u, Object opts) {
                // :method and :url are assoc'd last, so they override any already present in opts;
                // nil opts gives a fresh two-key map.
                Object response = ((IFn) request.getRawRoot()).invoke(RT.assoc(RT.assoc(opts, method, m), url, u));
                Object e = RT.get(response, error);
                // request-with-client reports failures as a map with :error; that exception is
                // thrown as is and unchecked, so callers see the underlying cause.
                if (e != null) throw Util.sneakyThrow((Throwable) e);
                return response;
            }
        });
        return requestOrThrow;
    }
}
