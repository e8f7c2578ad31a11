/*
 * Fetches one scheduled job by id by adding a where clause to the shared select, rendering it with
 * honeysql, and taking the first result row. That row is passed through a conversion function, and
 * nil is returned when no row matches.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn query-for-scheduled-job ([db id]) ([db id conversion-fn])): the scheduled job with that id, converted
// (row-conversion by default), nil if none
public final class scheduled$query_for_scheduled_job extends AFunction {
    static final Var selectFields = RT.var("galvotor.orchestrator.scheduled", "select-scheduled-job-fields");
    static final Var rowConversion = RT.var("galvotor.orchestrator.scheduled", "row-conversion");
    static final Var where = RT.var("honeysql.helpers", "where");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword eq = RT.keyword(null, "="), idKey = RT.keyword(null, "id");

    public Object invoke(Object db, Object id) {
        // Callers that pass no conversion get the row-conversion function, with JSON columns
        // parsed and arrays turned into vectors.
        return invoke(db, id, rowConversion.getRawRoot());
    }

    public Object invoke(Object db, Object id, Object conversionFn) {
        // where adds [:= :id id] to the select-scheduled-job-fields map, so honeysql binds id as a
        // parameter.
        Object q = ((IFn) where.getRawRoot()).invoke(selectFields.getRawRoot(), RT.vector(eq, idKey, id));
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(q)));
        // conversionFn is never called when no row is found; any rows beyond the first are
        // ignored.
        return row == null ? null : ((IFn) conversionFn).invoke(row);
    }
}
