package galvotor.orchestrator.analytics;

import clojure.lang.AFunction;
import clojure.lang.RT;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn write-node-usage-logs [yesterday-date total agentless-nodes pdb-nodes]):
// Logs the day's node usage: total, agentless and agent (PuppetDB) node counts.
public final class logging$write_node_usage_logs extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.analytics.logging");

    public Object invoke(Object yesterdayDate, Object total, Object agentlessNodes, Object pdbNodes) {
        log.info("Node usage for {}: {} nodes, {} agentless, {} with agents", yesterdayDate, total, agentlessNodes,
                RT.count(pdbNodes));
        return null;
    }
}
