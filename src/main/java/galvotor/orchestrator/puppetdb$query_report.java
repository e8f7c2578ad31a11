package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn query-report ([puppetdb-client q] (query-report puppetdb-client q 0)) ([puppetdb-client q count] ..)):
// queries /reports; while nothing comes back sleeps query-sleep-interval * 2^count and tries again,
// 4 waits at most (500+1000+2000+4000 ms by default). Returns the last result.
public final class puppetdb$query_report extends AFunction {
    static final Var query = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var sleepInterval = RT.var("galvotor.orchestrator.puppetdb", "query-sleep-interval");

    public Object invoke(Object puppetdbClient, Object q) {
        return invoke(puppetdbClient, q, 0L);
    }

    public Object invoke(Object puppetdbClient, Object q, Object count) {
        for (long n = RT.longCast(count); ; n++) {
            Object reports = ((IFn) query.getRawRoot()).invoke(puppetdbClient, "/reports", q);
            if (RT.seq(reports) != null || n >= 4) return reports;
            try {
                Thread.sleep(RT.longCast(sleepInterval.get()) << n);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return reports;
            }
        }
    }
}
