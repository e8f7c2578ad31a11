package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- permitted-pql-queries-plans [name permitted-dumpling-ids]): the query of the PQL queries of those dumplings that allow the
// plan; rows {:item ...}
public final class dumplings$permitted_pql_queries_plans extends AFunction {
    static final Var textArray = RT.var("galvotor.orchestrator.utils", "stringCollection->textArray");
    static final String sql = "SELECT DISTINCT d.pql_query AS item FROM dumplings d WHERE d.pql_query IS NOT NULL AND (d.all_plans OR EXISTS (SELECT 1 FROM constraints_plans cp WHERE cp.constraint_id = d.id AND cp.plan = ?)) AND d.id::text = ANY(?)";

    public Object invoke(Object name, Object permittedDumplingIds) {
        return RT.vector(sql, name, ((IFn) textArray.getRawRoot()).invoke(permittedDumplingIds));
    }
}
