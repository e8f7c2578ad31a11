/*
 * Accepts only a Sequential collection whose elements are all Strings. An empty one passes, while
 * a map, set or bare string fails at once.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Sequential;

// (defvalidator valid-certname-list ...): a sequential of certname strings
public final class utils$valid_certname_list__48040 extends AFunction {
    public Object invoke(Object certnames) {
        if (!(certnames instanceof Sequential)) return false;
        // A nil element fails because null is never an instance of String.
        for (ISeq s = RT.seq(certnames); s != null; s = s.next()) if (!(s.first() instanceof String)) return false;
        return true;
    }
}
