/*
 * Expands a go-try form into a go block whose try catches any Exception and returns it as the
 * block's value. The channel from go then carries the exception instead of losing it, and <? or
 * <?? can rethrow it on the receiving side.
 */
package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defmacro go-try [& body] `(clojure.core.async/go (try ~@body (catch Exception e# e#))))
public final class async$go_try extends RestFn {
    static final Var concat = RT.var("clojure.core", "concat");
    static final Var gensym = RT.var("clojure.core", "gensym");
    static final Symbol go = Symbol.intern("clojure.core.async", "go");
    static final Symbol trySym = Symbol.intern("try");
    static final Symbol catchSym = Symbol.intern("catch");
    static final Symbol exception = Symbol.intern("java.lang.Exception");

    public int getRequiredArity() {
        // The count covers the implicit form and env arguments; every argument after them is
        // collected into body as a seq.
        return 2;
    }

    protected Object doInvoke(Object form, Object env, Object body) {
        // A fresh gensym, e followed by a unique number, names the catch binding, so it cannot
        // capture a symbol named e used in the caller's body.
        Object e = ((IFn) gensym.getRawRoot()).invoke("e");
        // The catch clause goes after all body forms, giving (try f1 f2 (catch java.lang.Exception
        // eN eN)). An empty body leaves only the catch, which evaluates to nil. Throwables that
        // are not Exceptions are not caught.
        Object tryBody = ((IFn) concat.getRawRoot()).invoke(body, RT.list(RT.list(catchSym, exception, e, e)));
        // go is namespace-qualified so the expansion works without a refer of clojure.core.async,
        // while try and catch are special forms and stay unqualified.
        return RT.list(go, RT.cons(trySym, tryBody));
    }
}
