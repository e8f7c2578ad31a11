package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defmacro go-with-job-events [& body]): body in a go block; the block's channel gets body's value,
// or the failed transport response of the exception body throws.
public final class transport$go_with_job_events extends RestFn {
    static final Var gensym = RT.var("clojure.core", "gensym");
    static final Symbol go = Symbol.intern("clojure.core.async", "go");
    static final Symbol tryS = Symbol.intern(null, "try");
    static final Symbol doS = Symbol.intern(null, "do");
    static final Symbol catchS = Symbol.intern(null, "catch");
    static final Symbol throwable = Symbol.intern(null, "java.lang.Throwable");
    static final Symbol toResponse = Symbol.intern("galvotor.orchestrator.transport", "exception->transport-response");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object form, Object env, Object body) {
        Object e = ((IFn) gensym.getRawRoot()).invoke("e");
        return RT.list(go, RT.list(tryS, RT.cons(doS, body),
                RT.list(catchS, throwable, e, RT.list(toResponse, e))));
    }
}
