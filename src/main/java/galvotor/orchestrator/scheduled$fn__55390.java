/*
 * Builds the function bound as row-conversion, which the query functions apply to each
 * scheduled_jobs row. Values held in PGobject are replaced by their text parsed as JSON,
 * java.sql.Array values become vectors through sql-array->vector, and all other columns stay as
 * read.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Array;
import java.util.Map;
import org.postgresql.util.PGobject;

// (def row-conversion ...): a fn of a scheduled_jobs row parsing its JSON columns (keyword keys) and turning
// its SQL arrays (connections) into vectors
public final class scheduled$fn__55390 extends AFunction {
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var sqlArrayToVector = RT.var("galvotor.orchestrator.scheduled", "sql-array->vector");

    public Object invoke() {
        // invoke returns the converter itself rather than converting, so one converter instance
        // serves every row.
        return new AFunction() {
            public Object invoke(Object row) {
                // The loop iterates the row as first passed while row is reassigned; assoc returns
                // new persistent maps, so iteration is unaffected. Passing true to parse-string
                // yields keyword keys, e.g. a scope text {"nodes":["a"]} becomes {:nodes ["a"]}.
                for (Object e : (Iterable) row) {
                    Object k = ((Map.Entry) e).getKey(), v = ((Map.Entry) e).getValue();
                    if (v instanceof PGobject)
                        row = RT.assoc(row, k, ((IFn) parseString.getRawRoot()).invoke(((PGobject) v).getValue(), true));
                    else if (v instanceof Array)
                        row = RT.assoc(row, k, ((IFn) sqlArrayToVector.getRawRoot()).invoke(v));
                }
                return row;
            }
        };
    }
}
