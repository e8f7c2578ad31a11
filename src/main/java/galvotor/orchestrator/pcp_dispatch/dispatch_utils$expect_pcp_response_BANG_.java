package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn expect-pcp-response! [registry id]): a promise channel for the response to message `id`,
// registered in the :pcp subregistry
public final class dispatch_utils$expect_pcp_response_BANG_ extends AFunction {
    static final Var promiseChan = RT.var("clojure.core.async", "promise-chan");
    static final Var assocIn = RT.var("clojure.core", "assoc-in");
    static final Keyword pcp = RT.keyword(null, "pcp");

    public Object invoke(Object registry, Object id) {
        Object ch = ((IFn) promiseChan.getRawRoot()).invoke();
        ((Atom) registry).swap((IFn) assocIn.getRawRoot(), RT.vector(pcp, id), ch);
        return ch;
    }
}
