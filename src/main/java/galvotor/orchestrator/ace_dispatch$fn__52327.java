package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- connection->target [connection]): the ACE target of an inventory connection: its parameters and
// sensitive parameters, :remote-transport the connection's type unless the parameters name one.
public final class ace_dispatch$fn__52327 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.ace-dispatch", "connection->target");
    static final Var merge = RT.var("clojure.core", "merge");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), RT.readString("([connection])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object connection) {
                Keyword type = RT.keyword(null, "type");
                return ((IFn) merge.getRawRoot()).invoke(
                        RT.mapUniqueKeys(RT.keyword(null, "remote-transport"), RT.get(connection, type)),
                        RT.get(connection, RT.keyword(null, "parameters")),
                        RT.get(connection, RT.keyword(null, "sensitive_parameters")));
            }
        });
        return impl;
    }
}
