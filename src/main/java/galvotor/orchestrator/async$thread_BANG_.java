/*
 * Turns (thread! pool forms...) into a call to thread!* with the pool and a zero-argument fn
 * wrapping the forms. The body therefore runs later on that pool rather than at the call site.
 */
package galvotor.orchestrator;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

// (defmacro thread! [thread-pool & body] `(thread!* ~thread-pool (fn [] ~@body)))
public final class async$thread_BANG_ extends RestFn {
    static final Symbol threadStar = Symbol.intern("galvotor.orchestrator.async", "thread!*");
    static final Symbol fn = Symbol.intern("clojure.core", "fn");

    public int getRequiredArity() {
        // form, env and thread-pool are fixed arguments, and every argument after them lands in
        // body.
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object threadPool, Object body) {
        // With no body forms, RT.seq gives nil, and the expansion becomes (fn []), which returns
        // nil.
        return RT.list(threadStar, threadPool, RT.listStar(fn, RT.vector(), RT.seq(body)));
    }
}
