/*
 * Turns a dereferenced HTTP response into parsed data or an exception. An :error entry wins first.
 * Otherwise the body stream is read to text, and only status 200 returns the parsed JSON.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn- slurp-response [url response]): a failed request throws its error; status 200 gives the
// JSON body with keyword keys; any other status throws errors/request-failure with the body text.
public final class client$slurp_response extends AFunction {
    static final Var slurp = RT.var("clojure.core", "slurp");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var requestFailure = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword opts = RT.keyword(null, "opts");
    static final Keyword method = RT.keyword(null, "method");

    public Object invoke(Object url, Object response) {
        // Checked before the body or status is touched, so a transport error or a post-bolt-server
        // timeout surfaces unchanged.
        if (RT.get(response, error) != null) throw Util.sneakyThrow((Throwable) RT.get(response, error));
        Object stream = RT.get(response, body);
        // The body is read before the status check so that a failure can carry the server's text;
        // a nil body leaves text nil.
        Object text = stream == null ? null : ((IFn) slurp.getRawRoot()).invoke(stream);
        Object code = RT.get(response, status);
        // Util.equiv compares numerically, so a 200 given as Integer or Long both match, while 201
        // or 204 still go to the failure branch.
        if (Util.equiv(code, 200L)) return ((IFn) parseString.getRawRoot()).invoke(text, true);
        throw Util.sneakyThrow((Throwable) ((IFn) requestFailure.getRawRoot()).invoke(
                RT.get(RT.get(response, opts), method), url, code, text));
    }
}
