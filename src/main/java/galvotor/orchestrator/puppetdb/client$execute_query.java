/*
 * Runs a query with no paging options through execute-query-raw and decodes the response body as
 * JSON; the true argument makes cheshire turn object keys into keywords. execute-query-raw throws
 * on a transport failure or a non-2xx status, so parsing happens only on success.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn execute-query [client puppetdb-url token endpoint q]): the query's JSON result, keyword keys.
public final class client$execute_query extends AFunction {
    static final Var executeQueryRaw = RT.var("galvotor.orchestrator.puppetdb.client", "execute-query-raw");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var slurp = RT.var("clojure.core", "slurp");
    static final Keyword body = RT.keyword(null, "body");

    public Object invoke(Object client, Object puppetdbUrl, Object token, Object endpoint, Object q) {
        Object response = ((IFn) executeQueryRaw.getRawRoot()).invoke(client, puppetdbUrl, token, endpoint, q, null);
        return ((IFn) parseString.getRawRoot()).invoke(((IFn) slurp.getRawRoot()).invoke(RT.get(response, body)), true);
    }
}
