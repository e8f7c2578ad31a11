/*
 * Checks the transaction UUIDs and ORs them into one reports query, which query-report retries
 * while it is empty. Then, for each report returned, the events are fetched by report hash and the
 * metrics are reshaped. One events query is made per report, so N reports cost N further requests
 * after the reports call.
 */
package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import java.util.Map;
import java.util.UUID;

// (defn get-detailed-reports [puppetdb-client & transaction-uuids]): the reports of these transactions
// (query-report), each with its :events and its :metrics nested ({category {name value}}).
public final class puppetdb$get_detailed_reports extends RestFn {
    static final Var queryReport = RT.var("galvotor.orchestrator.puppetdb", "query-report");
    static final Var getEvents = RT.var("galvotor.orchestrator.puppetdb", "get-events");
    static final Var nestMetrics = RT.var("galvotor.orchestrator.puppetdb", "nest-metrics");
    static final Keyword hash = RT.keyword(null, "hash");
    static final Keyword events = RT.keyword(null, "events");
    static final Keyword metrics = RT.keyword(null, "metrics");
    static final Keyword data = RT.keyword(null, "data");

    /**
     * The client is the one required argument; the UUIDs arrive in doInvoke as a seq, which is nil
     * when none are given.
     */
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object puppetdbClient, Object transactionUuids) {
        PersistentVector q = PersistentVector.create("or");
        for (ISeq s = RT.seq(transactionUuids); s != null; s = s.next()) {
            // The check runs while the query is built, so a single non-UUID aborts before any
            // request is sent.
            if (!(s.first() instanceof UUID)) throw new AssertionError("Assert failed: (every? #(instance? java.util.UUID %) transaction-uuids)");
            q = q.cons(RT.vector("=", "transaction_uuid", s.first().toString()));
        }
        Object reports = ((IFn) queryReport.getRawRoot()).invoke(puppetdbClient, q);
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(reports); s != null; s = s.next()) {
            Object r = s.first(), h = RT.get(r, hash);
            Object evs = ((IFn) getEvents.getRawRoot()).invoke(puppetdbClient, h);
            // Metrics may arrive as a map holding the list under :data, or as the list itself. In
            // both cases nest-metrics receives the list.
            Object m = RT.get(r, metrics) instanceof Map ? RT.get(RT.get(r, metrics), data) : RT.get(r, metrics);
            // Each report keeps its own fields, gains :events, and has :metrics replaced by the
            // nested map; the output keeps the order of the reports query.
            out = out.cons(RT.assoc(RT.assoc(r, events, evs), metrics, ((IFn) nestMetrics.getRawRoot()).invoke(m)));
        }
        return out;
    }
}
