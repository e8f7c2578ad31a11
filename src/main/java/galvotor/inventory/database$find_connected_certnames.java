package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn find-connected-certnames [certnames db]): the set of those certnames that some connection holds.
public final class database$find_connected_certnames extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var escapeAndFormat = RT.var("galvotor.inventory.database", "escape-and-format-certnames");
    static final Var set = RT.var("clojure.core", "set");
    static final Keyword rowFn = RT.keyword(null, "row-fn");
    static final Keyword certname = RT.keyword(null, "certname");
    static final String sql = "SELECT DISTINCT n.certname FROM connections c, unnest(c.certnames) AS n(certname)"
            + " WHERE n.certname = ANY(?::text[])";

    public Object invoke(Object certnames, Object db) {
        Object literal = ((IFn) escapeAndFormat.getRawRoot()).invoke(certnames);
        return ((IFn) set.getRawRoot()).invoke(((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, literal),
                RT.mapUniqueKeys(rowFn, certname)));
    }
}
