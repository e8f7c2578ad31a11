/*
 * Loads the activity namespace's dependencies. It refers clojure.core, then requires the
 * classifier namespace that translate-group-id-to-name lives in.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.activity (:require [galvotor.orchestrator.classifier]))
public final class activity$loading__6814__auto____46891 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol classifier = Symbol.intern(null, "galvotor.orchestrator.classifier");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while the namespaces load. The finally
        // block pops the binding even if require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(classifier);
        } finally {
            Var.popThreadBindings();
        }
    }
}
