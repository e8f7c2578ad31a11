/*
 * Splits connection rows by the truthiness of :discoverable, using the keyword itself as the
 * filterv predicate and its complement for the rest. Each row lands in exactly one vector, and a
 * row missing the key counts as undiscoverable. For example, rows with :id 1 true and :id 2 false
 * give one row each.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn separate-discoverable-connections [connections]): the rows {:id :certnames :discoverable} of
// get-duplicate-cert-entries split into {:discoverable [..] :undiscoverable [..]}
public final class command$separate_discoverable_connections extends AFunction {
    static final Var filterv = RT.var("clojure.core", "filterv");
    static final Var complement = RT.var("clojure.core", "complement");
    static final Keyword discoverable = RT.keyword(null, "discoverable");
    static final Keyword undiscoverable = RT.keyword(null, "undiscoverable");

    public Object invoke(Object connections) {
        IFn keep = (IFn) filterv.getRawRoot();
        return RT.mapUniqueKeys(discoverable, keep.invoke(discoverable, connections),
                undiscoverable, keep.invoke(((IFn) complement.getRawRoot()).invoke(discoverable), connections));
    }
}
