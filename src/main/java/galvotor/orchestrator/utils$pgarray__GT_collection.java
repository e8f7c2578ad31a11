/*
 * Turns a JDBC SQL array into a Clojure vector of its elements.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.LazilyPersistentVector;

import java.sql.Array;
import java.sql.SQLException;

// (defn pgarray->collection [pgarray] (vec (.getArray pgarray)))
public final class utils$pgarray__GT_collection extends AFunction {
    public Object invoke(Object pgarray) {
        try {
            return LazilyPersistentVector.createOwning((Object[]) ((Array) pgarray).getArray());
        } catch (SQLException e) {
            // SQLException is checked, so it is rethrown wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
