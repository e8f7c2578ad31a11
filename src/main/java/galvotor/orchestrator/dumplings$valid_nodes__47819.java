/*
 * Passes only a java.util.Collection whose elements are all Strings; an empty collection passes,
 * and nil or a single string fails.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;

import java.util.Collection;

// (defvalidator valid-nodes ...): a collection of strings (certnames)
public final class dumplings$valid_nodes__47819 extends AFunction {
    public Object invoke(Object value) {
        if (!(value instanceof Collection)) return false;
        for (Object item : (Collection) value) if (!(item instanceof String)) return false;
        return true;
    }
}
