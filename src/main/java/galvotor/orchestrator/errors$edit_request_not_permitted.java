/*
 * Builds, without throwing, an ExceptionInfo of kind not-permitted for refusing to edit the given
 * scheduled job, keeping the id under :id in the details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn edit-request-not-permitted [scheduled-job-id] (ex-info msg {:kind ::not-permitted :msg msg :details ...}))
public final class errors$edit_request_not_permitted extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword notPermitted = RT.keyword("galvotor.orchestrator", "not-permitted");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object scheduledJobId) {
        // The id is formatted with %s, so 12 gives "Not permitted to edit scheduled job 12" and a
        // nil id gives "null".
        String text = String.format("Not permitted to edit scheduled job %s", scheduledJobId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, notPermitted, msg, text, details, RT.mapUniqueKeys(id, scheduledJobId)));
    }
}
