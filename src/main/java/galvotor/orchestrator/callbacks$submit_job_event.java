/*
 * Looks up the job's callbacks that match the event type and hands each one to the dispatcher's
 * submit along with the node; it returns nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn submit-job-event ([db callback-dispatcher job-id event-type event-id]) ([... node])): submits the
// event to each matching callback of the job
public final class callbacks$submit_job_event extends AFunction {
    static final Var find = RT.var("galvotor.orchestrator.callbacks", "find-job-event-callbacks");
    static final Var submit = RT.var("galvotor.orchestrator.callbacks", "submit");

    /**
     * The five-argument arity passes a nil node, which reaches submit unchanged.
     */
    public Object invoke(Object db, Object dispatcher, Object jobId, Object eventType, Object eventId) {
        return invoke(db, dispatcher, jobId, eventType, eventId, null);
    }

    public Object invoke(Object db, Object dispatcher, Object jobId, Object eventType, Object eventId, Object node) {
        // When no callback matches, the seq is nil and submit is never called.
        for (ISeq s = RT.seq(((IFn) find.getRawRoot()).invoke(db, jobId, eventType)); s != null; s = s.next())
            ((IFn) submit.getRawRoot()).invoke(dispatcher, s.first(), eventType, eventId, node);
        return null;
    }
}
