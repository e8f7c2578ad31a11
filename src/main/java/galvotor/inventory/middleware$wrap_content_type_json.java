/*
 * Builds a content-type wrapper via wrap-content-type whose allowed list is a one-element vector
 * holding the current root of json-encoding-type.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (def wrap-content-type-json #(wrap-content-type % [json-encoding-type]))
public final class middleware$wrap_content_type_json extends AFunction {
    static final Var wrapContentType = RT.var("galvotor.inventory.middleware", "wrap-content-type");
    static final Var jsonType = RT.var("galvotor.inventory.middleware", "json-encoding-type");

    public Object invoke(Object handler) {
        // The vector passes wrap-content-type's collection check, but its single value must be a
        // string or that check throws AssertionError.
        return ((IFn) wrapContentType.getRawRoot()).invoke(handler, RT.vector(jsonType.getRawRoot()));
    }
}
