/*
 * Builds, but does not throw, the ex-info exception for an unknown environment. The argument is
 * stored under the :environment key, not under a key named env.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-environment [env] (ex-info msg {:kind ::unknown-environment :msg msg :details ...}))
public final class errors$unknown_environment extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownEnvironment = RT.keyword("galvotor.orchestrator", "unknown-environment");
    static final Keyword environment = RT.keyword(null, "environment");

    public Object invoke(Object env) {
        // For env "staging" the text is "Unknown environment staging", without quotes, since %s
        // prints the string itself.
        String text = String.format("Unknown environment %s", env);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownEnvironment, msg, text, details, RT.mapUniqueKeys(environment, env)));
    }
}
