/*
 * Binds run-command-args, which wraps a command in the one-key params map that the command
 * module's run action receives.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn run-command-args :- run-command-arg-schema [command]): {:command command}
public final class pcp$fn__62663 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.transports.pcp", "run-command-args");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([command])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object command) {
                // The command is passed through unchanged, including nil when the options had no
                // :command.
                return RT.mapUniqueKeys(RT.keyword(null, "command"), command);
            }
        });
        return impl;
    }
}
