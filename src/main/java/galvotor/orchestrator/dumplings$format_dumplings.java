/*
 * Turns dumpling query rows into API maps, keeping input order. JDBC array columns become
 * collections, and resolve-all-tasks and then resolve-all-plans are applied. :name is then
 * replaced by its string form, and :id by the URL abs-url builds from the request and the format
 * string filled with that name.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Array;

// (defn format-dumplings [dumplings request format-string]): the query rows as the API shows them: arrays as
// vectors, all_tasks/all_plans resolved, :name the id as a string and :id the link
// (abs-url request (format format-string name))
public final class dumplings$format_dumplings extends AFunction {
    static final Var pgarray = RT.var("galvotor.orchestrator.utils", "pgarray->collection");
    static final Var absUrl = RT.var("galvotor.orchestrator.utils", "abs-url");
    static final Var resolveTasks = RT.var("galvotor.orchestrator.dumplings", "resolve-all-tasks");
    static final Var resolvePlans = RT.var("galvotor.orchestrator.dumplings", "resolve-all-plans");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword name = RT.keyword(null, "name");
    /**
     * These are the columns that may come back from the database as java.sql.Array values.
     */
    static final Keyword[] arrays = {RT.keyword(null, "tasks"), RT.keyword(null, "all_tasks"), RT.keyword(null, "plans"),
            RT.keyword(null, "nodes"), RT.keyword(null, "node_groups")};

    public Object invoke(Object dumplings, Object request, Object formatString) {
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(dumplings); s != null; s = s.next()) {
            Object d = s.first();
            // Only values that are java.sql.Array are converted; a column already holding a
            // collection, or nil, is left as it is.
            for (Keyword k : arrays)
                if (RT.get(d, k) instanceof Array) d = RT.assoc(d, k, ((IFn) pgarray.getRawRoot()).invoke(RT.get(d, k)));
            // Arrays are converted first so the resolve functions see collections, and tasks are
            // resolved before plans.
            d = ((IFn) resolvePlans.getRawRoot()).invoke(((IFn) resolveTasks.getRawRoot()).invoke(d));
            // String.valueOf means a numeric name of 7 becomes "7", and a missing name becomes
            // "null".
            String n = String.valueOf(RT.get(d, name));
            // For example, with the format string "/dumplings/%s" and name "7", :id becomes what
            // abs-url returns for the request and "/dumplings/7". The format string must be a
            // String for the cast to succeed.
            d = RT.assoc(RT.assoc(d, name, n), id,
                    ((IFn) absUrl.getRawRoot()).invoke(request, String.format((String) formatString, n)));
            out = out.cons(d);
        }
        return out;
    }
}
