/*
 * Builds a node status list for one job by pairing each node-info row with the newest event
 * recorded for that node name.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn current-node-statuses ([database console-url job]) ([database console-url {:keys [id] :as job}
// list-options])): the job's node-info rows, each merged with parse-event of the node's latest event
public final class job$current_node_statuses extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var nodeInfo = RT.var("galvotor.orchestrator.job", "node-info");
    static final Var parseEvent = RT.var("galvotor.orchestrator.job", "parse-event");
    static final Var inserterFn = RT.var("galvotor.orchestrator.job", "get-console-node-report-url-inserter");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Keyword id = RT.keyword(null, "id"), name = RT.keyword(null, "name"), details = RT.keyword(null, "details");
    static final Keyword now = RT.keyword(null, "now");

    public Object invoke(Object database, Object consoleUrl, Object job) {
        // The three-argument form delegates with nil list options.
        return invoke(database, consoleUrl, job, null);
    }

    public Object invoke(Object database, Object consoleUrl, Object job, Object options) {
        IFn q = (IFn) query.getRawRoot();
        Object jobId = RT.get(job, id);
        // The console report-url inserter is built once per job and reused for every node.
        Object inserter = ((IFn) inserterFn.getRawRoot()).invoke(consoleUrl, job);
        // The database clock is read once, so every node's event is interpreted against the same
        // now, not the JVM's time.
        Object psqlNow = RT.get(RT.first(q.invoke(database, RT.vector("SELECT now() AS now"))), now);
        PersistentVector out = PersistentVector.EMPTY;
        // Each node costs one extra query for its single newest event, by descending id.
        for (ISeq s = RT.seq(((IFn) nodeInfo.getRawRoot()).invoke(database, jobId, options)); s != null; s = s.next()) {
            Object event = RT.first(q.invoke(database, RT.vector("SELECT type, timestamp, details::text AS details FROM events"
                    + " WHERE job_id = ? AND node = ? ORDER BY id DESC LIMIT 1", jobId, RT.get(s.first(), name))));
            Object node = s.first();
            // A node with no events is returned as node-info gave it. Otherwise details are parsed
            // to keyword keys first, because parse-event receives the parsed map.
            if (event != null) {
                Object text = RT.get(event, details);
                event = RT.assoc(event, details, text == null ? null : ((IFn) parseString.getRawRoot()).invoke(text, true));
                // In the merge, keys from parse-event override node-info keys of the same name.
                node = ((IFn) merge.getRawRoot()).invoke(node, ((IFn) parseEvent.getRawRoot()).invoke(inserter, event, psqlNow));
            }
            out = out.cons(node);
        }
        return out;
    }
}
