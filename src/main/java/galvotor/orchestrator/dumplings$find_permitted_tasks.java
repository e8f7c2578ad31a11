/*
 * Lists the distinct task names across the dumplings_tasks rows of the permitted dumplings, in row
 * id order, and sets :all_tasks when any of those rows has all_tasks true.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.LinkedHashSet;

// (defn find-permitted-tasks [database permitted-dumpling-ids]): {:tasks [names] :all_tasks bool} over the
// permitted dumplings ("*": every dumpling)
public final class dumplings$find_permitted_tasks extends AFunction {
    static final Var textArray = RT.var("galvotor.orchestrator.utils", "stringCollection->textArray");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword task = RT.keyword(null, "task");
    static final Keyword tasks = RT.keyword(null, "tasks");
    static final Keyword allTasks = RT.keyword(null, "all_tasks");
    /**
     * A '*' among the ids matches every dumpling through the array overlap.
     */
    static final String sql = "SELECT task, all_tasks FROM dumplings_tasks WHERE ARRAY[dumpling_id::text, '*'] && ?::text[] ORDER BY id";

    public Object invoke(Object database, Object permittedDumplingIds) {
        Object text = ((IFn) textArray.getRawRoot()).invoke(permittedDumplingIds);
        LinkedHashSet<Object> names = new LinkedHashSet<>();
        boolean all = false;
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(database, RT.vector(sql, text))); s != null; s = s.next()) {
            // Rows with a null task add no name but still count toward the flag below; repeated
            // task names are kept once.
            if (RT.get(s.first(), task) != null) names.add(RT.get(s.first(), task));
            // Only an exact Boolean TRUE sets the flag, and once it is true it stays true, so a
            // single all_tasks row is enough.
            all |= Boolean.TRUE.equals(RT.get(s.first(), allTasks));
        }
        // When there are no matching rows, for example with empty permitted ids, the result is
        // {:tasks [] :all_tasks false}.
        return RT.mapUniqueKeys(tasks, LazilyPersistentVector.create(names), allTasks, all);
    }
}
