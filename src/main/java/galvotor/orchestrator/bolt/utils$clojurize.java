/*
 * Public entry point for turning ruby or Java data into Clojure data. It reads clojurize-value's
 * root on each call, so a rebinding is picked up.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn clojurize [obj] (clojurize-value obj))
public final class utils$clojurize extends AFunction {
    static final Var clojurizeValue = RT.var("galvotor.orchestrator.bolt.utils", "clojurize-value");

    public Object invoke(Object obj) {
        return ((IFn) clojurizeValue.getRawRoot()).invoke(obj);
    }
}
