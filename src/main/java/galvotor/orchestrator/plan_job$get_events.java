/*
 * Lists a plan job's events in ascending id order, starting at a given event id. The details
 * column is cast to text in SQL and parsed from JSON with keyword keys. The two-argument form
 * delegates with 0L as the lower bound.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-events ([db plan-job-id]) ([db plan-job-id start-event] {:pre [(integer? plan-job-id) (integer? start-event)]})):
// the plan job's events {:id :plan_job_id :type :timestamp :details} from id start-event on, details parsed
public final class plan_job$get_events extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var isInteger = RT.var("clojure.core", "integer?");
    static final Keyword details = RT.keyword(null, "details");

    public Object invoke(Object db, Object planJobId) {
        // 0L is a Long, so it passes the integer? precondition of the three-argument form.
        return invoke(db, planJobId, 0L);
    }

    public Object invoke(Object db, Object planJobId, Object startEvent) {
        if (((IFn) isInteger.getRawRoot()).invoke(planJobId) != Boolean.TRUE) throw new AssertionError("Assert failed: (integer? plan-job-id)");
        if (((IFn) isInteger.getRawRoot()).invoke(startEvent) != Boolean.TRUE) throw new AssertionError("Assert failed: (integer? start-event)");
        // PersistentVector.cons appends at the end, so out keeps the ORDER BY id order of the
        // query.
        PersistentVector out = PersistentVector.EMPTY;
        // id >= ? is inclusive, so a start-event of 5 returns event 5 and every later event of
        // that plan job.
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT id, plan_job_id, type, timestamp,"
                + " details::text AS details FROM plan_events WHERE plan_job_id = ? AND id >= ? ORDER BY id", planJobId, startEvent)));
             s != null; s = s.next())
            out = out.cons(RT.assoc(s.first(), details, ((IFn) parseString.getRawRoot()).invoke(RT.get(s.first(), details), true)));
        // When nothing matches, this is an empty vector, unlike get-event, which returns nil.
        return out;
    }
}
