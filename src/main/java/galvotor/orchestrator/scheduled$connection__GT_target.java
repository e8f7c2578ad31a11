package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn connection->target [connection]): the target spec a connection houses: its parameters with
// :hostnames (the certnames) and :transport (the connection type)
public final class scheduled$connection__GT_target extends AFunction {
    static final Keyword parameters = RT.keyword(null, "parameters"), certnames = RT.keyword(null, "certnames");
    static final Keyword type = RT.keyword(null, "type"), hostnames = RT.keyword(null, "hostnames");
    static final Keyword transport = RT.keyword(null, "transport");

    public Object invoke(Object connection) {
        Object target = RT.get(connection, parameters);
        return RT.assoc(RT.assoc(target == null ? RT.map() : target, hostnames, RT.get(connection, certnames)),
                transport, RT.get(connection, type));
    }
}
