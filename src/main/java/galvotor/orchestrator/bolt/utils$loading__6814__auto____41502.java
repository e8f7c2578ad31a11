/*
 * Sets up the namespace: refers clojure.core into the current namespace, then requires each
 * library in libs, in listed order, with one require call. Compiler.LOADER is bound to this
 * class's class loader for the whole step, so the required namespaces load through it.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.bolt.utils (:require [clojure.core.async] [schema.core] [galvotor.i18n.core] ...))
public final class utils$loading__6814__auto____41502 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Object[] libs = {Symbol.intern(null, "clojure.core.async"), Symbol.intern(null, "schema.core"),
            Symbol.intern(null, "galvotor.i18n.core"), Symbol.intern(null, "galvotor.orchestrator.errors"),
            Symbol.intern(null, "galvotor.orchestrator.job"), Symbol.intern(null, "galvotor.orchestrator.activity"),
            Symbol.intern(null, "galvotor.orchestrator.puppetdb.client"),
            Symbol.intern(null, "galvotor.orchestrator.inventory.client"), Symbol.intern(null, "galvotor.orchestrator.classifier"),
            Symbol.intern(null, "galvotor.orchestrator.schema.transport")};

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // applyTo spreads the array as separate arguments, as in (require 'a 'b ...);
            // require's return value is what this call returns.
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(libs));
        } finally {
            // Runs even when refer or require throws, so the LOADER binding never outlives this
            // call.
            Var.popThreadBindings();
        }
    }
}
