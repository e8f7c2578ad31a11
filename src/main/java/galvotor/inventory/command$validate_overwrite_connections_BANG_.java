/*
 * Validates a body that overwrites connections in two steps. The schema check runs first, then the
 * certnames extracted from the body are checked for uniqueness. Only the uniqueness call's result
 * is returned.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-overwrite-connections! [body]
//   (schema/validate-schema body schema/connection-schema)
//   (enforce-unique-certnames (extract-connection-certnames body)))
public final class command$validate_overwrite_connections_BANG_ extends AFunction {
    static final Var validateSchema = RT.var("galvotor.inventory.schema", "validate-schema");
    static final Var connectionSchema = RT.var("galvotor.inventory.schema", "connection-schema");
    static final Var enforceUnique = RT.var("galvotor.inventory.command", "enforce-unique-certnames");
    static final Var extractCertnames = RT.var("galvotor.inventory.command", "extract-connection-certnames");

    public Object invoke(Object body) {
        ((IFn) validateSchema.getRawRoot()).invoke(body, connectionSchema.getRawRoot());
        // The schema check's return value is discarded, so it can stop this call only by throwing.
        // A body that fails it that way never reaches certname extraction.
        return ((IFn) enforceUnique.getRawRoot()).invoke(((IFn) extractCertnames.getRawRoot()).invoke(body));
    }
}
