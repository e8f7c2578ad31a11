/*
 * Lists all dumplings: it adds :order-by [:d.id] to all-dumplings-query, formats it with HoneySQL,
 * runs it through JDBC and passes every row with request and format-string to format-dumplings,
 * whose result is returned unchanged.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn read-dumplings [db request format-string]): every dumpling, by id, formatted
public final class dumplings$read_dumplings extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var allQuery = RT.var("galvotor.orchestrator.dumplings", "all-dumplings-query");
    static final Var formatDumplings = RT.var("galvotor.orchestrator.dumplings", "format-dumplings");
    static final Keyword orderBy = RT.keyword(null, "order-by");

    public Object invoke(Object db, Object request, Object formatString) {
        // RT.assoc returns a new map, so the shared all-dumplings-query value is left untouched;
        // ordering by id keeps listings in the same order across calls.
        Object q = RT.assoc(allQuery.getRawRoot(), orderBy, RT.vector(RT.keyword(null, "d.id")));
        Object rows = ((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(q));
        return ((IFn) formatDumplings.getRawRoot()).invoke(rows, request, formatString);
    }
}
