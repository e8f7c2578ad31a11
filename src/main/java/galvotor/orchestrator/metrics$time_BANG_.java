/*
 * Macro expander that wraps a body in a codahale timer context. It binds the timer expression once
 * and starts timing, runs the body, and stops the context in a finally, so the time is recorded
 * even when the body throws.
 */
package galvotor.orchestrator;

import clojure.lang.IObj;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

// (defmacro time! [^Timer timer & body])
// => (let* [t timer ctx (. t time)] (try (do ~@body) (finally (. ctx stop))))
public final class metrics$time_BANG_ extends RestFn {
    static final Symbol letSym = Symbol.intern(null, "let*");
    static final Symbol trySym = Symbol.intern(null, "try");
    static final Symbol doSym = Symbol.intern(null, "do");
    static final Symbol finallySym = Symbol.intern(null, "finally");
    static final Symbol dotSym = Symbol.intern(null, ".");
    static final Symbol timeSym = Symbol.intern(null, "time");
    static final Symbol stopSym = Symbol.intern(null, "stop");
    static final Object tag = RT.keyword(null, "tag");

    public int getRequiredArity() {
        // The three fixed arguments are the implicit &form and &env plus the timer expression; the
        // body forms arrive as the rest.
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object timer, Object body) {
        // A fresh id makes the local names unique to each expansion, so nested time! forms don't
        // shadow each other or the caller's locals.
        long id = RT.nextID();
        // The :tag metadata type-hints both locals, so the .time and .stop calls resolve without
        // reflection.
        Symbol t = (Symbol) ((IObj) Symbol.intern(null, "timer__" + id))
                .withMeta(RT.map(tag, Symbol.intern(null, "com.codahale.metrics.Timer")));
        Symbol ctx = (Symbol) ((IObj) Symbol.intern(null, "ctx__" + id))
                .withMeta(RT.map(tag, Symbol.intern(null, "com.codahale.metrics.Timer$Context")));
        // The let* evaluates the timer expression exactly once, and (time! t (f)) returns the
        // value of (f).
        return RT.list(letSym, RT.vector(t, timer, ctx, RT.list(dotSym, t, timeSym)),
                RT.list(trySym, RT.cons(doSym, (ISeq) body), RT.list(finallySym, RT.list(dotSym, ctx, stopSym))));
    }
}
