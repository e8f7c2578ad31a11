package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- task-permitted-node-groups-query [name permitted-dumpling-ids]): the query of the node groups of those dumplings that allow the
// task; rows {:item ...}
public final class dumplings$task_permitted_node_groups_query extends AFunction {
    static final Var textArray = RT.var("galvotor.orchestrator.utils", "stringCollection->textArray");
    static final String sql = "SELECT DISTINCT dng.node_group_id AS item FROM dumplings d JOIN dumplings_node_groups dng ON dng.dumpling_id = d.id WHERE EXISTS (SELECT 1 FROM dumplings_tasks dt WHERE dt.dumpling_id = d.id AND (dt.task = ? OR dt.all_tasks)) AND d.id::text = ANY(?)";

    public Object invoke(Object name, Object permittedDumplingIds) {
        return RT.vector(sql, name, ((IFn) textArray.getRawRoot()).invoke(permittedDumplingIds));
    }
}
