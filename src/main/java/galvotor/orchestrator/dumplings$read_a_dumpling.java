/*
 * Fetches one dumpling by id. It adds a :where [:= :d.id n] clause to the shared
 * all-dumplings-query map, formats it with HoneySQL into SQL plus parameters and runs it through
 * JDBC. An empty result raises the error built by errors/unknown-task-target; otherwise the rows
 * go through format-dumplings.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn read-a-dumpling [db id request format-string]): the dumpling with that id (number or digit string),
// formatted; throws errors/unknown-task-target when there is none
public final class dumplings$read_a_dumpling extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var allQuery = RT.var("galvotor.orchestrator.dumplings", "all-dumplings-query");
    static final Var formatDumplings = RT.var("galvotor.orchestrator.dumplings", "format-dumplings");
    static final Var unknownTaskTarget = RT.var("galvotor.orchestrator.errors", "unknown-task-target");
    static final Keyword where = RT.keyword(null, "where");

    public Object invoke(Object db, Object id, Object request, Object formatString) {
        // The id goes through String.valueOf and Long.valueOf, so 42 and "42" both become 42L,
        // while a non-numeric string throws NumberFormatException before any query runs.
        Object q = RT.assoc(allQuery.getRawRoot(), where,
                RT.vector(RT.keyword(null, "="), RT.keyword(null, "d.id"), Long.valueOf(String.valueOf(id))));
        Object rows = ((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(q));
        if (RT.seq(rows) == null) throw (RuntimeException) ((IFn) unknownTaskTarget.getRawRoot()).invoke(id);
        // All returned rows go to format-dumplings, and only its first result is returned.
        return RT.first(((IFn) formatDumplings.getRawRoot()).invoke(rows, request, formatString));
    }
}
