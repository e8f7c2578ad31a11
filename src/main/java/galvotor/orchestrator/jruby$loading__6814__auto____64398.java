/*
 * Sets the namespace up by referring clojure.core while Compiler.LOADER is bound to this class's
 * loader. Nothing else is required, so refer's result is returned, and the binding is popped in
 * finally.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.jruby (:import [org.jruby.embed ScriptingContainer LocalContextScope]))
public final class jruby$loading__6814__auto____64398 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) refer.getRawRoot()).invoke(clojureCore);
        } finally {
            Var.popThreadBindings();
        }
    }
}
