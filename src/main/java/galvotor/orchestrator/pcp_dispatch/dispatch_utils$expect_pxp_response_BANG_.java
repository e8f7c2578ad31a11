package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn expect-pxp-response! ([registry transaction-id recipient-uri]) ([registry id transaction-id recipient-uri])):
// a promise channel registered in the :pxp subregistry under [transaction-id recipient-uri] and, given
// the message id, under the same channel in the :pcp subregistry too (for PCP errors)
public final class dispatch_utils$expect_pxp_response_BANG_ extends AFunction {
    static final Var promiseChan = RT.var("clojure.core.async", "promise-chan");
    static final Var assocIn = RT.var("clojure.core", "assoc-in");
    static final Keyword pcp = RT.keyword(null, "pcp");
    static final Keyword pxp = RT.keyword(null, "pxp");

    public Object invoke(Object registry, Object transactionId, Object recipientUri) {
        return invoke(registry, null, transactionId, recipientUri);
    }

    public Object invoke(Object registry, Object id, Object transactionId, Object recipientUri) {
        Object ch = ((IFn) promiseChan.getRawRoot()).invoke();
        IFn assoc = (IFn) assocIn.getRawRoot();
        ((Atom) registry).swap(new AFunction() {
            public Object invoke(Object r) {
                Object withPxp = assoc.invoke(r, RT.vector(pxp, RT.vector(transactionId, recipientUri)), ch);
                return id == null ? withPxp : assoc.invoke(withPxp, RT.vector(pcp, id), ch);
            }
        });
        return ch;
    }
}
