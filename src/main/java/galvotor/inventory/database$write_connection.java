/*
 * Inserts one connections row and returns the :id that execute! yields under return-ids-options.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Collection;

// (defn write-connection [conn connection-data]): a connections row from {:type :certnames
// :parameters :sensitive_parameters :discoverable}; returns its id (a UUID).
public final class database$write_connection extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var returnIdsOptions = RT.var("galvotor.inventory.database", "return-ids-options");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword certnames = RT.keyword(null, "certnames");
    static final Keyword parameters = RT.keyword(null, "parameters");
    static final Keyword sensitiveParameters = RT.keyword(null, "sensitive_parameters");
    static final Keyword discoverable = RT.keyword(null, "discoverable");
    static final String sql = "INSERT INTO connections (type, certnames, parameters, sensitive_parameters, discoverable)"
            + " VALUES (?, ?, ?, ?, ?)";

    public Object invoke(Object conn, Object data) {
        // certnames becomes a String[] so the JDBC driver can bind it as an SQL array; every
        // element must be a String, or toArray throws ArrayStoreException.
        String[] names = ((Collection<?>) RT.get(data, certnames)).toArray(new String[0]);
        Object statement = RT.vector(sql, RT.get(data, type), names, RT.get(data, parameters),
                RT.get(data, sensitiveParameters), RT.booleanCast(RT.get(data, discoverable, Boolean.TRUE)));
        // The new row's id is read from the execute! result by :id.
        return RT.get(((IFn) execute.getRawRoot()).invoke(conn, statement, returnIdsOptions.getRawRoot()), id);
    }
}
