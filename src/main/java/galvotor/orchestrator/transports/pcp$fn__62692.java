/*
 * Binds run-script-args, which packs a script and its arguments into the params map for the script
 * module's run action.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn run-script-args [script arguments]): {:script script :arguments arguments}
public final class pcp$fn__62692 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.transports.pcp", "run-script-args");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([script arguments])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object script, Object arguments) {
                // Both values go in unchanged under :script and :arguments; nil for either is kept
                // as nil.
                return RT.mapUniqueKeys(RT.keyword(null, "script"), script, RT.keyword(null, "arguments"), arguments);
            }
        });
        return impl;
    }
}
