/*
 * Binds apply-prep-args, which wraps the run's environment in the params map for the apply
 * module's prep action.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn apply-prep-args :- apply-prep-schema [environment]): {:environment environment}
public final class pcp$fn__62776 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.transports.pcp", "apply-prep-args");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([environment])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object environment) {
                // The environment goes in as given, so a run without :environment sends
                // {:environment nil}.
                return RT.mapUniqueKeys(RT.keyword(null, "environment"), environment);
            }
        });
        return impl;
    }
}
