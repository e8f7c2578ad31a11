/*
 * Splits a parameter map in two by finding each parameter's spec under the metadata's :parameters
 * map and testing that spec's :sensitive flag.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// (defn partition-parameters [metadata parameters]) : [plain sensitive], the parameters split by whether
// the metadata's :parameters marks them :sensitive
public final class job_type$partition_parameters extends AFunction {
    static final Keyword parametersKey = RT.keyword(null, "parameters");
    static final Keyword sensitiveKey = RT.keyword(null, "sensitive");

    public Object invoke(Object metadata, Object parameters) {
        Object specs = RT.get(metadata, parametersKey);
        IPersistentMap plain = PersistentArrayMap.EMPTY;
        IPersistentMap sensitive = PersistentArrayMap.EMPTY;
        // Nil or empty parameters yield two empty maps; each element must be a map entry.
        for (ISeq s = RT.seq(parameters); s != null; s = s.next()) {
            MapEntry e = (MapEntry) s.first();
            // A parameter with no spec, or whose :sensitive is nil or false, goes to plain; for
            // example, specs {:pw {:sensitive true}} with parameters {:pw "s" :n 1} give [{:n 1}
            // {:pw "s"}].
            if (RT.booleanCast(RT.get(RT.get(specs, e.key()), sensitiveKey)))
                sensitive = sensitive.assoc(e.key(), e.val());
            else
                plain = plain.assoc(e.key(), e.val());
        }
        return RT.vector(plain, sensitive);
    }
}
