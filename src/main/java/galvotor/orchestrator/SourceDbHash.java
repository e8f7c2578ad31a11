package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn ->db-hash [source]) : the environment, project_id and ref columns for the source (the
// unused ones nil, so an update clears them)
public final class SourceDbHash extends AFunction {
    static final Var environmentPredicate = RT.var("galvotor.orchestrator.source", "environment?");
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword ref = RT.keyword(null, "ref");

    public Object invoke(Object source) {
        if (RT.booleanCast(((IFn) environmentPredicate.getRawRoot()).invoke(source)))
            return RT.mapUniqueKeys(environment, source, projectId, null, ref, null);
        return RT.mapUniqueKeys(environment, null, projectId, RT.get(source, projectId), ref, RT.get(source, ref));
    }
}
