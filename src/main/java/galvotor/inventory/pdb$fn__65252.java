/*
 * Installs query-pdb as the root of its Var and returns the Var. The function POSTs the JSON body
 * {"query": query} to the endpoint's path under pdbUrl, and returns pdb-request's parsed result
 * with keyword keys or lets its ::pdb-error propagate.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn query-pdb [auth-client pdb-url endpoint query]): the result of query on PuppetDB's
// /pdb/query/v4/<endpoint>.
public final class pdb$fn__65252 extends AFunction {
    static final Var queryPdb = RT.var("galvotor.inventory.pdb", "query-pdb");
    static final Var pdbRequest = RT.var("galvotor.inventory.pdb", "pdb-request");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Keyword method = RT.keyword(null, "method");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword queryKey = RT.keyword(null, "query");

    public Object invoke() {
        queryPdb.bindRoot(new AFunction() {
            public Object invoke(Object authClient, Object pdbUrl, Object endpoint, Object query) {
                // endpoint is concatenated as printed, so the string "facts" gives
                // /pdb/query/v4/facts, while a keyword would print with its colon as ":facts".
                Object req = RT.mapUniqueKeys(method, post, url, pdbUrl + "/pdb/query/v4/" + endpoint,
                        headers, RT.mapUniqueKeys("Content-Type", "application/json"),
                        body, ((IFn) generateString.getRawRoot()).invoke(RT.mapUniqueKeys(queryKey, query)));
                return ((IFn) pdbRequest.getRawRoot()).invoke(authClient, req);
            }
        });
        return queryPdb;
    }
}
