/*
 * Returns true only for a java.util.Collection made entirely of Strings; an empty one passes, and
 * nil or a lone string fails.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;

import java.util.Collection;

// (defvalidator valid-tasks ...): a collection of strings (task names)
public final class dumplings$valid_tasks__47823 extends AFunction {
    public Object invoke(Object value) {
        if (!(value instanceof Collection)) return false;
        for (Object item : (Collection) value) if (!(item instanceof String)) return false;
        return true;
    }
}
