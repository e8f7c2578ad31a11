/*
 * Writes a new job inside the caller's transaction: the job row, its 'ready' status row, and one
 * 'new' node row per node name, returning the generated id. A failure at any step is left to the
 * surrounding transaction to undo.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- create-job-in-transaction [conn config command {:keys [files metadata]} nodes owner
// {:keys [description userdata environment plan_job project_id ref] :as options}] {:pre [(seq nodes)]}):
// inserts the job (options kept as JSON), its 'ready' status and its nodes in state 'new'; returns the job id
public final class job$create_job_in_transaction extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Keyword files = RT.keyword(null, "files"), metadata = RT.keyword(null, "metadata");
    static final Keyword description = RT.keyword(null, "description"), userdata = RT.keyword(null, "userdata");
    static final Keyword environment = RT.keyword(null, "environment"), planJob = RT.keyword(null, "plan_job");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object conn, Object config, Object command, Object optional, Object nodes, Object owner, Object options) {
        // The precondition rejects nil or empty nodes with an AssertionError before anything is
        // written.
        if (RT.seq(nodes) == null) throw new AssertionError("Assert failed: (seq nodes)");
        IFn json = (IFn) generateString.getRawRoot();
        // Files and metadata come from the optional map, while userdata, description, environment
        // and plan_job come from options.
        Object f = RT.get(optional, files), m = RT.get(optional, metadata), u = RT.get(options, userdata);
        // The nine arguments match the nine placeholders in order, with owner, options, userdata,
        // files and metadata JSON-encoded for the jsonb casts. Nil userdata, files or metadata are
        // sent as SQL NULL rather than encoded. The whole options map is stored as well, including
        // keys also kept in their own columns.
        Object jobId = RT.get(RT.first(((IFn) query.getRawRoot()).invoke(conn, RT.vector("INSERT INTO jobs (command, owner,"
                        + " options, description, userdata, environment, files, metadata, plan_job_id) VALUES (?, ?::jsonb,"
                        + " ?::jsonb, ?, ?::jsonb, ?, ?::jsonb, ?::jsonb, ?) RETURNING id",
                command, json.invoke(owner), json.invoke(options), RT.get(options, description),
                u == null ? null : json.invoke(u), RT.get(options, environment), f == null ? null : json.invoke(f),
                m == null ? null : json.invoke(m), RT.get(options, planJob)))), id);
        IFn exec = (IFn) execute.getRawRoot();
        // The status row must follow the job insert because it needs the id returned by RETURNING.
        exec.invoke(conn, RT.vector("INSERT INTO job_statuses (job_id, state) VALUES (?, 'ready')", jobId));
        // One INSERT per node, in the order given. A duplicate name becomes a second row, subject
        // to whatever the table allows.
        for (ISeq s = RT.seq(nodes); s != null; s = s.next())
            exec.invoke(conn, RT.vector("INSERT INTO nodes (job_id, name) VALUES (?, ?)", jobId, s.first()));
        return jobId;
    }
}
