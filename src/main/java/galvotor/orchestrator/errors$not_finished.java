/*
 * Builds the ex-info exception stating that a plan action has not finished, and returns it rather
 * than throwing it. The id appears in both the text and :details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn not-finished [id] (ex-info msg {:kind ::not-finished :msg msg :details ...}))
public final class errors$not_finished extends AFunction {
    /**
     * The function is read from the var's root on each call, so a thread-local binding of ex-info
     * is not used.
     */
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword notFinished = RT.keyword("galvotor.orchestrator", "not-finished");
    static final Keyword idKey = RT.keyword(null, "id");

    public Object invoke(Object id) {
        // With id 12 the text reads "Plan action 12 has not finished yet" and :details becomes
        // {:id 12}.
        String text = String.format("Plan action %s has not finished yet", id);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, notFinished, msg, text, details, RT.mapUniqueKeys(idKey, id)));
    }
}
