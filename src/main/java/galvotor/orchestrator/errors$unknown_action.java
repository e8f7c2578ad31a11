/*
 * Creates the ex-info exception for an action the caller does not recognise, and returns it rather
 * than throwing it. The action itself is kept under :action.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-action [action] (ex-info msg {:kind ::unknown-action :msg msg :details ...}))
public final class errors$unknown_action extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownAction = RT.keyword("galvotor.orchestrator", "unknown-action");
    static final Keyword actionKey = RT.keyword(null, "action");

    public Object invoke(Object action) {
        // The whole action value is formatted, so a keyword :deploy yields "Unknown action
        // :deploy", and the same value is stored unchanged in :details.
        String text = String.format("Unknown action %s", action);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownAction, msg, text, details, RT.mapUniqueKeys(actionKey, action)));
    }
}
