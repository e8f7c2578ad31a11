/*
 * Replaces a row's :certnames SQL array with a vector via sql-array->vector, leaving the other
 * keys unchanged.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn format-certnames-in-connection-row [row] (update row :certnames sql-array->vector))
public final class database$format_certnames_in_connection_row extends AFunction {
    static final Var sqlArrayToVector = RT.var("galvotor.inventory.database", "sql-array->vector");
    static final Keyword certnames = RT.keyword(null, "certnames");

    public Object invoke(Object row) {
        // Unlike format-connection-row it converts unconditionally, so a missing :certnames
        // reaches sql-array->vector as nil.
        return RT.assoc(row, certnames, ((IFn) sqlArrayToVector.getRawRoot()).invoke(RT.get(row, certnames)));
    }
}
