/*
 * Binds apply-args, which puts a catalog and its apply options into the params map for the apply
 * module's apply action.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn apply-args :- apply-schema [catalog apply_options]): {:catalog catalog :apply_options apply_options}
public final class pcp$fn__62748 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.transports.pcp", "apply-args");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([catalog apply_options])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object catalog, Object applyOptions) {
                // Keys are :catalog and :apply_options; both values are used as given, with no
                // check or default.
                return RT.mapUniqueKeys(RT.keyword(null, "catalog"), catalog, RT.keyword(null, "apply_options"), applyOptions);
            }
        });
        return impl;
    }
}
