/*
 * Parses a string into a java.util.UUID. A malformed string, a non-string or null all become an
 * ex-info of kind :galvotor.inventory/uuid-malformed whose details hold the input under :id.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

// (defn str->uuid [str-uuid]) parses a UUID, throwing ::uuid-malformed when it is not one.
public final class utils$str__GT_uuid extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword uuidMalformed = RT.keyword("galvotor.inventory", "uuid-malformed");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object strUuid) {
        try {
            // The string cast throws ClassCastException for non-strings and fromString throws
            // NullPointerException for null, so both take the same path as an unparsable string.
            return UUID.fromString((String) strUuid);
        } catch (IllegalArgumentException | ClassCastException | NullPointerException e) {
            // For example, input "abc" gives the message The id 'abc' is not a valid UUID; a null
            // input prints as 'null'.
            String message = String.format("The id '%s' is not a valid UUID", strUuid);
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message,
                    RT.mapUniqueKeys(kind, uuidMalformed, msg, message, details, RT.mapUniqueKeys(id, strUuid)));
        }
    }
}
