/*
 * Fetches file metadata from a master. It builds the URL from the master URL, mount and subpath,
 * issues an asynchronous GET with the given query parameters, and waits on the returned promise. A
 * response carrying :error rethrows that error. A 200 status yields the body parsed as JSON. Any
 * other status throws the value errors/request-failure builds from the method, URL, status and
 * body.
 */
package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn- get-file-metadata [http-client master-url mount subpath params]): the master's
// /puppet/v3/file_metadatas/<mount>/<subpath> with the query params, its JSON body (keyword keys) on 200;
// else throws the request's error or errors/request-failure.
public final class master$get_file_metadata extends AFunction {
    static final Var get = RT.var("galvotor.orchestrator.http", "get");
    static final Var deref = RT.var("clojure.core", "deref");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var requestFailure = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Keyword as = RT.keyword(null, "as");
    static final Keyword text = RT.keyword(null, "text");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword getMethod = RT.keyword(null, "get");

    public Object invoke(Object httpClient, Object masterUrl, Object mount, Object subpath, Object params) {
        String url = masterUrl + "/puppet/v3/file_metadatas/" + mount + "/" + subpath;
        // deref blocks this thread, with no timeout, until the response callback delivers to the
        // promise.
        Object response = ((IFn) deref.getRawRoot()).invoke(((IFn) get.getRawRoot())
                .invoke(httpClient, url, RT.mapUniqueKeys(queryParams, params, as, text)));
        if (RT.get(response, error) != null) throw Util.sneakyThrow((Throwable) RT.get(response, error));
        // Util.equiv compares numbers by value, so a status of 200 held as an Integer or a Long
        // both match; 201 or 204 fall through to the failure.
        if (Util.equiv(RT.get(response, status), 200L))
            return ((IFn) parseString.getRawRoot()).invoke(RT.get(response, body), true);
        throw Util.sneakyThrow((Throwable) ((IFn) requestFailure.getRawRoot())
                .invoke(getMethod, url, RT.get(response, status), RT.get(response, body)));
    }
}
