package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- plan-permitted-node-groups-query [name permitted-dumpling-ids]): the query of the node groups of those dumplings that allow the
// plan; rows {:item ...}
public final class dumplings$plan_permitted_node_groups_query extends AFunction {
    static final Var textArray = RT.var("galvotor.orchestrator.utils", "stringCollection->textArray");
    static final String sql = "SELECT DISTINCT dng.node_group_id AS item FROM dumplings d JOIN dumplings_node_groups dng ON dng.dumpling_id = d.id WHERE (d.all_plans OR EXISTS (SELECT 1 FROM constraints_plans cp WHERE cp.constraint_id = d.id AND cp.plan = ?)) AND d.id::text = ANY(?)";

    public Object invoke(Object name, Object permittedDumplingIds) {
        return RT.vector(sql, name, ((IFn) textArray.getRawRoot()).invoke(permittedDumplingIds));
    }
}
