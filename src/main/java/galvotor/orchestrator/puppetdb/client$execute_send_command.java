/*
 * Posts one PuppetDB command as JSON and returns the uuid PuppetDB assigns to it. The command
 * name, the version and the payload's :certname travel as URL query parameters, and the whole
 * payload is the body. The response is requested as text (:as :text), so the body can be parsed
 * directly or passed into the failure error.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn execute-send-command [client puppetdb-url command version payload]): POST the payload to
// <puppetdb-url>/pdb/cmd/v1?command=..&version=..&certname=..; returns the command's :uuid.
// A failed request is rethrown, a non-2xx status throws errors/request-failure.
public final class client$execute_send_command extends AFunction {
    static final Var requestWithClient = RT.var("galvotor.http.client.sync", "request-with-client");
    static final Var validStatus = RT.var("galvotor.orchestrator.puppetdb.client", "valid-status?");
    static final Var requestFailure = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword method = RT.keyword(null, "method");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword as = RT.keyword(null, "as");
    static final Keyword text = RT.keyword(null, "text");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword certname = RT.keyword(null, "certname");
    static final Keyword uuid = RT.keyword(null, "uuid");

    public Object invoke(Object client, Object puppetdbUrl, Object command, Object version, Object payload) {
        // The URL is kept in a local because it is used twice: in the request and in the
        // request-failure error.
        String target = puppetdbUrl + "/pdb/cmd/v1";
        Object req = RT.mapUniqueKeys(method, post, url, target, as, text,
                queryParams, RT.mapUniqueKeys("command", command, "version", version, "certname", RT.get(payload, certname)),
                headers, RT.mapUniqueKeys("Content-Type", "application/json"),
                body, ((IFn) generateString.getRawRoot()).invoke(payload));
        Object response = ((IFn) requestWithClient.getRawRoot()).invoke(req, client);
        // A transport error is rethrown unchanged before the status is checked, in the same order
        // as execute-query-raw.
        if (RT.get(response, error) != null) throw Util.sneakyThrow((Throwable) RT.get(response, error));
        // A status outside 200 to 299 throws whatever request-failure returns for the method name,
        // URL, status and raw body text. The cast requires that value to be a RuntimeException.
        if (!RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(RT.get(response, status))))
            throw (RuntimeException) ((IFn) requestFailure.getRawRoot()).invoke("POST", target, RT.get(response, status), RT.get(response, body));
        // The body is parsed with keyword keys and only :uuid is returned. A body without that key
        // yields nil.
        return RT.get(((IFn) parseString.getRawRoot()).invoke(RT.get(response, body), true), uuid);
    }
}
