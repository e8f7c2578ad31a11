/*
 * Expands (<? ch) into a take from the channel wrapped in throw-err, so a Throwable received as a
 * value is rethrown inside the enclosing go block.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

// (defmacro <? [ch] `(throw-err (clojure.core.async/<! ~ch)))
public final class async$_LT__QMARK_ extends AFunction {
    /**
     * Both symbols are namespace-qualified, so the expansion resolves in callers that have no
     * alias or refer for these namespaces.
     */
    static final Symbol throwErr = Symbol.intern("galvotor.orchestrator.async", "throw-err");
    static final Symbol take = Symbol.intern("clojure.core.async", "<!");

    /**
     * form and env are the macro's implicit first two arguments and are not used. ch is spliced
     * into the expansion unevaluated.
     */
    public Object invoke(Object form, Object env, Object ch) {
        return RT.list(throwErr, RT.list(take, ch));
    }
}
