package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn connection-test-exists? [db id]) {:id id} of the connection test, or nil
public final class connection_tests$connection_test_exists_QMARK_ extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object db, Object id) {
        return RT.first(((IFn) query.getRawRoot()).invoke(db,
                RT.vector("SELECT id FROM connection_tests WHERE id = ?", Long.valueOf(id.toString()))));
    }
}
