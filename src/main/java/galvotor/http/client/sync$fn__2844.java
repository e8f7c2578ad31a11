/*
 * Installs the root value of response->map, which converts an HttpResponse into a map holding the
 * original request under :opts, the status code, the headers and the body. Header names are
 * lowercased, and repeated names merge into one entry. Calling invoke binds the Var and returns
 * it.
 */
package galvotor.http.client;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

// (defn response->map [req response] {:opts req :status .. :headers {"lower-case-name" ..} :body ..})
// The body is a String when (:as req) is :text, else the entity's InputStream (nil without entity).
public final class sync$fn__2844 extends AFunction {
    static final Var responseToMap = RT.var("galvotor.http.client.sync", "response->map");
    static final Keyword as = RT.keyword(null, "as");
    static final Keyword text = RT.keyword(null, "text");
    static final Keyword opts = RT.keyword(null, "opts");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword body = RT.keyword(null, "body");

    public Object invoke() {
        responseToMap.bindRoot(new AFunction() {
            public Object invoke(Object req, Object response) {
                try {
                    HttpResponse r = (HttpResponse) response;
                    IPersistentMap hs = PersistentArrayMap.EMPTY;
                    // Example: "Set-Cookie: a", "set-cookie: b" and "Set-Cookie: c" give
                    // {"set-cookie" ["a" "b" "c"]}. The first value stays a String, the second
                    // turns it into a two-element vector, and cons appends the third at the
                    // vector's end.
                    for (Header h : r.getAllHeaders()) {
                        String k = h.getName().toLowerCase();
                        Object old = hs.valAt(k);
                        hs = hs.assoc(k, old == null ? h.getValue()
                                : old instanceof IPersistentVector ? ((IPersistentVector) old).cons(h.getValue())
                                : PersistentVector.create(old, h.getValue()));
                    }
                    HttpEntity e = r.getEntity();
                    // With :as :text the whole entity is read into a String; UTF-8 is only the
                    // fallback when the response declares no charset. Otherwise the caller
                    // receives the raw InputStream and must consume or close it.
                    Object b = e == null ? null
                            : Util.equiv(RT.get(req, as), text) ? EntityUtils.toString(e, "UTF-8") : e.getContent();
                    // The status is boxed as a long, so it compares equal to Clojure integer
                    // literals such as 200.
                    return RT.mapUniqueKeys(opts, req, status, (long) r.getStatusLine().getStatusCode(),
                            headers, hs, body, b);
                } catch (Exception e) {
                    // An IOException from reading the entity is rethrown unchanged.
                    throw Util.sneakyThrow(e);
                }
            }
        });
        return responseToMap;
    }
}
