/*
 * Walks each parameter entry and tries up to three keys in turn against the parameter definitions.
 * Matching entries keep their original key and value in a new map, so a nil or empty parameter map
 * gives an empty map.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

// (defn extract-sensitive-parameters [task-or-plan-data parameters]): the parameters whose definition in the
// task metadata (or plan data) :parameters is marked :sensitive
public final class job$extract_sensitive_parameters extends AFunction {
    static final Var name = RT.var("clojure.core", "name");
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final Keyword parameters = RT.keyword(null, "parameters");
    static final Keyword sensitive = RT.keyword(null, "sensitive");

    public Object invoke(Object data, Object params) {
        Object defs = RT.get(RT.get(data, metadata), parameters);
        // Falls back to top-level :parameters only when the metadata path yields nil.
        if (defs == null) defs = RT.get(data, parameters);
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (Object e : params == null ? (Iterable) RT.vector() : (Iterable) params) {
            Object k = ((Map.Entry) e).getKey();
            Object def = RT.get(defs, k);
            // A parameter keyed by the string "nodes" still finds a definition keyed :nodes. The
            // next lookup covers the reverse: a keyword key with a string-keyed definition.
            if (def == null) def = RT.get(defs, RT.keyword(null, (String) ((IFn) name.getRawRoot()).invoke(k)));
            if (def == null) def = RT.get(defs, ((IFn) name.getRawRoot()).invoke(k));
            if (RT.booleanCast(RT.get(def, sensitive))) out = out.assoc(k, ((Map.Entry) e).getValue());
        }
        return out;
    }
}
