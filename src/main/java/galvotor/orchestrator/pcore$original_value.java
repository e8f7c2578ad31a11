/*
 * Recursively rebuilds maps and lists, turning every map key into its string name through
 * key->param-name, so {:a {:b [{:c 1}]}} becomes {"a" {"b" [{"c" 1}]}}. Any other value is
 * returned unchanged.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.MapEntry;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.List;
import java.util.Map;

// (defn original-value [value]) : value with every map key (at any depth) back to its string name
public final class pcore$original_value extends AFunction {
    static final Var keyToParamName = RT.var("galvotor.orchestrator.pcore", "key->param-name");

    public Object invoke(Object value) {
        IPersistentCollection out;
        // A map comes back as an array map and any List comes back as a vector, so a list input
        // returns as a vector.
        if (value instanceof Map) out = PersistentArrayMap.EMPTY;
        else if (value instanceof List) out = PersistentVector.EMPTY;
        else return value;
        for (ISeq s = RT.seq(value); s != null; s = s.next()) {
            Object item = s.first();
            // Adding an entry to a map replaces an equal key, so if :a and "a" both occur, the one
            // seen later wins.
            out = out.cons(value instanceof Map
                    ? MapEntry.create(((IFn) keyToParamName.getRawRoot()).invoke(((MapEntry) item).key()),
                            invoke(((MapEntry) item).val()))
                    : invoke(item));
        }
        return out;
    }
}
