/*
 * Builds the "/usage" route. Its GET handler validates the events param, then calls list-usage
 * with the query builder and today's-usage function that match that choice, closing over the
 * database and PuppetDB client.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [database puppetdb-client]) : ["/usage" GET ?start_date&end_date&events=include|exclude]; events=include
// adds the change and task/plan node counts (detailed-entry-query, full-usage-today); another events value -> 400
public final class usage$app extends AFunction {
    static final Var listUsage = RT.var("galvotor.orchestrator.api.usage", "list-usage");
    static final Var usageToday = RT.var("galvotor.orchestrator.api.usage", "usage-today");
    static final Var fullUsageToday = RT.var("galvotor.orchestrator.api.usage", "full-usage-today");
    static final Var entryQuery = RT.var("galvotor.orchestrator.analytics", "entry-query");
    static final Var detailedEntryQuery = RT.var("galvotor.orchestrator.analytics", "detailed-entry-query");
    static final Var invalidEvents = RT.var("galvotor.orchestrator.errors", "invalid-usage-events-param-value");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Var tag = RT.var("bidi.bidi", "tag");
    static final Keyword params = RT.keyword(null, "params"), events = RT.keyword(null, "events");

    public Object invoke(Object database, Object puppetdbClient) {
        IFn handler = new AFunction() {
            public Object invoke(Object request) {
                Object p = RT.get(request, params);
                // A missing events param counts as "exclude". The comparisons use String.equals,
                // so any value that is not exactly "include" or "exclude", such as "Include", is
                // rejected.
                Object ev = RT.get(p, events, "exclude");
                boolean include = "include".equals(ev);
                if (!include && !"exclude".equals(ev)) {
                    // The ExceptionInfo built by the error function is not thrown; its data map
                    // becomes the body of the 400 response.
                    ExceptionInfo e = (ExceptionInfo) ((IFn) invalidEvents.getRawRoot()).invoke(ev);
                    return ((IFn) jsonResponse.getRawRoot()).invoke(e.getData(), 400L);
                }
                // The end date is passed before the start date, matching list-usage's parameter
                // order.
                return ((IFn) listUsage.getRawRoot()).invoke(database, puppetdbClient,
                        (include ? detailedEntryQuery : entryQuery).getRawRoot(), (include ? fullUsageToday : usageToday).getRawRoot(),
                        RT.get(p, RT.keyword(null, "end_date")), RT.get(p, RT.keyword(null, "start_date")));
            }
        };
        // bidi's tag wraps the handler map with the :usage tag, so the route can be identified by
        // that keyword.
        return RT.vector("/usage", ((IFn) tag.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "get"), handler),
                RT.keyword(null, "usage")));
    }
}
