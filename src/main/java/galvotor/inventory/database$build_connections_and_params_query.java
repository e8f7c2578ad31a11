package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn build-connections-and-params-query [extract]): the query of every connection, with the
// fields extract names or all of them (extract-parameters-query).
public final class database$build_connections_and_params_query extends AFunction {
    static final Var generateQuery = RT.var("galvotor.inventory.database", "generate-query-from-extract");
    static final Var extractParametersQuery = RT.var("galvotor.inventory.database", "extract-parameters-query");

    public Object invoke(Object extract) {
        if (RT.seq(extract) == null) {
            return extractParametersQuery.getRawRoot();
        }
        return ((IFn) generateQuery.getRawRoot()).invoke(extract);
    }
}
