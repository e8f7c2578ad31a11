package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn separate-discoverable-connections [connections]
//   {:discoverable (remove :undiscoverable connections) :undiscoverable (filter :undiscoverable connections)})
public final class command$separate_discoverable_connections extends AFunction {
    static final Var filterv = RT.var("clojure.core", "filterv");
    static final Var complement = RT.var("clojure.core", "complement");
    static final Keyword discoverable = RT.keyword(null, "discoverable");
    static final Keyword undiscoverable = RT.keyword(null, "undiscoverable");

    public Object invoke(Object connections) {
        IFn keep = (IFn) filterv.getRawRoot();
        return RT.mapUniqueKeys(discoverable, keep.invoke(((IFn) complement.getRawRoot()).invoke(undiscoverable), connections),
                undiscoverable, keep.invoke(undiscoverable, connections));
    }
}
