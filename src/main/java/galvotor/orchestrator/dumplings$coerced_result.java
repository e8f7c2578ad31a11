package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.Map;

// (defn- coerced-result [target-param nodes-seq]): a single target param gives its one name (or [] when filtered
// out); a seq param gives the filtered names
public final class dumplings$coerced_result extends AFunction {
    public Object invoke(Object targetParam, Object nodesSeq) {
        if (targetParam instanceof String || targetParam instanceof Map)
            return RT.seq(nodesSeq) == null ? PersistentVector.EMPTY : RT.first(nodesSeq);
        return LazilyPersistentVector.create(nodesSeq);
    }
}
