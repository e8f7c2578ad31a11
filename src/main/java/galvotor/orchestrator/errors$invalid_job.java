/*
 * Builds, without throwing, an ExceptionInfo of kind invalid-job, placing the whole argument under
 * :id in the details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn invalid-job [job] (ex-info msg {:kind ::invalid-job :msg msg :details ...}))
public final class errors$invalid_job extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword invalidJob = RT.keyword("galvotor.orchestrator", "invalid-job");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object job) {
        // The argument is formatted as is, so a job id 9 gives "Invalid job id 9", while a map
        // would print the whole map.
        String text = String.format("Invalid job id %s", job);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, invalidJob, msg, text, details, RT.mapUniqueKeys(id, job)));
    }
}
