/*
 * Writes one connection across four tables on the caller's conn and returns the new connection's
 * id. Parameters go in as a plain row and sensitive parameters are encrypted with the key entry.
 * Next comes the connection row pointing at both ids, and last the metadata keyed by that new id,
 * so each step needs the id an earlier one produced.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn make-connections-entry ([conn body key-entry]) ([conn body key-entry undiscoverable])):
// writes one connection entry (parameters, encrypted sensitive parameters, the connection, its
// metadata) and returns the new connection's id.
public final class database$make_connections_entry extends AFunction {
    static final Var writeParameters = RT.var("galvotor.inventory.database", "write-parameters");
    static final Var writeSensitive = RT.var("galvotor.inventory.database", "write-sensitive-parameters");
    static final Var writeConnection = RT.var("galvotor.inventory.database", "write-connection");
    static final Var writeMetadata = RT.var("galvotor.inventory.database", "write-metadata");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword certnames = RT.keyword(null, "certnames");
    static final Keyword parameters = RT.keyword(null, "parameters");
    static final Keyword sensitiveParameters = RT.keyword(null, "sensitive_parameters");
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final Keyword discoverable = RT.keyword(null, "discoverable");

    public Object invoke(Object conn, Object body, Object keyEntry) {
        // Three arguments mean the connection is discoverable.
        return invoke(conn, body, keyEntry, Boolean.FALSE);
    }

    public Object invoke(Object conn, Object body, Object keyEntry, Object undiscoverable) {
        // The :parameters map is stored, and its row id is kept for the connection row.
        Object parametersId = ((IFn) writeParameters.getRawRoot()).invoke(conn, RT.get(body, parameters));
        Object sensitiveId = ((IFn) writeSensitive.getRawRoot()).invoke(conn, keyEntry, RT.get(body, sensitiveParameters));
        // discoverable is the negation of undiscoverable under booleanCast: nil or false give
        // true, and any other value gives false.
        Object id = ((IFn) writeConnection.getRawRoot()).invoke(conn, RT.mapUniqueKeys(type, RT.get(body, type),
                certnames, RT.get(body, certnames), parameters, parametersId, sensitiveParameters, sensitiveId,
                discoverable, !RT.booleanCast(undiscoverable)));
        ((IFn) writeMetadata.getRawRoot()).invoke(conn, id, RT.get(body, metadata));
        return id;
    }
}
