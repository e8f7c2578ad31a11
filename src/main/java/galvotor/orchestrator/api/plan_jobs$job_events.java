/*
 * Handles GET of a plan job's events from an optional start id. It parses start, validates the job
 * id, asserts the job exists and formats each event returned from that point. It also adds a
 * next-events link whose start value resumes after the last event seen.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn job-events [database {{:keys [start]} :params {:keys [job-id]} :route-params :as request}]) :
// 200 {:items [format-event ..] :next-events {:id <events url>?start=<n> :event "<n>"}}, n = last id + 1 (or start)
public final class plan_jobs$job_events extends AFunction {
    static final Var parseNatural = RT.var("galvotor.orchestrator.api.utils", "parse-natural");
    static final Var eventsUrl = RT.var("galvotor.orchestrator.api.utils", "plan-job-events-url");
    static final Var assertExists = RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-exists");
    static final Var getEvents = RT.var("galvotor.orchestrator.plan-job", "get-events");
    static final Var unknownJob = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Var formatEvent = RT.var("galvotor.orchestrator.api.plan-jobs", "format-event");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword params = RT.keyword(null, "params"), routeParams = RT.keyword(null, "route-params");
    static final Keyword jobId = RT.keyword(null, "job-id"), start = RT.keyword(null, "start"), id = RT.keyword(null, "id");
    static final Keyword items = RT.keyword(null, "items"), nextEvents = RT.keyword(null, "next-events");
    static final Keyword event = RT.keyword(null, "event");

    public Object invoke(Object database, Object request) {
        Object startParam = RT.get(RT.get(request, params), start);
        // An absent start means 0, and the cast requires parse-natural to return a Long.
        long from = startParam == null ? 0L : (Long) ((IFn) parseNatural.getRawRoot()).invoke(startParam, "start");
        String idText = String.valueOf(RT.get(RT.get(request, routeParams), jobId));
        // The one-to-eighteen digit check keeps Long.valueOf from overflowing. Anything else,
        // including a missing id, is an unknown job.
        if (!idText.matches("\\d{1,18}")) throw (RuntimeException) ((IFn) unknownJob.getRawRoot()).invoke(idText);
        Long jid = Long.valueOf(idText);
        ((IFn) assertExists.getRawRoot()).invoke(database, jid);
        PersistentVector out = PersistentVector.EMPTY;
        // next begins at from, so an empty result points back to the same start, and each event
        // raises it to one past its id. For example, start=5 with events 5, 6 and 9 gives next=10,
        // and with no events next stays 5.
        long next = from;
        for (ISeq s = RT.seq(((IFn) getEvents.getRawRoot()).invoke(database, jid, from)); s != null; s = s.next()) {
            out = out.cons(((IFn) formatEvent.getRawRoot()).invoke(s.first()));
            // Math.max stops next from moving backwards if events arrive out of id order.
            next = Math.max(next, ((Number) RT.get(s.first(), id)).longValue() + 1);
        }
        String url = ((IFn) eventsUrl.getRawRoot()).invoke(jid, request) + "?start=" + next;
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(items, out,
                nextEvents, RT.mapUniqueKeys(id, url, event, String.valueOf(next))));
    }
}
