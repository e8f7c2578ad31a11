/*
 * Collects one UTC day's usage figures, persists them and submits them as an analytics event. The
 * two PuppetDB queries run concurrently on futures and are awaited in turn, each bounded by the
 * same timeout; both are cancelled if either wait fails. The node list then feeds the agentless
 * count, the usage_counts row and the log. The histogram snapshot plus the node totals form the
 * event fields.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.codahale.metrics.MetricRegistry;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

// (defn gather-and-process-analytics [db pdb-client analytics-config app-metrics]):
// Yesterday's (UTC) usage: the nodes PuppetDB reports and its change counts (waited for at most
// analytics-pdb-timeout-ms), the agentless nodes, task and plan node counts; writes the usage_counts
// row and the usage log, submits the daily-analytics event (with the "orchestrator.job-nodes" histogram
// of app-metrics' :registry) through (:submit! analytics-config) and returns it.
public final class analytics$gather_and_process_analytics extends AFunction {
    static final String ns = "galvotor.orchestrator.analytics";
    static final Var futureCall = RT.var("clojure.core", "future-call");
    static final Var timeoutMs = RT.var(ns, "analytics-pdb-timeout-ms");
    static final Var derefWithTimeout = RT.var(ns, "deref-with-timeout!");
    static final Var calculateAgentless = RT.var(ns, "calculate-agentless-for-range");
    static final Var writeUsageEntry = RT.var(ns, "write-usage-entry");
    static final Var taskCount = RT.var(ns, "get-nodes-affected-by-task-count");
    static final Var planCount = RT.var(ns, "get-nodes-affected-by-plan-count");
    static final Var histogramMetrics = RT.var(ns, "create-histogram-metrics");
    static final Var writeLogs = RT.var("galvotor.orchestrator.analytics.logging", "write-node-usage-logs");
    static final Var checkAndLog = RT.var("galvotor.orchestrator.schema.analytics", "check-and-log");
    static final Var dailyAnalytics = RT.var("galvotor.orchestrator.schema.analytics", "daily-analytics");
    static final Var allReportingNodes = RT.var("galvotor.orchestrator.puppetdb", "all-reporting-nodes");
    static final Var getChangeCounts = RT.var("galvotor.orchestrator.puppetdb", "get-change-counts");
    static final Keyword submit = RT.keyword(null, "submit!");
    static final Keyword registry = RT.keyword(null, "registry");

    public Object invoke(Object db, Object pdbClient, Object analyticsConfig, Object appMetrics) {
        IFn nodesFn = (IFn) allReportingNodes.getRawRoot(), changesFn = (IFn) getChangeCounts.getRawRoot();
        // Both days come from one UTC clock read, so start is yesterday's midnight and end is
        // today's. Even a run at 23:59 UTC covers exactly the whole previous day.
        LocalDate today = LocalDate.now(ZoneOffset.UTC), yesterday = today.minusDays(1);
        OffsetDateTime start = yesterday.atStartOfDay().atOffset(ZoneOffset.UTC);
        OffsetDateTime end = today.atStartOfDay().atOffset(ZoneOffset.UTC);
        IFn future = (IFn) futureCall.getRawRoot(), deref = (IFn) derefWithTimeout.getRawRoot();
        // future-call starts each query at once, so the two PuppetDB calls overlap.
        Object nodesF = future.invoke(new AFunction() {
            public Object invoke() {
                return nodesFn.invoke(pdbClient);
            }
        });
        Object changesF = future.invoke(new AFunction() {
            public Object invoke() {
                return changesFn.invoke(pdbClient, start, end);
            }
        });
        // Both futures are passed to each wait, so a timeout on the node query also cancels the
        // still-running change-count query, and vice versa.
        Object futures = RT.vector(nodesF, changesF), ms = timeoutMs.getRawRoot();
        Object pdbNodes = deref.invoke(nodesF, ms, "Timed out querying PuppetDB for reporting nodes", futures);
        // This wait begins only after the node list has arrived, so the worst-case total wait is
        // about twice the timeout.
        Object changes = deref.invoke(changesF, ms, "Timed out querying PuppetDB for change counts", futures);
        long agentless = RT.longCast(((IFn) calculateAgentless.getRawRoot()).invoke(pdbNodes, db, start, end));
        // The agent count is the number of nodes PuppetDB reports. The total logged and submitted
        // is agent plus agentless; for example, 40 reporting nodes and 5 agentless ones give 45.
        long agent = RT.count(pdbNodes);
        ((IFn) writeUsageEntry.getRawRoot()).invoke(db, end, agentless, agent, changes,
                ((IFn) taskCount.getRawRoot()).invoke(db, start, end), ((IFn) planCount.getRawRoot()).invoke(db, start, end));
        ((IFn) writeLogs.getRawRoot()).invoke(yesterday.toString(), agent + agentless, agentless, pdbNodes);
        // histogram() returns the registry's histogram of that name, creating it if absent, so
        // this works even before any job has been recorded.
        Object histogram = ((MetricRegistry) RT.get(appMetrics, registry)).histogram("orchestrator.job-nodes");
        Object fields = RT.assoc(((IFn) histogramMetrics.getRawRoot()).invoke(histogram), RT.keyword(null, "node_usage"),
                RT.mapUniqueKeys(RT.keyword(null, "date"), yesterday.toString(), RT.keyword(null, "total"),
                        agent + agentless, RT.keyword(null, "agentless"), agentless, RT.keyword(null, "agent"), agent));
        // The value check-and-log returns, given the event name, the fields map and the
        // daily-analytics value, is what gets submitted and returned.
        Object event = ((IFn) checkAndLog.getRawRoot()).invoke("daily-analytics",
                RT.mapUniqueKeys(RT.keyword(null, "fields"), fields), dailyAnalytics.getRawRoot());
        ((IFn) RT.get(analyticsConfig, submit)).invoke(event);
        return event;
    }
}
