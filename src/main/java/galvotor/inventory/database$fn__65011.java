/*
 * Installs the get-connections implementation as the root of its var. The function builds the
 * discoverable connections query for the extract and optionally narrows it to one certname. It
 * then renders the query to SQL with HoneySQL, runs it, and formats each row with
 * format-connection-row. invoke must run before get-connections is called, and it returns the var.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-connections [db extract certname]): the discoverable connections (those holding
// certname when it is given), formatted by format-connection-row.
public final class database$fn__65011 extends AFunction {
    static final Var getConnections = RT.var("galvotor.inventory.database", "get-connections");
    static final Var buildQuery = RT.var("galvotor.inventory.database", "build-discoverable-connections-and-params-query");
    static final Var formatRow = RT.var("galvotor.inventory.database", "format-connection-row");
    static final Var mergeWhere = RT.var("honeysql.helpers", "merge-where");
    static final Var call = RT.var("honeysql.core", "call");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword rowFn = RT.keyword(null, "row-fn");
    static final Keyword equals = RT.keyword(null, "=");
    static final Keyword any = RT.keyword(null, "any");
    static final Keyword certnamesColumn = RT.keyword(null, "c.certnames");

    /**
     * Each call of invoke replaces the var's root. The inner function reads its collaborators
     * through their vars on every call.
     */
    public Object invoke() {
        getConnections.bindRoot(new AFunction() {
            public Object invoke(Object db, Object extract, Object certname) {
                Object q = ((IFn) buildQuery.getRawRoot()).invoke(extract);
                // A nil certname skips the filter, so every discoverable connection is returned.
                if (certname != null) {
                    Object anyCertname = ((IFn) call.getRawRoot()).invoke(any, certnamesColumn);
                    // Builds the condition certname = ANY(c.certnames), which is true when the
                    // array holds the certname. merge-where ANDs it with the discoverable
                    // condition.
                    q = ((IFn) mergeWhere.getRawRoot()).invoke(q, RT.vector(equals, certname, anyCertname));
                }
                // format turns the query map into a [sql & params] vector, with the certname sent
                // as a bound parameter.
                return LazilyPersistentVector.create(((IFn) query.getRawRoot()).invoke(db,
                        ((IFn) format.getRawRoot()).invoke(q), RT.mapUniqueKeys(rowFn, formatRow.getRawRoot())));
            }
        });
        return getConnections;
    }
}
