package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- query-permitted-node-groups [database name permitted-dumpling-ids type]): the node group ids of the permitted
// dumplings that allow the task (type :task) or plan (type :plan) called name
public final class dumplings$query_permitted_node_groups extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var taskQuery = RT.var("galvotor.orchestrator.dumplings", "task-permitted-node-groups-query");
    static final Var planQuery = RT.var("galvotor.orchestrator.dumplings", "plan-permitted-node-groups-query");
    static final Keyword plan = RT.keyword(null, "plan");
    static final Keyword item = RT.keyword(null, "item");

    public Object invoke(Object database, Object name, Object permittedDumplingIds, Object type) {
        Var q = plan.equals(type) ? planQuery : taskQuery;
        Object sql = ((IFn) q.getRawRoot()).invoke(name, permittedDumplingIds);
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(database, sql)); s != null; s = s.next())
            out = out.cons(RT.get(s.first(), item));
        return out;
    }
}
