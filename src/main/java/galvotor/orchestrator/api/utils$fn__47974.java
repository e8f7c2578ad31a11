/*
 * Registers galvotor.orchestrator.api.utils among the loaded libraries, so that a later require of
 * it does not load it again.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (commute @#'clojure.core/*loaded-libs* conj 'galvotor.orchestrator.api.utils)
public final class utils$fn__47974 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");
    static final Symbol nsName = Symbol.intern(null, "galvotor.orchestrator.api.utils");

    public Object invoke() {
        // commute works only inside a running transaction, so this must be called within one; the
        // ref is taken from the var's current value.
        return ((IFn) commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(), nsName);
    }
}
