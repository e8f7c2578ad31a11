/*
 * Sets up the inventory API namespace on load: it refers clojure.core, then requires bidi and the
 * validator, utility and dispatch-protocol namespaces from which the inventory handlers resolve
 * their vars.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.api.inventory (:require [bidi.bidi] [galvotor.validators] [galvotor.orchestrator.utils]
//   [galvotor.orchestrator.api.utils] [galvotor.orchestrator.pcp-dispatch.protocol]))
public final class inventory$loading__6814__auto____57483 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // Pins the compiler's class loader to this class's loader while the requires run; the
        // finally block pops the binding even if a require fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) require.getRawRoot()).invoke(Symbol.intern("bidi.bidi"), Symbol.intern("galvotor.validators"),
                    Symbol.intern("galvotor.orchestrator.utils"), Symbol.intern("galvotor.orchestrator.api.utils"),
                    Symbol.intern("galvotor.orchestrator.pcp-dispatch.protocol"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
