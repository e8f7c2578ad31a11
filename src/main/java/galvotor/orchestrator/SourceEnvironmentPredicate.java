package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;

// (defn environment? [source] {:pre [(or (string? source) (map? source))]} (string? source))
// : a source is an environment name or a {:project_id :ref} map
public final class SourceEnvironmentPredicate extends AFunction {
    public Object invoke(Object source) {
        if (!(source instanceof String || source instanceof IPersistentMap))
            throw new AssertionError("Assert failed: (or (string? source) (map? source))");
        return source instanceof String;
    }
}
