/*
 * Installs get-connections-by-certnames as the root of its var. The function renders the certnames
 * as a text[] literal, casts it, and adds an overlap test against c.certnames to the discoverable
 * connections query. A connection therefore matches when it shares one or more certnames. Rows are
 * formatted by format-connection-row.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-connections-by-certnames [db extract certnames]): the discoverable connections holding
// any of the certnames, formatted by format-connection-row.
public final class database$fn__65039 extends AFunction {
    static final Var getByCertnames = RT.var("galvotor.inventory.database", "get-connections-by-certnames");
    static final Var buildQuery = RT.var("galvotor.inventory.database", "build-discoverable-connections-and-params-query");
    static final Var escapeAndFormat = RT.var("galvotor.inventory.database", "escape-and-format-certnames");
    static final Var formatRow = RT.var("galvotor.inventory.database", "format-connection-row");
    static final Var mergeWhere = RT.var("honeysql.helpers", "merge-where");
    static final Var call = RT.var("honeysql.core", "call");
    static final Var raw = RT.var("honeysql.core", "raw");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword rowFn = RT.keyword(null, "row-fn");
    static final Keyword overlaps = RT.keyword(null, "&&");
    static final Keyword cast = RT.keyword(null, "cast");
    static final Keyword certnamesColumn = RT.keyword(null, "c.certnames");

    public Object invoke() {
        getByCertnames.bindRoot(new AFunction() {
            public Object invoke(Object db, Object extract, Object certnames) {
                // The escaped literal keeps names that contain quotes, backslashes or commas as
                // single array elements; for example, ["a,b"] becomes {"a,b"}.
                Object literal = ((IFn) escapeAndFormat.getRawRoot()).invoke(certnames);
                // raw keeps text[] out of HoneySQL's identifier handling, giving CAST(? AS text[])
                // with the literal as the parameter.
                Object textArray = ((IFn) call.getRawRoot()).invoke(cast, literal, ((IFn) raw.getRawRoot()).invoke("text[]"));
                // && is PostgreSQL array overlap. An empty certnames list gives the literal {},
                // which overlaps nothing, so the result is empty.
                Object q = ((IFn) mergeWhere.getRawRoot()).invoke(((IFn) buildQuery.getRawRoot()).invoke(extract),
                        RT.vector(overlaps, certnamesColumn, textArray));
                return LazilyPersistentVector.create(((IFn) query.getRawRoot()).invoke(db,
                        ((IFn) format.getRawRoot()).invoke(q), RT.mapUniqueKeys(rowFn, formatRow.getRawRoot())));
            }
        });
        return getByCertnames;
    }
}
