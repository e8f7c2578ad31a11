/*
 * Reads the connections column of one scheduled_jobs row with a parameterized query and returns
 * the SQL array as a vector.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-job-connections [conn scheduled-job-id]): the inventory connection ids of the scheduled job (vector or nil)
public final class scheduled$get_job_connections extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var sqlArrayToVector = RT.var("galvotor.orchestrator.scheduled", "sql-array->vector");
    static final Keyword connections = RT.keyword(null, "connections");

    public Object invoke(Object conn, Object scheduledJobId) {
        // Only the first row is used. When no row matches, or the column is SQL NULL, RT.get
        // yields nil and sql-array->vector returns nil.
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(conn,
                RT.vector("SELECT connections FROM scheduled_jobs WHERE id = ?", scheduledJobId)));
        return ((IFn) sqlArrayToVector.getRawRoot()).invoke(RT.get(row, connections));
    }
}
