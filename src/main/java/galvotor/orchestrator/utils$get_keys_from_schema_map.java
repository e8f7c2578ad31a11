/*
 * Returns a lazy sequence of a schema map's keys, each passed through schema.core's
 * explicit-schema-key.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-keys-from-schema-map [schema-map] (map s/explicit-schema-key (keys schema-map)))
public final class utils$get_keys_from_schema_map extends AFunction {
    static final Var map = RT.var("clojure.core", "map");
    static final Var explicitKey = RT.var("schema.core", "explicit-schema-key");

    public Object invoke(Object schemaMap) {
        // A nil or empty schema map gives an empty sequence.
        return ((IFn) map.getRawRoot()).invoke(explicitKey.getRawRoot(), RT.keys(schemaMap));
    }
}
