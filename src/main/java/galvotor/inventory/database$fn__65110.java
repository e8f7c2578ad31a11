/*
 * Installs get-connections-by-ids as the root of its var. Unlike the certname lookups it starts
 * from build-connections-and-params-query, so non-discoverable connections are included. Ids are
 * parsed to UUIDs and matched with an IN clause, and each row is formatted by
 * format-connection-row.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

// (s/defn get-connections-by-ids [db extract ids]): the connections (discoverable or not) with those
// ids, formatted by format-connection-row.
public final class database$fn__65110 extends AFunction {
    static final Var getByIds = RT.var("galvotor.inventory.database", "get-connections-by-ids");
    static final Var buildQuery = RT.var("galvotor.inventory.database", "build-connections-and-params-query");
    static final Var formatRow = RT.var("galvotor.inventory.database", "format-connection-row");
    static final Var mergeWhere = RT.var("honeysql.helpers", "merge-where");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword rowFn = RT.keyword(null, "row-fn");
    static final Keyword in = RT.keyword(null, "in");
    static final Keyword idColumn = RT.keyword(null, "c.id");

    public Object invoke() {
        getByIds.bindRoot(new AFunction() {
            public Object invoke(Object db, Object extract, Object ids) {
                // An empty or nil ids list returns an empty vector without querying, since IN with
                // no values is not valid SQL.
                if (RT.seq(ids) == null) {
                    return PersistentVector.EMPTY;
                }
                PersistentVector uuids = PersistentVector.EMPTY;
                for (ISeq s = RT.seq(ids); s != null; s = s.next()) {
                    // Each id goes through toString, so UUID objects and strings both work. A
                    // malformed string makes UUID.fromString throw IllegalArgumentException before
                    // any query runs.
                    uuids = uuids.cons(UUID.fromString(s.first().toString()));
                }
                // HoneySQL expands this into c.id IN (?, ?, ...), with one parameter per UUID.
                Object q = ((IFn) mergeWhere.getRawRoot()).invoke(((IFn) buildQuery.getRawRoot()).invoke(extract),
                        RT.vector(in, idColumn, uuids));
                return LazilyPersistentVector.create(((IFn) query.getRawRoot()).invoke(db,
                        ((IFn) format.getRawRoot()).invoke(q), RT.mapUniqueKeys(rowFn, formatRow.getRawRoot())));
            }
        });
        return getByIds;
    }
}
