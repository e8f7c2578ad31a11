/*
 * Writes one connection through make-connections-entry with the first key entry. It returns the
 * entry's own :certnames instead of the insert's result, which lets overwrite-connections collect
 * certnames while inserting.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn make-connections-entry-return-certnames! [connection-entry key-entries conn]
//   (db/make-connections-entry conn connection-entry (first key-entries)) (:certnames connection-entry))
public final class command$make_connections_entry_return_certnames_BANG_ extends AFunction {
    static final Var makeEntry = RT.var("galvotor.inventory.database", "make-connections-entry");
    static final Keyword certnames = RT.keyword(null, "certnames");

    public Object invoke(Object connectionEntry, Object keyEntries, Object conn) {
        ((IFn) makeEntry.getRawRoot()).invoke(conn, connectionEntry, RT.first(keyEntries));
        // The certnames come from the input map, not the stored row, so an entry without
        // :certnames yields nil.
        return RT.get(connectionEntry, certnames);
    }
}
