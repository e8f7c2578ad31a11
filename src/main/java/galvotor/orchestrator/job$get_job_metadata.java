/*
 * Loads the metadata column of a single job as JSON text and returns it parsed, with keys
 * keywordized.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-job-metadata [db job-id]): the job's metadata, parsed from JSON; nil for no job or no metadata
public final class job$get_job_metadata extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var notEmpty = RT.var("clojure.core", "not-empty");
    static final Keyword metadata = RT.keyword(null, "metadata");

    public Object invoke(Object db, Object jobId) {
        // Both preconditions are checked together, and any failure throws one AssertionError
        // naming both.
        if (db == null || !(jobId instanceof Number)) throw new AssertionError("Assert failed: (some? db) (number? job-id)");
        Object text = RT.get(RT.first(((IFn) query.getRawRoot()).invoke(db,
                RT.vector("SELECT metadata::text AS metadata FROM jobs WHERE id = ?", jobId))), metadata);
        // When no job matches, RT.first returns nil, so the text lookup is nil too. An empty JSON
        // object parses to an empty map, which not-empty turns into nil.
        return text == null ? null : ((IFn) notEmpty.getRawRoot()).invoke(((IFn) parseString.getRawRoot()).invoke(text, true));
    }
}
