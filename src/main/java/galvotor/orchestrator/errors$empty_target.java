/*
 * Builds, without throwing, an ExceptionInfo of kind empty-target for a target that selects no
 * nodes, carrying both arguments in the details under :environment and :target.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn empty-target [env target] (ex-info msg {:kind ::empty-target :msg msg :details ...}))
public final class errors$empty_target extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword emptyTarget = RT.keyword("galvotor.orchestrator", "empty-target");
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword targetKey = RT.keyword(null, "target");

    public Object invoke(Object env, Object target) {
        // target fills the first placeholder and env the second; for example, env "prod" and
        // target "web*" give "The target web* matches no nodes in environment prod".
        String text = String.format("The target %s matches no nodes in environment %s", target, env);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, emptyTarget, msg, text, details, RT.mapUniqueKeys(environment, env, targetKey, target)));
    }
}
