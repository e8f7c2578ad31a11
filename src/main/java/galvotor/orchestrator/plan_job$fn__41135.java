/*
 * Adds galvotor.orchestrator.plan-job to the loaded-libraries set by commuting conj onto the ref
 * in *loaded-libs*, so require treats the namespace as already loaded.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (commute @#'clojure.core/*loaded-libs* conj 'galvotor.orchestrator.plan-job)
public final class plan_job$fn__41135 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");
    static final Symbol nsName = Symbol.intern(null, "galvotor.orchestrator.plan-job");

    public Object invoke() {
        // loadedLibs.get() yields the ref itself; commute must run inside a transaction or it
        // throws.
        return ((IFn) commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(), nsName);
    }
}
