/*
 * True only for a java.util.Collection holding nothing but Strings; an empty collection passes,
 * and nil or a bare string fails.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;

import java.util.Collection;

// (defvalidator valid-plans ...): a collection of strings (plan names)
public final class dumplings$valid_plans__47825 extends AFunction {
    public Object invoke(Object value) {
        if (!(value instanceof Collection)) return false;
        for (Object item : (Collection) value) if (!(item instanceof String)) return false;
        return true;
    }
}
