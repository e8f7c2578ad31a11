package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-connection-by-id [db extract id]): the connection (discoverable or not) with that id,
// or nil.
public final class database$fn__65076 extends AFunction {
    static final Var getById = RT.var("galvotor.inventory.database", "get-connection-by-id");
    static final Var getByIds = RT.var("galvotor.inventory.database", "get-connections-by-ids");

    public Object invoke() {
        getById.bindRoot(new AFunction() {
            public Object invoke(Object db, Object extract, Object id) {
                return RT.first(((IFn) getByIds.getRawRoot()).invoke(db, extract, RT.vector(id)));
            }
        });
        return getById;
    }
}
