/*
 * Validates a delete body against the schema namespace's delete schema, which is read at each
 * call. delete-connection ignores the return value, so it can stop a delete only by throwing
 * before the transaction starts.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-connection-delete! [body] (schema/validate-schema body schema/delete-connection-schema))
public final class command$validate_connection_delete_BANG_ extends AFunction {
    static final Var validateSchema = RT.var("galvotor.inventory.schema", "validate-schema");
    static final Var schema = RT.var("galvotor.inventory.schema", "delete-connection-schema");

    public Object invoke(Object body) {
        return ((IFn) validateSchema.getRawRoot()).invoke(body, schema.getRawRoot());
    }
}
