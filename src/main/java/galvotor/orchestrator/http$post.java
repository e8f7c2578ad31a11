/*
 * Issues an HTTP POST and returns the response promise. With only a URL it passes nil options;
 * with a URL and options it goes through request on a fresh client; with a client it goes through
 * request-with-client on that client.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn post ([url]) ([url opts]) ([client url opts])): asynchronous HTTP POST, a promise of the response.
public final class http$post extends AFunction {
    static final Var request = RT.var("galvotor.orchestrator.http", "request");
    static final Var requestWithClient = RT.var("galvotor.orchestrator.http", "request-with-client");
    static final Keyword method = RT.keyword(null, "post");

    public Object invoke(Object url) {
        // Delegates to the two-argument arity with nil options, so both of these arities end in
        // request.
        return invoke(url, null);
    }

    public Object invoke(Object url, Object opts) {
        return ((IFn) request.getRawRoot()).invoke(url, method, opts);
    }

    public Object invoke(Object client, Object url, Object opts) {
        return ((IFn) requestWithClient.getRawRoot()).invoke(client, url, method, opts);
    }
}
