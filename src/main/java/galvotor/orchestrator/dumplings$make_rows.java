/*
 * Maps each element of col through make-row, giving a vector of row maps in input order; a nil or
 * empty col gives an empty vector.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- make-rows [col id key] (mapv #(make-row % id key) col))
public final class dumplings$make_rows extends AFunction {
    static final Var makeRow = RT.var("galvotor.orchestrator.dumplings", "make-row");

    public Object invoke(Object col, Object id, Object key) {
        PersistentVector rows = PersistentVector.EMPTY;
        // make-row is looked up through its Var root on each element, so a redefined make-row is
        // picked up.
        for (ISeq s = RT.seq(col); s != null; s = s.next())
            rows = rows.cons(((IFn) makeRow.getRawRoot()).invoke(s.first(), id, key));
        return rows;
    }
}
