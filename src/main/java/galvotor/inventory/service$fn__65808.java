/*
 * Gives the InventoryService var an empty map as its root on first run. Later runs keep whatever
 * root is already bound.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce InventoryService {}) of (defprotocol InventoryService)
public final class service$fn__65808 extends AFunction {
    static final Var inventoryService = RT.var("galvotor.inventory.service", "InventoryService");

    public Object invoke() {
        // Skipping the bind when a root exists keeps an already defined protocol value from being
        // replaced on reload.
        if (!inventoryService.hasRoot()) {
            inventoryService.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
