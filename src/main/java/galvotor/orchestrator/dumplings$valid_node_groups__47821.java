/*
 * Accepts a value only if it is a java.util.Collection and every element is a String; an empty
 * collection passes, while nil or a lone string fails.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;

import java.util.Collection;

// (defvalidator valid-node-groups ...): a collection of strings (node-group ids)
public final class dumplings$valid_node_groups__47821 extends AFunction {
    public Object invoke(Object value) {
        if (!(value instanceof Collection)) return false;
        for (Object item : (Collection) value) if (!(item instanceof String)) return false;
        return true;
    }
}
