/*
 * Converts an aggregate response into a map keyed by each entry's :target. Each value is built by
 * process-bolt-response from the matching element of :result.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn process-aggregate-bolt-response [{:keys [result]}]): {target transport-response} of a bolt
// response covering several targets ({:result [{:target :status :value} ...]}).
public final class transport$process_aggregate_bolt_response extends AFunction {
    static final Var processBoltResponse = RT.var("galvotor.orchestrator.transport", "process-bolt-response");
    static final Keyword result = RT.keyword(null, "result");
    static final Keyword target = RT.keyword(null, "target");

    public Object invoke(Object response) {
        Object out = PersistentHashMap.EMPTY;
        // A missing or empty :result yields the empty map. Entries sharing a :target keep only the
        // later one, because assoc overwrites. For example, [{:target "a" ...} {:target "b" ...}]
        // gives {"a" r1, "b" r2}.
        for (ISeq s = RT.seq(RT.get(response, result)); s != null; s = s.next())
            out = RT.assoc(out, RT.get(s.first(), target),
                    ((IFn) processBoltResponse.getRawRoot()).invoke(s.first()));
        return out;
    }
}
