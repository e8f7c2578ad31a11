package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;

// (defn project? [source] {:pre [(or (string? source) (map? source))]} (map? source))
public final class SourceProjectPredicate extends AFunction {
    public Object invoke(Object source) {
        if (!(source instanceof String || source instanceof IPersistentMap))
            throw new AssertionError("Assert failed: (or (string? source) (map? source))");
        return source instanceof IPersistentMap;
    }
}
