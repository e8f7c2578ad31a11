/*
 * Returns, without throwing, the ex-info exception for an unknown project. Its :details is keyed
 * by :project_id, written with an underscore rather than a hyphen.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-project [project_id] (ex-info msg {:kind ::unknown-project :msg msg :details ...}))
public final class errors$unknown_project extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownProject = RT.keyword("galvotor.orchestrator", "unknown-project");
    static final Keyword projectIdKey = RT.keyword(null, "project_id");

    public Object invoke(Object projectId) {
        // Callers reading the details must use :project_id, not :project-id. For id 21 the text is
        // "Unknown project 21".
        String text = String.format("Unknown project %s", projectId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownProject, msg, text, details, RT.mapUniqueKeys(projectIdKey, projectId)));
    }
}
