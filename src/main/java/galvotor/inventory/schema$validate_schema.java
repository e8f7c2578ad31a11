/*
 * Checks a resource against a schema with schema.core/check. When it conforms, the resource is
 * returned unchanged; otherwise an ex-info is thrown with kind
 * :galvotor.inventory/schema-validation-error, a fixed message and the printed check error.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-schema [resource schema]) returns resource when it matches schema, else throws
// ::schema-validation-error with the schema's explanation as details.
public final class schema$validate_schema extends AFunction {
    static final Var check = RT.var("schema.core", "check");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword validationError = RT.keyword("galvotor.inventory", "schema-validation-error");

    public Object invoke(Object resource, Object schema) {
        // check returns nil when the resource conforms and a description of the mismatch
        // otherwise. The null test relies on that.
        Object error = ((IFn) check.getRawRoot()).invoke(schema, resource);
        if (error == null) {
            return resource;
        }
        String message = "The request does not match the expected schema";
        // details holds the error as a printed string, not the check's error value, so the ex-data
        // is plain text.
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message,
                RT.mapUniqueKeys(kind, validationError, msg, message, details, RT.printString(error)));
    }
}
