package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-a-dumpling ([database id request]) ([database id request endpoint])): the dumpling as JSON
// (read-a-dumpling throws unknown-task-target when there is none)
public final class dumplings$get_a_dumpling extends AFunction {
    static final Var readADumpling = RT.var("galvotor.orchestrator.dumplings", "read-a-dumpling");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");

    public Object invoke(Object database, Object id, Object request) {
        return invoke(database, id, request, "/dumplings");
    }

    public Object invoke(Object database, Object id, Object request, Object endpoint) {
        return ((IFn) jsonResponse.getRawRoot()).invoke(
                ((IFn) readADumpling.getRawRoot()).invoke(database, id, request, endpoint + "/%s"));
    }
}
