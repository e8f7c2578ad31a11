/*
 * Collects the transaction UUIDs of a job's nodes and hands them to the caller's report-fn.
 * Whatever it returns is sorted by the string form of each report's :timestamp into a vector.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-report [db report-fn job-id]): (report-fn <transaction UUIDs of the job's nodes>), the reports
// ordered by their :timestamp
public final class job$get_report extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var sortBy = RT.var("clojure.core", "sort-by");
    static final Var str = RT.var("clojure.core", "str");
    static final Var comp = RT.var("clojure.core", "comp");
    static final Keyword uuid = RT.keyword(null, "uuid"), timestamp = RT.keyword(null, "timestamp");

    public Object invoke(Object db, Object reportFn, Object jobId) {
        if (db == null || !(reportFn instanceof IFn) || !(jobId instanceof Number))
            throw new AssertionError("Assert failed: (some? db) (ifn? report-fn) (number? job-id)");
        PersistentVector uuids = PersistentVector.EMPTY;
        // Nodes without a transaction UUID are skipped, and ordering by name gives report-fn a
        // stable input order.
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT transaction_uuid AS uuid"
                + " FROM nodes WHERE job_id = ? AND transaction_uuid IS NOT NULL ORDER BY name", jobId))); s != null; s = s.next())
            uuids = uuids.cons(RT.get(s.first(), uuid));
        Object reports = ((IFn) reportFn).invoke(uuids);
        // Sorting on str of :timestamp compares text, so ISO-8601 strings, for example, sort
        // chronologically. A report without a timestamp gives an empty string and sorts first.
        return LazilyPersistentVector.create(((IFn) sortBy.getRawRoot()).invoke(((IFn) comp.getRawRoot()).invoke(str.getRawRoot(), timestamp), reports));
    }
}
