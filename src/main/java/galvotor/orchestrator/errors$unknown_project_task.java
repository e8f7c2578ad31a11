/*
 * Creates an ex-info exception for a task missing from a project at a ref, and returns it for the
 * caller to throw. Its kind is :unknown-task, the same as the environment task builder, so only
 * :details, holding :project_id, :ref and :task, tells the two apart.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-project-task [{:keys [project_id ref] :as _project} task] (ex-info msg {:kind ::unknown-task :msg msg :details ...}))
public final class errors$unknown_project_task extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownTask = RT.keyword("galvotor.orchestrator", "unknown-task");
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword ref = RT.keyword(null, "ref");
    static final Keyword taskKey = RT.keyword(null, "task");

    public Object invoke(Object project, Object task) {
        // With task "lint" and project {:project_id 3 :ref "main"} the text is "Task lint not
        // found in project 3 at ref main".
        String text = String.format("Task %s not found in project %s at ref %s", task, RT.get(project, projectId), RT.get(project, ref));
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownTask, msg, text, details, RT.mapUniqueKeys(projectId, RT.get(project, projectId), ref, RT.get(project, ref), taskKey, task)));
    }
}
