/*
 * Races a core.async channel against a timeout channel with a blocking alts!!, and whichever
 * delivers first decides the result. On timeout the kill function runs before the error value is
 * built.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn await-channel-with-timeout ([ch kill-fn timeout]) ([ch kill-fn timeout error-fn])): waits `timeout`
// seconds for ch; on timeout calls kill-fn and returns (error-fn timeout)
public final class utils$await_channel_with_timeout extends AFunction {
    static final Var alts = RT.var("clojure.core.async", "alts!!");
    static final Var timeoutChan = RT.var("clojure.core.async", "timeout");
    static final Var timeoutError = RT.var("galvotor.orchestrator.bolt.utils", "dispatch-timeout-error");

    public Object invoke(Object ch, Object killFn, Object timeout) {
        // The three-argument form uses dispatch-timeout-error as error-fn, so a timeout yields a
        // failed transport response.
        return invoke(ch, killFn, timeout, timeoutError.getRawRoot());
    }

    public Object invoke(Object ch, Object killFn, Object timeout, Object errorFn) {
        // timeout is in seconds and may be fractional: 1.5 gives a 1500 ms timeout channel. The
        // cast truncates, so 0.0005 gives 0 ms.
        Object t = ((IFn) timeoutChan.getRawRoot()).invoke((long) (((Number) timeout).doubleValue() * 1000));
        Object got = ((IFn) alts.getRawRoot()).invoke(RT.vector(ch, t));
        // alts!! returns [value channel]. If the winner is not the timeout channel, its value is
        // returned, including nil when ch was closed.
        if (!Util.identical(RT.nth(got, 1), t)) return RT.nth(got, 0);
        ((IFn) killFn).invoke();
        return ((IFn) errorFn).invoke(timeout);
    }
}
