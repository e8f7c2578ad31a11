/*
 * Forwards a plan's PuppetDB command. The payload is turned from ruby structures into Clojure maps
 * and vectors by clojurize, and the command name and version pass through as given. The client's
 * send-command does the work, and rubify turns its answer into ruby objects in the caller's
 * runtime.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- send-command [puppetdb-client plan-id ruby-runtime command version payload]) -> PuppetDB's answer as ruby data
public final class puppetdb_client_impl$send_command extends AFunction {
    static final Var sendCommand = RT.var("galvotor.orchestrator.puppetdb.client", "send-command");
    static final Var clojurize = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
    static final Var rubify = RT.var("galvotor.orchestrator.bolt.utils", "rubify");

    public Object invoke(Object client, Object planId, Object rubyRuntime, Object command, Object version, Object payload) {
        // clojurize runs before the call and rubify after it, so the client only ever sees Clojure
        // data.
        return ((IFn) rubify.getRawRoot()).invoke(rubyRuntime, ((IFn) sendCommand.getRawRoot()).invoke(client, command,
                version, ((IFn) clojurize.getRawRoot()).invoke(payload)));
    }
}
