package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn inventory-query [q] ["from" "inventory" ["extract" ["certname"] q]]): a query in the inventory
// endpoint's format as a query of the root endpoint giving the certnames it matches.
public final class puppetdb$inventory_query extends AFunction {
    public Object invoke(Object q) {
        return RT.vector("from", "inventory", RT.vector("extract", RT.vector("certname"), q));
    }
}
