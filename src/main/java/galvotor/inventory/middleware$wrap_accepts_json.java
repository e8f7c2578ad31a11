/*
 * Builds a handler wrapper by passing the handler and the current root value of json-encoding-type
 * to wrap-accepts-content-type, and returns whatever that produces.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (def wrap-accepts-json #(wrap-accepts-content-type % json-encoding-type))
public final class middleware$wrap_accepts_json extends AFunction {
    static final Var wrapAccepts = RT.var("galvotor.inventory.middleware", "wrap-accepts-content-type");
    static final Var jsonType = RT.var("galvotor.inventory.middleware", "json-encoding-type");

    public Object invoke(Object handler) {
        // Both Vars are read with getRawRoot at each call, so a redefined root is picked up and
        // any thread-local binding is ignored.
        return ((IFn) wrapAccepts.getRawRoot()).invoke(handler, jsonType.getRawRoot());
    }
}
