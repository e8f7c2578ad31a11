package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn delete-discoverable-certname [certname db]): removes the certname from every discoverable
// connection; returns the ids of the connections it was removed from.
public final class database$delete_discoverable_certname extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword rowFn = RT.keyword(null, "row-fn");
    static final Keyword id = RT.keyword(null, "id");
    static final String sql = "UPDATE connections SET certnames = array_remove(certnames, ?)"
            + " WHERE discoverable AND ? = ANY(certnames) RETURNING id";

    public Object invoke(Object certname, Object db) {
        return LazilyPersistentVector.create(((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, certname, certname), RT.mapUniqueKeys(rowFn, id)));
    }
}
