/*
 * Reads a job's command and options, then builds one result map per node from that node's latest
 * terminal event. The job's encrypted outputs are deleted afterwards, so sensitive values can be
 * collected only once.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn all-node-results-for-action [db id]): [{:target :action :object :value [:encrypted_value]}] of each node's
// last finished, failed or errored ({:_error details}) event of job id, then deletes the job's encrypted outputs
public final class job$all_node_results_for_action extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var resultAction = RT.var("galvotor.orchestrator.job", "command->result-action");
    static final Keyword command = RT.keyword(null, "command"), options = RT.keyword(null, "options");
    static final Keyword task = RT.keyword(null, "task"), name = RT.keyword(null, "name"), node = RT.keyword(null, "node");
    static final Keyword details = RT.keyword(null, "details"), result = RT.keyword(null, "result");
    static final Keyword encrypted = RT.keyword(null, "encrypted"), sensitive = RT.keyword(null, "_sensitive");
    static final Keyword target = RT.keyword(null, "target"), action = RT.keyword(null, "action");
    static final Keyword object = RT.keyword(null, "object"), value = RT.keyword(null, "value");
    static final Keyword encryptedValue = RT.keyword(null, "encrypted_value");

    public Object invoke(Object db, Object id) {
        IFn q = (IFn) query.getRawRoot(), parse = (IFn) parseString.getRawRoot();
        // An unknown id gives a nil job. Options and the action's object are then nil, and the
        // event query returns no rows.
        Object job = RT.first(q.invoke(db, RT.vector("SELECT command, options::text AS options FROM jobs WHERE id = ?", id)));
        // Passing true to parse-string makes the JSON keys keywords, which the keyword lookups
        // below rely on.
        Object opts = RT.get(job, options) == null ? null : parse.invoke(RT.get(job, options), true);
        Object act = ((IFn) resultAction.getRawRoot()).invoke(RT.get(job, command));
        Object obj = null; // the action's instance: the task, command, script or uploaded source
        // The first non-nil of :task, :name, :command, :script, :source wins. With {:task "a"
        // :command "b"}, obj is "a".
        for (Keyword k : new Keyword[]{task, name, command, RT.keyword(null, "script"), RT.keyword(null, "source")})
            if (obj == null) obj = RT.get(opts, k);
        PersistentVector out = PersistentVector.EMPTY;
        // DISTINCT ON (e.node) with ORDER BY e.node, e.id DESC keeps the highest-id event per node
        // among finished, failed and errored. A node whose only events are other types produces no
        // entry.
        for (ISeq s = RT.seq(q.invoke(db, RT.vector("SELECT DISTINCT ON (e.node) e.node, e.type, e.details::text AS details,"
                + " convert_from(d.data, 'UTF8') AS encrypted FROM events e LEFT JOIN encrypted_data d ON d.id = e.encrypted_output_id"
                + " WHERE e.job_id = ? AND e.type IN ('node_finished', 'node_failed', 'node_errored') ORDER BY e.node, e.id DESC", id))); s != null; s = s.next()) {
            Object row = s.first();
            Object d = RT.get(row, details) == null ? null : parse.invoke(RT.get(row, details), true);
            // Errored nodes report their whole details map under :_error. Other nodes report the
            // :result inside their details.
            Object val = "node_errored".equals(RT.get(row, RT.keyword(null, "type"))) ? RT.map(RT.keyword(null, "_error"), d) : RT.get(d, result);
            Object r = RT.mapUniqueKeys(target, RT.get(row, node), action, act, object, obj, value, val);
            // Only values flagged with :_sensitive carry the joined encrypted text. On a repeat
            // call after the deletes, that text is nil.
            if (RT.get(val, sensitive) != null) r = RT.assoc(r, encryptedValue, RT.get(row, encrypted));
            out = out.cons(r);
        }
        IFn exec = (IFn) execute.getRawRoot();
        // The delete must run before the UPDATE: its subquery finds the rows through
        // encrypted_output_id, which the UPDATE then clears.
        exec.invoke(db, RT.vector("DELETE FROM encrypted_data WHERE id IN (SELECT encrypted_output_id FROM events WHERE job_id = ?)", id));
        exec.invoke(db, RT.vector("UPDATE events SET encrypted_output_id = NULL WHERE job_id = ?", id));
        return out;
    }
}
