/*
 * Inserts a connection inside its own jdbc transaction, passing true as make-connections-entry's
 * fourth argument, and answers 201 with the id. Unlike create-connection!, it neither updates node
 * presence nor records activity.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-internal-connection! [body db key-entries]): writes an undiscoverable connection in a
// transaction; 201 {:connection_id id}
public final class command$create_internal_connection_BANG_ extends AFunction {
    static final Var transaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var makeEntry = RT.var("galvotor.inventory.database", "make-connections-entry");
    static final Var jsonResponse = RT.var("galvotor.inventory.utils", "json-response");
    static final Keyword connectionId = RT.keyword(null, "connection_id");

    public Object invoke(Object body, Object db, Object keyEntries) {
        // db-transaction* calls the function with a connection and commits only if it returns
        // normally. The id it returns becomes the transaction's result.
        Object id = ((IFn) transaction.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                return ((IFn) makeEntry.getRawRoot()).invoke(conn, body, RT.first(keyEntries), Boolean.TRUE);
            }
        });
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(connectionId, id), 201L);
    }
}
