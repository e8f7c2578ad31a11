/*
 * Defines the ->PuppetDBCertClient constructor var and the Impl class it builds. create-client
 * calls that var, so this must run before any client is created. Impl holds only an HTTP client
 * and a base URL, and every method forwards to the matching execute-* function with those two
 * values first.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.puppetdb.client.PuppetDBClient;

// (defrecord PuppetDBCertClient [http-client puppetdb-url] PuppetDBClient ...): each method calls the
// execute-* function of the same name with http-client and puppetdb-url (queries without a token).
public final class client$fn__47139 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.puppetdb.client", "->PuppetDBCertClient");
    static final Var executeQuery = RT.var("galvotor.orchestrator.puppetdb.client", "execute-query");
    static final Var executeQueryRaw = RT.var("galvotor.orchestrator.puppetdb.client", "execute-query-raw");
    static final Var executeSendCommand = RT.var("galvotor.orchestrator.puppetdb.client", "execute-send-command");
    static final Var executeInsertFacts = RT.var("galvotor.orchestrator.puppetdb.client", "execute-insert-facts");

    public Object invoke() {
        // Attaches :arglists metadata, so documentation lookups show the constructor's two
        // parameters.
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client puppetdb-url])")));
        // bindRoot replaces any earlier root, so running this again sends later calls to the new
        // constructor. Impl objects built earlier keep working.
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object puppetdbUrl) {
                return new Impl(httpClient, puppetdbUrl);
            }
        });
        return constructor;
    }

    /**
     * Both fields are final and set once in the constructor, and the instance keeps no other
     * state.
     */
    static final class Impl implements PuppetDBClient {
        final Object httpClient;
        final Object puppetdbUrl;

        Impl(Object httpClient, Object puppetdbUrl) {
            this.httpClient = httpClient;
            this.puppetdbUrl = puppetdbUrl;
        }

        public Object query(Object endpoint, Object query) {
            // nil is passed as the token, so execute-query-raw adds no X-Authentication header.
            return ((IFn) executeQuery.getRawRoot()).invoke(httpClient, puppetdbUrl, null, endpoint, query);
        }

        public Object query_raw(Object endpoint, Object query, Object pagination) {
            return ((IFn) executeQueryRaw.getRawRoot()).invoke(httpClient, puppetdbUrl, null, endpoint, query, pagination);
        }

        public Object send_command(Object command, Object version, Object payload) {
            // Commands and fact inserts take no token; they post with the HTTP client and base URL
            // alone.
            return ((IFn) executeSendCommand.getRawRoot()).invoke(httpClient, puppetdbUrl, command, version, payload);
        }

        public Object insert_facts(Object certname, Object facts) {
            return ((IFn) executeInsertFacts.getRawRoot()).invoke(httpClient, puppetdbUrl, certname, facts);
        }
    }
}
