/*
 * Reads a job's events in id order and parses each details column from JSON text into a map with
 * keyword keys. Every event passes through add-event-message before it is collected into a vector.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-events ([db job-id]) ([db job-id start-event])): the job's events from id start-event on, in
// order, details parsed, node_errored ones with their message
public final class job$get_events extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var addEventMessage = RT.var("galvotor.orchestrator.job", "add-event-message");
    static final Keyword details = RT.keyword(null, "details");

    public Object invoke(Object db, Object jobId) {
        // With a start of 0, every event with a non-negative id is included.
        return invoke(db, jobId, 0L);
    }

    public Object invoke(Object db, Object jobId, Object startEvent) {
        // details is cast to text in SQL so it arrives as a plain string for cheshire to parse.
        Object rows = ((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT id, job_id, node, type, timestamp,"
                + " details::text AS details, transport FROM events WHERE job_id = ? AND id >= ? ORDER BY id", jobId, startEvent));
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
            Object text = RT.get(s.first(), details);
            // parse-string with true keywordizes keys; a null details column stays nil instead of
            // being parsed.
            Object event = RT.assoc(s.first(), details, text == null ? null : ((IFn) parseString.getRawRoot()).invoke(text, true));
            out = out.cons(((IFn) addEventMessage.getRawRoot()).invoke(event));
        }
        return out;
    }
}
