/*
 * Blocks the calling thread until ch yields a value, then passes that value through throw-err. A
 * Throwable put on the channel therefore surfaces here as a thrown exception.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn <?? [ch] (throw-err (clojure.core.async/<!! ch)))
public final class async$_LT__QMARK__QMARK_ extends AFunction {
    static final Var throwErr = RT.var("galvotor.orchestrator.async", "throw-err");
    static final Var blockingTake = RT.var("clojure.core.async", "<!!");

    public Object invoke(Object ch) {
        // On a closed, empty channel <!! returns nil, and throw-err hands that nil back unchanged.
        return ((IFn) throwErr.getRawRoot()).invoke(((IFn) blockingTake.getRawRoot()).invoke(ch));
    }
}
