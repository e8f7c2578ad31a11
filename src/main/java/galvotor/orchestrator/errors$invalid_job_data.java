/*
 * Builds, without throwing, an ExceptionInfo of kind invalid-job-data whose details are the
 * caller's value as given, with an optional message.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn invalid-job-data ([details] ...) ([details msg] (ex-info msg {:kind ::invalid-job-data :msg msg :details details})))
public final class errors$invalid_job_data extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword detailsKey = RT.keyword(null, "details");
    static final Keyword invalidJobData = RT.keyword("galvotor.orchestrator", "invalid-job-data");

    public Object invoke(Object details) {
        // The one-argument form supplies the default text and calls the two-argument overload
        // directly, not through a var.
        return invoke(details, "The job data is invalid");
    }

    public Object invoke(Object details, Object text) {
        // The text is used unformatted, and the details are stored without wrapping.
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, invalidJobData, msg, text, detailsKey, details));
    }
}
