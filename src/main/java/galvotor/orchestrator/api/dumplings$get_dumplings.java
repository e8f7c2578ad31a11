package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-dumplings ([database request]) ([database request endpoint])): {:items [dumpling ...]} as JSON,
// each dumpling's :id an absolute link below endpoint ("/dumplings")
public final class dumplings$get_dumplings extends AFunction {
    static final Var readDumplings = RT.var("galvotor.orchestrator.dumplings", "read-dumplings");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword items = RT.keyword(null, "items");

    public Object invoke(Object database, Object request) {
        return invoke(database, request, "/dumplings");
    }

    public Object invoke(Object database, Object request, Object endpoint) {
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(items,
                ((IFn) readDumplings.getRawRoot()).invoke(database, request, endpoint + "/%s")));
    }
}
