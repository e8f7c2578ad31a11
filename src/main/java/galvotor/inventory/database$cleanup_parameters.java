package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn cleanup-parameters [db connections]): after connections were deleted, removes the parameters
// and encrypted sensitive parameters that no connection refers to any more.
public final class database$cleanup_parameters extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final String parametersSql = "DELETE FROM parameters p"
            + " WHERE NOT EXISTS (SELECT 1 FROM connections c WHERE c.parameters = p.id)";
    static final String sensitiveSql = "DELETE FROM encrypted_data e"
            + " WHERE NOT EXISTS (SELECT 1 FROM connections c WHERE c.sensitive_parameters = e.id)";

    public Object invoke(Object db, Object connections) {
        if (RT.seq(connections) == null) {
            return null;
        }
        ((IFn) execute.getRawRoot()).invoke(db, RT.vector(parametersSql));
        return ((IFn) execute.getRawRoot()).invoke(db, RT.vector(sensitiveSql));
    }
}
