/*
 * Maps a sequence of entitlement strings to the lowercase names the orchestrator uses, keeping
 * only the ones it knows.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

// (defn- normalize-entitlements [entitlements]): "EDGE" -> "edge"; other strings dropped; a vector
public final class service$normalize_entitlements extends AFunction {
    public Object invoke(Object entitlements) {
        PersistentVector result = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(entitlements); s != null; s = s.next()) {
            // The match is exact and case-sensitive. ["EDGE" "edge" "X"] gives ["edge"], and
            // duplicates are kept, so ["EDGE" "EDGE"] gives ["edge" "edge"].
            if (Util.equiv("EDGE", s.first())) result = result.cons("edge");
        }
        // nil or empty input yields an empty vector, never nil.
        return result;
    }
}
