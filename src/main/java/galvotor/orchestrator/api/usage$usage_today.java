package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

// (defn usage-today [puppetdb-client database now]) : today's usage so far, as a usage_counts entry:
// {:end_period now :with_agents <PuppetDB reporting nodes> :without_agents <agentless nodes since midnight UTC> :total}
public final class usage$usage_today extends AFunction {
    static final Var reportingNodes = RT.var("galvotor.orchestrator.puppetdb", "all-reporting-nodes");
    static final Var agentless = RT.var("galvotor.orchestrator.analytics", "calculate-agentless-for-range");

    public Object invoke(Object puppetdbClient, Object database, Object now) {
        OffsetDateTime end = (OffsetDateTime) now;
        OffsetDateTime start = end.withOffsetSameInstant(ZoneOffset.UTC).toLocalDate().atStartOfDay().atOffset(ZoneOffset.UTC);
        Object nodes = ((IFn) reportingNodes.getRawRoot()).invoke(puppetdbClient);
        long with = RT.count(nodes);
        long without = RT.longCast(((IFn) agentless.getRawRoot()).invoke(nodes, database, start, end));
        return RT.mapUniqueKeys(RT.keyword(null, "end_period"), end, RT.keyword(null, "with_agents"), with,
                RT.keyword(null, "without_agents"), without, RT.keyword(null, "total"), with + without);
    }
}
