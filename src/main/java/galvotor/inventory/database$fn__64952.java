package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.postgresql.util.PGobject;

// The value of format-connection-row: a fn of a connection query row that turns the certnames array
// into a vector and the parameters and metadata JSON into maps (dropping a missing metadata).
public final class database$fn__64952 extends AFunction {
    static final Var sqlArrayToVector = RT.var("galvotor.inventory.database", "sql-array->vector");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword certnames = RT.keyword(null, "certnames");
    static final Keyword parameters = RT.keyword(null, "parameters");
    static final Keyword metadata = RT.keyword(null, "metadata");

    public Object invoke() {
        return new AFunction() {
            public Object invoke(Object row) {
                if (RT.get(row, certnames) != null) {
                    row = RT.assoc(row, certnames, ((IFn) sqlArrayToVector.getRawRoot()).invoke(RT.get(row, certnames)));
                }
                for (Keyword k : new Keyword[]{parameters, metadata}) {
                    Object json = RT.get(row, k);
                    row = json == null ? RT.dissoc(row, k) : RT.assoc(row, k,
                            ((IFn) parseString.getRawRoot()).invoke(((PGobject) json).getValue(), Boolean.TRUE));
                }
                return row;
            }
        };
    }
}
