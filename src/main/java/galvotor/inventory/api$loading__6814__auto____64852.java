/*
 * Sets up galvotor.inventory.api. It refers all of clojure.core, then requires bidi.ring,
 * cheshire.core, Ring's params middleware, the rbac consumer, and the inventory command,
 * middleware, query and utils namespaces. This makes the vars the api functions look up exist
 * before they are called.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.inventory.api (:require [bidi.ring] [cheshire.core] [ring.middleware.params] [galvotor.rbac.consumer]
//   [galvotor.inventory.command] [galvotor.inventory.middleware] [galvotor.inventory.query] [galvotor.inventory.utils]))
public final class api$loading__6814__auto____64852 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol bidiRing = Symbol.intern(null, "bidi.ring");
    static final Symbol cheshire = Symbol.intern(null, "cheshire.core");
    static final Symbol params = Symbol.intern(null, "ring.middleware.params");
    static final Symbol rbacConsumer = Symbol.intern(null, "galvotor.rbac.consumer");
    static final Symbol command = Symbol.intern(null, "galvotor.inventory.command");
    static final Symbol middleware = Symbol.intern(null, "galvotor.inventory.middleware");
    static final Symbol query = Symbol.intern(null, "galvotor.inventory.query");
    static final Symbol utils = Symbol.intern(null, "galvotor.inventory.utils");

    public Object invoke() {
        // Compiler.LOADER is bound to this class's loader, so the namespaces loaded below resolve
        // their classes through it; finally pops the binding whatever happens.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // require loads the namespaces in argument order and skips any already in
            // *loaded-libs*. A failure in one stops the rest and propagates once the binding is
            // popped.
            return ((IFn) require.getRawRoot()).invoke(bidiRing, cheshire, params, rbacConsumer, command, middleware, query, utils);
        } finally {
            Var.popThreadBindings();
        }
    }
}
