/*
 * Checks that each hash is a string, joins one equality clause per hash under an or, and sends the
 * query to the events endpoint. The rows are returned as the client gives them.
 */
package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// (defn get-events [puppetdb-client & report-hashes]): the events of the reports with these hashes.
public final class puppetdb$get_events extends RestFn {
    static final Var query = RT.var("galvotor.orchestrator.puppetdb.client", "query");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object puppetdbClient, Object reportHashes) {
        PersistentVector q = PersistentVector.create("or");
        for (ISeq s = RT.seq(reportHashes); s != null; s = s.next()) {
            // A non-string hash fails before any request is made; with no hashes at all the query
            // is a bare ["or"].
            if (!(s.first() instanceof String)) throw new AssertionError("Assert failed: (every? string? report-hashes)");
            q = q.cons(RT.vector("=", "report", s.first()));
        }
        return ((IFn) query.getRawRoot()).invoke(puppetdbClient, "/events", q);
    }
}
