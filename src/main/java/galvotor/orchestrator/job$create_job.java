package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.codahale.metrics.MetricRegistry;

// (defn create-job [{:keys [database] :as config} command optional nodes owner {:keys [environment plan_job
// scope] :as options}]): creates the job in one transaction (a scope adds :target (scope->target scope) to the
// options) and returns it as get-job does; its node count goes to the app metrics' "orchestrator.job-nodes" histogram
public final class job$create_job extends AFunction {
    static final Var dbTransaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var inTransaction = RT.var("galvotor.orchestrator.job", "create-job-in-transaction");
    static final Var scopeTarget = RT.var("galvotor.orchestrator.job", "scope->target");
    static final Var getJob = RT.var("galvotor.orchestrator.job", "get-job");
    static final Keyword database = RT.keyword(null, "database");
    static final Keyword scope = RT.keyword(null, "scope"), target = RT.keyword(null, "target");

    public Object invoke(final Object config, final Object command, final Object optional, final Object nodes,
                         final Object owner, Object options) {
        Object db = RT.get(config, database);
        final Object opts = RT.get(options, scope) == null ? options
                : RT.assoc(options, target, ((IFn) scopeTarget.getRawRoot()).invoke(RT.get(options, scope)));
        Object jobId = ((IFn) dbTransaction.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                return ((IFn) inTransaction.getRawRoot()).invoke(conn, config, command, optional, nodes, owner, opts);
            }
        });
        Object registry = RT.get(RT.get(config, RT.keyword(null, "app-metrics")), RT.keyword(null, "registry"));
        if (registry != null) // nodes per job, for the daily analytics (analytics/gather-and-process-analytics)
            ((MetricRegistry) registry).histogram("orchestrator.job-nodes").update(RT.count(nodes));
        return ((IFn) getJob.getRawRoot()).invoke(db, jobId);
    }
}
