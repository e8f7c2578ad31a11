/*
 * Sends an HTTP POST through galvotor.orchestrator.core/make-request. The params map's :body is
 * serialized with cheshire unless it is already a string, and an optional Content-Type header is
 * merged into any existing headers. 404 is added to the allowed statuses, and the response body is
 * returned, or nil when the status is 404.
 */
package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn post-request [client url params & {:keys [allowed-status accept-headers content-type]}])
// (:body params) is sent as is when a string, else as JSON, with content-type when given. The body of
// the response, nil for a 404.
public final class master$post_request extends RestFn {
    static final Var makeRequest = RT.var("galvotor.orchestrator.core", "make-request");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword allowedStatus = RT.keyword(null, "allowed-status");
    static final Keyword acceptHeaders = RT.keyword(null, "accept-headers");
    static final Keyword contentType = RT.keyword(null, "content-type");
    static final Keyword clientKey = RT.keyword(null, "client");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");

    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object client, Object url, Object params, Object rest) {
        // The keyword options after the three fixed arguments become a map; an empty rest gives an
        // empty map.
        Object kwargs = PersistentHashMap.create((ISeq) rest);
        Object b = RT.get(params, body);
        // A String body goes out untouched; anything else, nil included, is passed to
        // generate-string, so {:a 1} becomes the text {"a":1}.
        Object req = RT.assoc(params, body, b instanceof String ? b : ((IFn) generateString.getRawRoot()).invoke(b));
        // The headers change only when :content-type is given; existing headers are kept, and the
        // value is set under the exact string key Content-Type, replacing a value already under
        // that key.
        if (RT.get(kwargs, contentType) != null)
            req = RT.assoc(req, headers, RT.assoc(RT.get(req, headers), "Content-Type", RT.get(kwargs, contentType)));
        // 404 is consed ahead of any statuses the caller gave, so a missing resource reaches the
        // nil check below.
        Object response = ((IFn) makeRequest.getRawRoot()).invoke(post, url, req,
                clientKey, client, acceptHeaders, RT.get(kwargs, acceptHeaders),
                allowedStatus, RT.cons(404L, RT.get(kwargs, allowedStatus)));
        return Util.equiv(RT.get(response, status), 404L) ? null : RT.get(response, body);
    }
}
