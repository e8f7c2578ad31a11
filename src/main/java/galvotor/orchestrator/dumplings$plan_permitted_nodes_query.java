package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn- plan-permitted-nodes-query [name permitted-dumpling-ids]): the query of the nodes of those dumplings that allow the
// plan; rows {:item ...}
public final class dumplings$plan_permitted_nodes_query extends AFunction {
    static final String sql = "SELECT DISTINCT dn.node AS item FROM dumplings d JOIN dumplings_nodes dn ON dn.dumpling_id = d.id WHERE (d.all_plans OR EXISTS (SELECT 1 FROM constraints_plans cp WHERE cp.constraint_id = d.id AND cp.plan = ?)) AND d.id::text = ANY(?)";

    public Object invoke(Object name, Object permittedDumplingIds) {
        Object[] ids = RT.seqToArray(RT.seq(permittedDumplingIds));
        String[] text = new String[ids.length];
        for (int i = 0; i < ids.length; i++) text[i] = String.valueOf(ids[i]);
        return RT.vector(sql, name, text);
    }
}
