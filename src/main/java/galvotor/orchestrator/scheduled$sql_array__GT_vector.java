package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.LazilyPersistentVector;
import java.sql.Array;
import java.sql.SQLException;

// (defn sql-array->vector [certs]): the elements of a java.sql.Array as a vector, nil for nil
public final class scheduled$sql_array__GT_vector extends AFunction {
    public Object invoke(Object certs) {
        try {
            return certs == null ? null : LazilyPersistentVector.createOwning((Object[]) ((Array) certs).getArray());
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
