/*
 * Blocking counterpart of acquire!. It starts acquire* and waits on the calling thread for its
 * channel, returning nil once a permit is held, or rethrowing whatever the acquire threw.
 */
package galvotor.orchestrator.async;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn acquire!! [semaphore] (<?? (acquire* semaphore)))
public final class semaphore$acquire_BANG__BANG_ extends AFunction {
    static final Var blockingTake = RT.var("galvotor.orchestrator.async", "<??");
    static final Var acquireStar = RT.var("galvotor.orchestrator.async.semaphore", "acquire*");

    public Object invoke(Object semaphore) {
        // acquire* puts nothing on success, so <!! sees only the close and returns nil, which <??
        // passes through.
        return ((IFn) blockingTake.getRawRoot()).invoke(((IFn) acquireStar.getRawRoot()).invoke(semaphore));
    }
}
