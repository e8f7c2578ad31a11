/*
 * Returns, without throwing, an ex-info exception saying no job exists for the given id. It
 * carries :kind, :msg and a :details map holding that id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-job [job] (ex-info msg {:kind ::unknown-job :msg msg :details ...}))
public final class errors$unknown_job extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownJob = RT.keyword("galvotor.orchestrator", "unknown-job");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object job) {
        // The argument is used directly as the id, so invoke(5) gives "No job exists for id 5",
        // while a whole job map would be printed in full.
        String text = String.format("No job exists for id %s", job);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownJob, msg, text, details, RT.mapUniqueKeys(id, job)));
    }
}
