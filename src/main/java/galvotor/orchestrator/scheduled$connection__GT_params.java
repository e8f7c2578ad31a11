package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn connection->params [connection]): the job params a connection houses (its sensitive parameters)
public final class scheduled$connection__GT_params extends AFunction {
    static final Keyword sensitive = RT.keyword(null, "sensitive_parameters");

    public Object invoke(Object connection) {
        return RT.get(connection, sensitive);
    }
}
