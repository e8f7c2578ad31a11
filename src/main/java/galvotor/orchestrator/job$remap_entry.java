package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

// (defn remap-entry [coll entry]): coll with the count of each key of the entry's JSON object raised by one
public final class job$remap_entry extends AFunction {
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword entryKey = RT.keyword(null, "entry");

    public Object invoke(Object coll, Object entry) {
        Object value = ((IFn) parseString.getRawRoot()).invoke(RT.get(entry, entryKey), true);
        if (!(value instanceof Map)) return coll;
        for (Object e : (Iterable) value) {
            Object k = ((Map.Entry) e).getKey();
            coll = RT.assoc(coll, k, Numbers.inc(RT.get(coll, k, 0L)));
        }
        return coll;
    }
}
