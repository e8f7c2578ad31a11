/*
 * Validator that passes only for persistent Clojure maps, so a plain java.util.Map, a vector or
 * nil fails.
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;

// (defvalidator map ...): a map
public final class validators$map__37685 extends AFunction {
    public Object invoke(Object value) {
        return value instanceof IPersistentMap;
    }
}
