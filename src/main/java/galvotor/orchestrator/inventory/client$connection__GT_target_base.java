/*
 * Builds a target's base settings by merging a connection's :parameters, then its
 * :sensitive_parameters, then :transport taken from :type. Later maps win, so a sensitive
 * parameter overrides a plain one with the same key and transport overrides both.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn connection->target-base [connection]):
// (merge (:parameters connection) (:sensitive_parameters connection) {:transport (:type connection)})
public final class client$connection__GT_target_base extends AFunction {
    static final Var merge = RT.var("clojure.core", "merge");

    public Object invoke(Object connection) {
        return ((IFn) merge.getRawRoot()).invoke(RT.get(connection, RT.keyword(null, "parameters")),
                RT.get(connection, RT.keyword(null, "sensitive_parameters")),
                RT.mapUniqueKeys(RT.keyword(null, "transport"), RT.get(connection, RT.keyword(null, "type"))));
    }
}
