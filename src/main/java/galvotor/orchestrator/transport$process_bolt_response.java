package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn process-bolt-response [{:keys [status value]}]): the transport response
// {:state (bolt-status->state status) :result value} of a bolt server (or ACE) result for one target.
public final class transport$process_bolt_response extends AFunction {
    static final Var boltStatusToState = RT.var("galvotor.orchestrator.transport", "bolt-status->state");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword value = RT.keyword(null, "value");
    static final Keyword state = RT.keyword(null, "state");
    static final Keyword result = RT.keyword(null, "result");

    public Object invoke(Object response) {
        Object v = RT.get(response, value);
        return RT.mapUniqueKeys(state, ((IFn) boltStatusToState.getRawRoot()).invoke(RT.get(response, status)),
                result, v == null ? RT.map() : v);
    }
}
