/*
 * Removes one message's response channel from the shared registry atom with dissoc-in on [:pcp
 * id]. The emptied :pcp map stays in place, and an id that is not there leaves the registry value
 * as it was.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn clear-pcp-response! [registry id]): forget the :pcp entry of message `id`
public final class dispatch_utils$clear_pcp_response_BANG_ extends AFunction {
    static final Var dissocIn = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "dissoc-in");
    static final Keyword pcp = RT.keyword(null, "pcp");

    public Object invoke(Object registry, Object id) {
        return ((Atom) registry).swap((IFn) dissocIn.getRawRoot(), RT.vector(pcp, id));
    }
}
