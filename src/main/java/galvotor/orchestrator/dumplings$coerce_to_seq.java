/*
 * Normalizes a target parameter into a vector of names. A single string or map is first wrapped in
 * a vector; then each map element is replaced by its :name, and any other element passes through
 * unchanged.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.Map;

// (defn- coerce-to-seq [target-param]): a certname / target-spec ({:name ..}) or a seq of them -> the names
public final class dumplings$coerce_to_seq extends AFunction {
    static final Keyword name = RT.keyword(null, "name");

    public Object invoke(Object targetParam) {
        // Wrapping is needed because seq over a string would yield characters and over a map its
        // entries. For example, "node1" becomes ["node1"] and {:name "node1"} becomes ["node1"].
        if (targetParam instanceof String || targetParam instanceof Map) targetParam = RT.vector(targetParam);
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(targetParam); s != null; s = s.next())
            out = out.cons(s.first() instanceof Map ? RT.get(s.first(), name) : s.first());
        return out;
    }
}
