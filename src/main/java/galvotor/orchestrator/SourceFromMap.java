package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn from-map [m] {:pre [(or (nil? (:project_id m)) (nil? (:environment m)))]}) : a
// {:project_id :ref} source when m names a project, else m's environment
public final class SourceFromMap extends AFunction {
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword ref = RT.keyword(null, "ref");

    public Object invoke(Object m) {
        Object project = RT.get(m, projectId);
        if (project != null && RT.get(m, environment) != null)
            throw new AssertionError("Assert failed: (or (nil? (:project_id m)) (nil? (:environment m)))");
        if (project != null) return RT.mapUniqueKeys(projectId, project, ref, RT.get(m, ref));
        return RT.get(m, environment);
    }
}
