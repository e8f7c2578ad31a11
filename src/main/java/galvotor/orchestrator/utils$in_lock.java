/*
 * Macro whose expansion acquires a java.util.concurrent Lock, runs the body, and releases the lock
 * in a finally block, yielding the body's value.
 */
package galvotor.orchestrator;

import clojure.lang.IObj;
import clojure.lang.ISeq;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

import java.util.ArrayList;
import java.util.List;

// (defmacro in-lock [lock & body])
// => (let [l lock] (. l lock) (try ~@body (finally (. l unlock)))), l tagged java.util.concurrent.locks.Lock
public final class utils$in_lock extends RestFn {
    static final Symbol let = Symbol.intern("clojure.core", "let");
    static final Symbol dot = Symbol.intern(null, ".");
    static final Symbol tryS = Symbol.intern(null, "try");
    static final Symbol finallyS = Symbol.intern(null, "finally");
    static final Symbol lockS = Symbol.intern(null, "lock");
    static final Symbol unlockS = Symbol.intern(null, "unlock");
    static final Symbol lockClass = Symbol.intern(null, "java.util.concurrent.locks.Lock");

    /**
     * The count covers the implicit &form and &env arguments plus the lock, so the body may be
     * empty.
     */
    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object lock, Object body) {
        // A fresh symbol per expansion keeps the binding from clashing with names in the body, and
        // the Lock tag lets lock and unlock be called without reflection.
        Symbol l = (Symbol) ((IObj) Symbol.intern(null, "lock__" + RT.nextID()))
                .withMeta(RT.map(RT.keyword(null, "tag"), lockClass));
        List<Object> tryForm = new ArrayList<>();
        tryForm.add(tryS);
        for (ISeq s = RT.seq(body); s != null; s = s.next()) tryForm.add(s.first());
        // unlock sits in finally, so the lock is released even when the body throws.
        tryForm.add(RT.list(finallyS, RT.list(dot, l, unlockS)));
        // The lock expression is evaluated once, into the let binding, and lock is called before
        // the try, so a failed acquisition never reaches unlock.
        return RT.list(let, RT.vector(l, lock), RT.list(dot, l, lockS), PersistentList.create(tryForm));
    }
}
