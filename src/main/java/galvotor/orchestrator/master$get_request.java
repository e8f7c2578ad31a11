/*
 * Makes an HTTP GET through galvotor.orchestrator.core/get-request on behalf of the given client,
 * with the query parameters wrapped under :query-params. It adds 404 to the statuses passed as
 * allowed, then turns the response into nil for a 404 or its body for any other status.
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

// (defn get-request [client url query-params & {:keys [allowed-status accept-headers]}])
// The body of the response, nil for a 404.
public final class master$get_request extends RestFn {
    static final Var getRequest = RT.var("galvotor.orchestrator.core", "get-request");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Keyword allowedStatus = RT.keyword(null, "allowed-status");
    static final Keyword acceptHeaders = RT.keyword(null, "accept-headers");
    static final Keyword clientKey = RT.keyword(null, "client");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");

    /**
     * The three fixed arguments are client, url and query-params; anything after them arrives as
     * the rest seq of keyword options.
     */
    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object client, Object url, Object query, Object rest) {
        // With no options, rest is null and the map comes out empty.
        Object kwargs = PersistentHashMap.create((ISeq) rest);
        // cons puts 404 ahead of any statuses the caller gave; with none given, the list is just
        // (404).
        Object response = ((IFn) getRequest.getRawRoot()).invoke(url, RT.map(queryParams, query),
                clientKey, client, acceptHeaders, RT.get(kwargs, acceptHeaders),
                allowedStatus, RT.cons(404L, RT.get(kwargs, allowedStatus)));
        // equiv compares numerically, so an Integer 404 matches as well as a Long one.
        return Util.equiv(RT.get(response, status), 404L) ? null : RT.get(response, body);
    }
}
