/*
 * Builds the command route by passing the config, together with the full command map fetched on
 * each call, to the handler builder in galvotor.orchestrator.api.command.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn command-api [config] (api.command/app config (command/all-commands))) : the ["/command" ...] route
public final class api$command_api extends AFunction {
    static final Var commandApp = RT.var("galvotor.orchestrator.api.command", "app");
    static final Var allCommands = RT.var("galvotor.orchestrator.command", "all-commands");

    public Object invoke(Object config) {
        return ((IFn) commandApp.getRawRoot()).invoke(config, ((IFn) allCommands.getRawRoot()).invoke());
    }
}
