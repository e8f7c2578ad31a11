/*
 * Recursively converts Java and ruby collections into persistent Clojure ones. Map keys go through
 * clojurize-key, while map values and list or array elements recurse through this same method
 * directly rather than through the var.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.jruby.RubyString;
import org.jruby.RubySymbol;

// (defn clojurize-value [obj]): maps (RubyHash too) -> maps with keyword keys, lists/arrays -> vectors,
// ruby strings/symbols -> strings, anything else as it is
public final class utils$clojurize_value extends AFunction {
    static final Var clojurizeKey = RT.var("galvotor.orchestrator.bolt.utils", "clojurize-key");

    public Object invoke(Object obj) {
        if (obj instanceof Map) {
            // Starting from an array map and assoc'ing lets it grow into a hash map. Keys that are
            // equal after conversion collapse: a string "a" and a ruby symbol :a both become :a,
            // and the later one in iteration order wins.
            IPersistentMap m = PersistentArrayMap.EMPTY;
            for (Object o : ((Map) obj).entrySet()) {
                Map.Entry e = (Map.Entry) o;
                m = m.assoc(((IFn) clojurizeKey.getRawRoot()).invoke(e.getKey()), invoke(e.getValue()));
            }
            return m;
        }
        if (obj instanceof List || obj instanceof Object[]) {
            // A transient vector avoids a copy per element, and persistent() seals it. Order is
            // kept, so [1, "x"] gives [1 "x"].
            ITransientCollection v = PersistentVector.EMPTY.asTransient();
            for (Object o : obj instanceof List ? (List) obj : Arrays.asList((Object[]) obj)) v = v.conj(invoke(o));
            return v.persistent();
        }
        // Ruby strings and symbols become Java strings, so a symbol :ok is "ok" as a value but the
        // keyword :ok as a key.
        if (obj instanceof RubyString || obj instanceof RubySymbol) return obj.toString();
        return obj;
    }
}
