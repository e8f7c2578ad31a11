package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.Collection;

// (defn resolve-all-tasks [result]): :all_tasks (the aggregated vector) -> true without :tasks when it holds true,
// else false
public final class dumplings$resolve_all_tasks extends AFunction {
    static final Keyword allTasks = RT.keyword(null, "all_tasks");
    static final Keyword tasks = RT.keyword(null, "tasks");

    public Object invoke(Object result) {
        Object all = RT.get(result, allTasks);
        if (all instanceof Collection && ((Collection) all).contains(Boolean.TRUE))
            return ((IPersistentMap) result).assoc(allTasks, true).without(tasks);
        return RT.assoc(result, allTasks, false);
    }
}
