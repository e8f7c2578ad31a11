/*
 * Expands acquire! so that the enclosing go block parks on the channel from acquire* and, through
 * <?, rethrows any Throwable delivered on that channel.
 */
package galvotor.orchestrator.async;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

// (defmacro acquire! [semaphore] `(<? (acquire* ~semaphore)))
public final class semaphore$acquire_BANG_ extends AFunction {
    static final Symbol take = Symbol.intern("galvotor.orchestrator.async", "<?");
    static final Symbol acquireStar = Symbol.intern("galvotor.orchestrator.async.semaphore", "acquire*");

    /**
     * As in any macro, form and env come first; the semaphore argument is inserted as an
     * unevaluated form.
     */
    public Object invoke(Object form, Object env, Object semaphore) {
        return RT.list(take, RT.list(acquireStar, semaphore));
    }
}
