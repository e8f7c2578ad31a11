/*
 * Returns, without throwing, the ex-info exception for an unknown ref in a project. Unlike the
 * builders beside it, it passes the whole project map as :details, so any extra keys that map
 * holds are carried along.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-project-ref [{:keys [project_id ref] :as project}] (ex-info msg {:kind ::unknown-project-ref :msg msg :details ...}))
public final class errors$unknown_project_ref extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownProjectRef = RT.keyword("galvotor.orchestrator", "unknown-project-ref");
    static final Keyword ref = RT.keyword(null, "ref");
    static final Keyword projectId = RT.keyword(null, "project_id");

    public Object invoke(Object project) {
        // The ref comes first in the text, so {:project_id 3 :ref "main"} gives "Unknown ref main
        // for project 3".
        String text = String.format("Unknown ref %s for project %s", RT.get(project, ref), RT.get(project, projectId));
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownProjectRef, msg, text, details, project));
    }
}
