/*
 * Prepares the command API namespace by referring clojure.core and then requiring the libraries
 * its handler calls into, with this class's loader bound as the Clojure loader.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.api.command (:require [bidi.bidi] [galvotor.orchestrator.command] [galvotor.orchestrator.utils]
//   [galvotor.orchestrator.api.utils]))
public final class command$loading__6814__auto____52658 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // The binding is pushed before loading and popped in finally, so a failing require still
        // restores the thread's bindings.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            // All four libraries are passed to one require call and load in the order given.
            return ((IFn) require.getRawRoot()).invoke(Symbol.intern("bidi.bidi"), Symbol.intern("galvotor.orchestrator.command"),
                    Symbol.intern("galvotor.orchestrator.utils"), Symbol.intern("galvotor.orchestrator.api.utils"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
