/*
 * Handles GET of one plan job event. Both route ids must be decimal strings of one to eighteen
 * digits. plan-job is then asked to assert that the event belongs to the job, and the event is
 * fetched and returned as format-event JSON.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn job-event [database {{:keys [job-id event-id]} :route-params :as _request}]) : 200 format-event of the event;
// 404 unknown-job / unknown-event / mismatched-job-event-id
public final class plan_jobs$job_event extends AFunction {
    static final Var assertMatch = RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-event-ids-match");
    static final Var getEvent = RT.var("galvotor.orchestrator.plan-job", "get-event");
    static final Var unknownJob = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Var unknownEvent = RT.var("galvotor.orchestrator.errors", "unknown-event");
    static final Var formatEvent = RT.var("galvotor.orchestrator.api.plan-jobs", "format-event");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword routeParams = RT.keyword(null, "route-params");
    static final Keyword jobId = RT.keyword(null, "job-id"), eventId = RT.keyword(null, "event-id");

    public Object invoke(Object database, Object request) {
        String job = String.valueOf(RT.get(RT.get(request, routeParams), jobId));
        String event = String.valueOf(RT.get(RT.get(request, routeParams), eventId));
        // Eighteen digits at most keeps the value within long range, so Long.valueOf below cannot
        // overflow. A missing id becomes the string "null", fails the pattern and is reported by
        // the matching unknown error.
        if (!job.matches("\\d{1,18}")) throw (RuntimeException) ((IFn) unknownJob.getRawRoot()).invoke(job);
        if (!event.matches("\\d{1,18}")) throw (RuntimeException) ((IFn) unknownEvent.getRawRoot()).invoke(event);
        ((IFn) assertMatch.getRawRoot()).invoke(database, Long.valueOf(event), Long.valueOf(job));
        Object e = ((IFn) getEvent.getRawRoot()).invoke(database, Long.valueOf(event));
        return ((IFn) jsonResponse.getRawRoot()).invoke(((IFn) formatEvent.getRawRoot()).invoke(e));
    }
}
