/*
 * Validates a request body for creating an internal connection by passing it, with the multi-cert
 * target schema, to validate-schema and returning that call's result.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-internal-connection-create! [body] (schema/validate-schema body schema/multi-cert-target-schema))
public final class command$validate_internal_connection_create_BANG_ extends AFunction {
    static final Var validateSchema = RT.var("galvotor.inventory.schema", "validate-schema");
    static final Var schema = RT.var("galvotor.inventory.schema", "multi-cert-target-schema");

    public Object invoke(Object body) {
        // Both vars are read through their root bindings at call time, so a redefined validator or
        // schema takes effect without reloading this class.
        return ((IFn) validateSchema.getRawRoot()).invoke(body, schema.getRawRoot());
    }
}
