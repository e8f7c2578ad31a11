/*
 * Turns one parameter into its bare value. A map with a :type is resolved by that type: "query"
 * runs a query and collects certnames, "node_group" lists the group's nodes through the
 * classifier, and any other type yields :value as is.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// (defn resolve-parameter-value [config user token param]): {:type "query"|"node_group"|.. :value v} -> bare value
public final class utils$resolve_parameter_value extends AFunction {
    static final Var query = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var listGroupNodes = RT.var("galvotor.orchestrator.classifier", "list-group-nodes");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword value = RT.keyword(null, "value");
    static final Keyword certname = RT.keyword(null, "certname");
    static final Keyword puppetdbClient = RT.keyword(null, "puppetdb-client");

    public Object invoke(Object config, Object user, Object token, Object param) {
        // Anything that is not a map, or a map without :type, passes through unchanged.
        if (!(param instanceof Map) || RT.get(param, type) == null) return param;
        Object t = RT.get(param, type), v = RT.get(param, value);
        if ("query".equals(t)) {
            PersistentVector out = PersistentVector.EMPTY;
            // Rows keep their order; map rows give their :certname, others are kept whole, e.g.
            // [{:certname "a"} {:certname "b"}] becomes ["a" "b"].
            for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(RT.get(config, puppetdbClient), "", v)); s != null; s = s.next())
                out = out.cons(s.first() instanceof Map ? RT.get(s.first(), certname) : s.first());
            return out;
        }
        if ("node_group".equals(t)) return ((IFn) listGroupNodes.getRawRoot()).invoke(config, token, v);
        return v;
    }
}
