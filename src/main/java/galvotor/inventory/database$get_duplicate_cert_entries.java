/*
 * Finds every connection, discoverable or not, whose certnames array overlaps the given names. The
 * names are passed as one escaped text[] literal parameter, and rows come back with certnames as
 * vectors.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-duplicate-cert-entries [certnames db]): {:id :certnames :discoverable} of every connection
// holding one or more of the certnames.
public final class database$get_duplicate_cert_entries extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var escapeAndFormat = RT.var("galvotor.inventory.database", "escape-and-format-certnames");
    static final Var formatCertnames = RT.var("galvotor.inventory.database", "format-certnames-in-connection-row");
    static final Keyword rowFn = RT.keyword(null, "row-fn");
    static final String sql = "SELECT id, certnames, discoverable FROM connections WHERE certnames && ?::text[]";

    public Object invoke(Object certnames, Object db) {
        // The escaping keeps a quote, backslash or comma inside a name from splitting or ending an
        // array element. An empty list gives {}, which overlaps nothing, so an empty vector is
        // returned.
        Object literal = ((IFn) escapeAndFormat.getRawRoot()).invoke(certnames);
        return LazilyPersistentVector.create(((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, literal),
                RT.mapUniqueKeys(rowFn, formatCertnames.getRawRoot())));
    }
}
