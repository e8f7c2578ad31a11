package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn- permitted-pql-queries-tasks [name permitted-dumpling-ids]): the query of the PQL queries of those dumplings that allow the
// task; rows {:item ...}
public final class dumplings$permitted_pql_queries_tasks extends AFunction {
    static final String sql = "SELECT DISTINCT d.pql_query AS item FROM dumplings d WHERE d.pql_query IS NOT NULL AND EXISTS (SELECT 1 FROM dumplings_tasks dt WHERE dt.dumpling_id = d.id AND (dt.task = ? OR dt.all_tasks)) AND d.id::text = ANY(?)";

    public Object invoke(Object name, Object permittedDumplingIds) {
        Object[] ids = RT.seqToArray(RT.seq(permittedDumplingIds));
        String[] text = new String[ids.length];
        for (int i = 0; i < ids.length; i++) text[i] = String.valueOf(ids[i]);
        return RT.vector(sql, name, text);
    }
}
