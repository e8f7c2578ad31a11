/*
 * Installs the root value of build-request, a function that turns a Ring-style request map into an
 * Apache HttpClient request. It parses :url, appends each :query-params entry, uppercases :method
 * for the verb, copies each :headers entry and attaches a String or InputStream :body as the
 * entity. Calling invoke binds the Var and returns it; build-request has no usable root until this
 * runs.
 */
package galvotor.http.client;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.InputStream;
import java.util.Map;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.entity.StringEntity;

// (defn build-request [{:keys [method url query-params headers body]}] ...)
// Ring-style request map to an HttpUriRequest; a String or InputStream body becomes its entity.
public final class sync$fn__2821 extends AFunction {
    static final Var buildRequest = RT.var("galvotor.http.client.sync", "build-request");
    static final Keyword method = RT.keyword(null, "method");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword body = RT.keyword(null, "body");

    /**
     * Keywords and symbols give their bare name, e.g. :accept gives "accept" and :get gives "get";
     * anything else goes through String.valueOf, so a nil key or value becomes "null".
     */
    static String name(Object x) {
        return x instanceof Named ? ((Named) x).getName() : String.valueOf(x);
    }

    public Object invoke() {
        buildRequest.bindRoot(new AFunction() {
            public Object invoke(Object req) {
                try {
                    URIBuilder uri = new URIBuilder((String) RT.get(req, url));
                    // RT.seq over a map yields its entries, so parameters are added in the map's
                    // iteration order; a nil or empty :query-params adds nothing.
                    for (ISeq s = RT.seq(RT.get(req, queryParams)); s != null; s = s.next()) {
                        Map.Entry e = (Map.Entry) s.first();
                        uri.addParameter(name(e.getKey()), name(e.getValue()));
                    }
                    // The URI is built only after every query parameter is added; method :post
                    // becomes the verb "POST".
                    RequestBuilder rb = RequestBuilder.create(name(RT.get(req, method)).toUpperCase()).setUri(uri.build());
                    for (ISeq s = RT.seq(RT.get(req, headers)); s != null; s = s.next()) {
                        Map.Entry e = (Map.Entry) s.first();
                        rb.addHeader(name(e.getKey()), name(e.getValue()));
                    }
                    Object b = RT.get(req, body);
                    // A String body is encoded as UTF-8. Any other body, including nil, leaves the
                    // request without an entity.
                    if (b instanceof String) rb.setEntity(new StringEntity((String) b, "UTF-8"));
                    else if (b instanceof InputStream) rb.setEntity(new InputStreamEntity((InputStream) b));
                    return rb.build();
                } catch (Exception e) {
                    // A malformed :url raises URISyntaxException from the URIBuilder or from
                    // build(); it is rethrown unchanged without a checked declaration. A
                    // non-String :url fails earlier, at the cast.
                    throw Util.sneakyThrow(e);
                }
            }
        });
        return buildRequest;
    }
}
