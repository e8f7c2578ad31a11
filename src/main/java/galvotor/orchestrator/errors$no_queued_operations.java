/*
 * Returns, without throwing, an ex-info exception signalling that no plan operations are queued.
 * It takes no arguments, so its message is fixed.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn no-queued-operations [] (ex-info msg {:kind ::no-queued-operations :msg msg :details ...}))
public final class errors$no_queued_operations extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword noQueuedOperations = RT.keyword("galvotor.orchestrator", "no-queued-operations");

    public Object invoke() {
        String text = "No plan operations are queued";
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, noQueuedOperations, msg, text, details, RT.mapUniqueKeys()));
    }
}
