/*
 * Drops a PXP message's channel from both places it may be stored: [:pcp id] and [:pxp
 * [transaction-id recipient-uri]].
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn clear-pxp-response! [registry id transaction-id recipient-uri]): forget both entries of a PXP message
public final class dispatch_utils$clear_pxp_response_BANG_ extends AFunction {
    static final Var dissocIn = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "dissoc-in");
    static final Keyword pcp = RT.keyword(null, "pcp");
    static final Keyword pxp = RT.keyword(null, "pxp");

    public Object invoke(Object registry, Object id, Object transactionId, Object recipientUri) {
        IFn dissoc = (IFn) dissocIn.getRawRoot();
        // Both removals run inside one swap function, so other threads never see one entry gone
        // while the other is still there. The function only builds new maps, so a swap retry under
        // contention simply runs it again.
        return ((Atom) registry).swap(new AFunction() {
            public Object invoke(Object r) {
                return dissoc.invoke(dissoc.invoke(r, RT.vector(pcp, id)),
                        RT.vector(pxp, RT.vector(transactionId, recipientUri)));
            }
        });
    }
}
