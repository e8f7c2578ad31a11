/*
 * Returns, as strings in ascending id order, those of the given ids whose dumplings rows permit
 * the plan, either through d.all_plans or through a constraints_plans row naming that plan.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn find-permitted-constraint-ids-for-plan [database plan permitted-constraint-ids]): the ids (strings) among those whose dumpling
// allows the plan ("*" among them: every dumpling)
public final class dumplings$find_permitted_constraint_ids_for_plan extends AFunction {
    static final Var textArray = RT.var("galvotor.orchestrator.utils", "stringCollection->textArray");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword id = RT.keyword(null, "id");
    /**
     * The && overlap matches a row when the bound array contains its id as text or the literal
     * '*'. A list holding '*' therefore admits every row that passes the plan test.
     */
    static final String sql = "SELECT d.id FROM dumplings d WHERE (d.all_plans OR EXISTS (SELECT 1 FROM constraints_plans cp WHERE cp.constraint_id = d.id AND cp.plan = ?)) AND ARRAY[d.id::text, '*'] && ?::text[] ORDER BY d.id";

    public Object invoke(Object database, Object name, Object ids) {
        // The ids are turned into a SQL text array to bind the second placeholder.
        Object text = ((IFn) textArray.getRawRoot()).invoke(ids);
        PersistentVector out = PersistentVector.EMPTY;
        // Each row's id is turned into a string with String.valueOf, so numeric ids come back as,
        // for example, "12".
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(database, RT.vector(sql, name, text))); s != null; s = s.next())
            out = out.cons(String.valueOf(RT.get(s.first(), id)));
        return out;
    }
}
