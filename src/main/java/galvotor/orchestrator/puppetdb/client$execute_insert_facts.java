/*
 * Replaces the facts stored for one node by sending a replace_facts command at version 5 through
 * execute-send-command. It returns that command's uuid.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.time.Instant;

// (defn execute-insert-facts [client puppetdb-url certname facts]): replace_facts (v5) of certname with facts.
public final class client$execute_insert_facts extends AFunction {
    static final Var executeSendCommand = RT.var("galvotor.orchestrator.puppetdb.client", "execute-send-command");
    static final Keyword certnameKey = RT.keyword(null, "certname");
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword values = RT.keyword(null, "values");
    static final Keyword producerTimestamp = RT.keyword(null, "producer_timestamp");

    public Object invoke(Object client, Object puppetdbUrl, Object certname, Object facts) {
        // The environment is always "production". producer_timestamp is the current instant as
        // ISO-8601 UTC text from Instant.toString. execute-send-command also copies certname into
        // the URL query parameters.
        Object payload = RT.mapUniqueKeys(certnameKey, certname, environment, "production", values, facts,
                producerTimestamp, Instant.now().toString());
        return ((IFn) executeSendCommand.getRawRoot()).invoke(client, puppetdbUrl, "replace_facts", 5L, payload);
    }
}
