package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.util.Collections;

// (defn in-clause [coll] {:pre [(seq coll)]} (str "IN (" (str/join "," (repeat (count coll) "?")) ")"))
public final class database$in_clause extends AFunction {
    public Object invoke(Object coll) {
        if (RT.seq(coll) == null) throw new AssertionError("Assert failed: (seq coll)");
        return "IN (" + String.join(",", Collections.nCopies(RT.count(coll), "?")) + ")";
    }
}
