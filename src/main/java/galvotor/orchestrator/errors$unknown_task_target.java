/*
 * Creates the ex-info exception for an unknown task target and returns it for the caller to throw.
 * The argument dumpling is stored under :id and printed in the text.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-task-target [dumpling] (ex-info msg {:kind ::unknown-task-target :msg msg :details ...}))
public final class errors$unknown_task_target extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownTaskTarget = RT.keyword("galvotor.orchestrator", "unknown-task-target");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object dumpling) {
        // dumpling is formatted as given, so a value of 8 yields "No task target exists for id 8".
        String text = String.format("No task target exists for id %s", dumpling);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownTaskTarget, msg, text, details, RT.mapUniqueKeys(id, dumpling)));
    }
}
