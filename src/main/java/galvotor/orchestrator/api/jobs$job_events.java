/*
 * Pages through a job's events. The start query parameter, if given, goes through parse-natural.
 * The job is then confirmed with assert-job-exists and its full row is fetched to build the
 * console report URL inserter, and each event that get-events returns from start is formatted with
 * that inserter. The reply also carries a link to the next page.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn job-events [database console-url {{:keys [start]} :params {:keys [job-id]} :route-params :as request}]) :
// 200 {:items [format-event ..] :next-events {:id <events url>?start=<n> :event "<n>"}}, n = last id + 1 (or start)
public final class jobs$job_events extends AFunction {
    static final Var assertJobExists = RT.var("galvotor.orchestrator.api.jobs", "assert-job-exists");
    static final Var parseNatural = RT.var("galvotor.orchestrator.api.utils", "parse-natural");
    static final Var eventsUrl = RT.var("galvotor.orchestrator.api.utils", "events-url");
    static final Var getEvents = RT.var("galvotor.orchestrator.job", "get-events");
    static final Var getJob = RT.var("galvotor.orchestrator.job", "get-job");
    static final Var inserterFn = RT.var("galvotor.orchestrator.job", "get-console-node-report-url-inserter");
    static final Var formatEvent = RT.var("galvotor.orchestrator.api.jobs", "format-event");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword params = RT.keyword(null, "params"), routeParams = RT.keyword(null, "route-params");
    static final Keyword jobId = RT.keyword(null, "job-id"), start = RT.keyword(null, "start"), id = RT.keyword(null, "id");
    static final Keyword items = RT.keyword(null, "items"), nextEvents = RT.keyword(null, "next-events");
    static final Keyword event = RT.keyword(null, "event");

    public Object invoke(Object database, Object consoleUrl, Object request) {
        Object startParam = RT.get(RT.get(request, params), start);
        // An absent start reads from 0; the cast needs parse-natural to return a Long.
        long from = startParam == null ? 0L : (Long) ((IFn) parseNatural.getRawRoot()).invoke(startParam, "start");
        // Start is parsed before the job is checked, so any parse-natural error comes ahead of an
        // unknown-job error.
        Object jid = RT.get(((IFn) assertJobExists.getRawRoot()).invoke(database, RT.get(RT.get(request, routeParams), jobId)), id);
        Object inserter = ((IFn) inserterFn.getRawRoot()).invoke(consoleUrl, ((IFn) getJob.getRawRoot()).invoke(database, jid));
        PersistentVector out = PersistentVector.EMPTY;
        long next = from;
        for (ISeq s = RT.seq(((IFn) getEvents.getRawRoot()).invoke(database, jid, from)); s != null; s = s.next()) {
            out = out.cons(((IFn) formatEvent.getRawRoot()).invoke(inserter, s.first()));
            // next ends one past the largest event id seen: start 5 with ids 5, 6 and 9 gives 10.
            // With no events it stays at start, so following the link repeats the same query. Each
            // event's :id must be a Number.
            next = Math.max(next, ((Number) RT.get(s.first(), id)).longValue() + 1);
        }
        String url = ((IFn) eventsUrl.getRawRoot()).invoke(jid, request) + "?start=" + next;
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(items, out,
                nextEvents, RT.mapUniqueKeys(id, url, event, String.valueOf(next))));
    }
}
