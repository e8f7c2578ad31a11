/*
 * Binds the ->TokenClient var to a constructor for Impl, a PuppetDBClient holding an HTTP client,
 * a base URL and a token. Query methods pass the token to execute-query or execute-query-raw,
 * which send it as X-Authentication whenever it is not nil. Command and fact methods ignore the
 * token and post the same way the certificate client does.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.puppetdb.client.PuppetDBClient;

// (defrecord TokenClient [http-client puppetdb-url token] PuppetDBClient ...): as the cert client, but
// queries carry the token (X-Authentication) so that PuppetDB applies the token's permissions.
public final class token_client$fn__47149 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.puppetdb.token-client", "->TokenClient");
    static final Var executeQuery = RT.var("galvotor.orchestrator.puppetdb.client", "execute-query");
    static final Var executeQueryRaw = RT.var("galvotor.orchestrator.puppetdb.client", "execute-query-raw");
    static final Var executeSendCommand = RT.var("galvotor.orchestrator.puppetdb.client", "execute-send-command");
    static final Var executeInsertFacts = RT.var("galvotor.orchestrator.puppetdb.client", "execute-insert-facts");

    public Object invoke() {
        // Records the three-argument arglist as metadata on the constructor var.
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client puppetdb-url token])")));
        // Rebinding the root makes later create-client calls in the token namespace build this
        // Impl. Objects built earlier are unaffected.
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object puppetdbUrl, Object token) {
                return new Impl(httpClient, puppetdbUrl, token);
            }
        });
        return constructor;
    }

    static final class Impl implements PuppetDBClient {
        final Object httpClient;
        final Object puppetdbUrl;
        /**
         * A nil token makes every query identical to one sent by the certificate client.
         */
        final Object token;

        Impl(Object httpClient, Object puppetdbUrl, Object token) {
            this.httpClient = httpClient;
            this.puppetdbUrl = puppetdbUrl;
            this.token = token;
        }

        public Object query(Object endpoint, Object query) {
            return ((IFn) executeQuery.getRawRoot()).invoke(httpClient, puppetdbUrl, token, endpoint, query);
        }

        public Object query_raw(Object endpoint, Object query, Object pagination) {
            return ((IFn) executeQueryRaw.getRawRoot()).invoke(httpClient, puppetdbUrl, token, endpoint, query, pagination);
        }

        public Object send_command(Object command, Object version, Object payload) {
            // The token is left out here, so command requests and fact inserts carry no
            // X-Authentication header.
            return ((IFn) executeSendCommand.getRawRoot()).invoke(httpClient, puppetdbUrl, command, version, payload);
        }

        public Object insert_facts(Object certname, Object facts) {
            return ((IFn) executeInsertFacts.getRawRoot()).invoke(httpClient, puppetdbUrl, certname, facts);
        }
    }
}
