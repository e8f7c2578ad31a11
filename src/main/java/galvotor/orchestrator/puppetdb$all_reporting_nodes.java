/*
 * Computes a cutoff one calendar month before now in UTC and formats it with timestamp->string. It
 * then asks the nodes endpoint for the certnames whose report timestamp is at or after the cutoff.
 * The results are collected in the order the query returns them.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

// (defn all-reporting-nodes [puppetdb-client]): certnames of the nodes with a report in the last month.
public final class puppetdb$all_reporting_nodes extends AFunction {
    static final Var query = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var timestampToString = RT.var("galvotor.orchestrator.puppetdb", "timestamp->string");
    static final Keyword certname = RT.keyword(null, "certname");

    public Object invoke(Object puppetdbClient) {
        // minusMonths clamps to the last valid day of the month, so on 31 March the cutoff is 28
        // or 29 February at the same time of day.
        Object since = ((IFn) timestampToString.getRawRoot()).invoke(OffsetDateTime.now(ZoneOffset.UTC).minusMonths(1));
        Object q = RT.vector("extract", RT.vector("certname"), RT.vector(">=", "report_timestamp", since));
        PersistentVector out = PersistentVector.EMPTY;
        // Each returned row adds its :certname value to the result vector; no de-duplication is
        // done.
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(puppetdbClient, "/nodes", q)); s != null; s = s.next())
            out = out.cons(RT.get(s.first(), certname));
        return out;
    }
}
