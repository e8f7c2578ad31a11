package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn lock-connections! [conn]): locks the connections table against writers until the
// transaction ends.
public final class database$lock_connections_BANG_ extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final String sql = "LOCK TABLE connections IN EXCLUSIVE MODE";

    public Object invoke(Object conn) {
        return ((IFn) execute.getRawRoot()).invoke(conn, RT.vector(sql));
    }
}
