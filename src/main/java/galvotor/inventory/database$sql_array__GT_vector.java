package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.Util;

import java.sql.Array;
import java.sql.SQLException;

// (defn sql-array->vector [certs]): the elements of a JDBC array as a vector.
public final class database$sql_array__GT_vector extends AFunction {
    public Object invoke(Object certs) {
        try {
            return LazilyPersistentVector.createOwning((Object[]) ((Array) certs).getArray());
        } catch (SQLException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
