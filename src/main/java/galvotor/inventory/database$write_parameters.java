/*
 * Stores a parameters map as one JSON row, with cheshire encoding it to a string that SQL casts to
 * jsonb, and returns the new row's :id.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn write-parameters [conn parameters]): a parameters row holding the map as JSON; returns its id.
public final class database$write_parameters extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var returnIdsOptions = RT.var("galvotor.inventory.database", "return-ids-options");
    static final Keyword id = RT.keyword(null, "id");
    static final String sql = "INSERT INTO parameters (parameters) VALUES (?::jsonb)";

    public Object invoke(Object conn, Object parameters) {
        Object json = ((IFn) generateString.getRawRoot()).invoke(parameters);
        // return-ids-options is passed to execute! so that the result carries the inserted row's
        // key, which is then read by :id.
        return RT.get(((IFn) execute.getRawRoot()).invoke(conn, RT.vector(sql, json), returnIdsOptions.getRawRoot()), id);
    }
}
