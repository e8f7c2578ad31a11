/*
 * Runs the namespace setup for galvotor.orchestrator.master. It refers clojure.core, then requires
 * cheshire.core and galvotor.orchestrator.core, while this class's own loader is bound as the
 * compiler loader.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.master (:require [cheshire.core] [galvotor.orchestrator.core]))
public final class master$loading__6814__auto____57872 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol cheshire = Symbol.intern(null, "cheshire.core");
    static final Symbol core = Symbol.intern(null, "galvotor.orchestrator.core");

    public Object invoke() {
        // Binding LOADER lets require load namespaces through the same loader as this class; the
        // finally pops the binding even if require throws, keeping the thread's bindings balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(cheshire, core);
        } finally {
            Var.popThreadBindings();
        }
    }
}
