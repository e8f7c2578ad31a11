/*
 * Sets up the analytics namespace. It refers clojure.core into it and requires the JDBC, HoneySQL,
 * time, logging, schema and PuppetDB namespaces whose vars its functions resolve.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.analytics (:require [clojure.java.jdbc] [honeysql.core] [honeysql.helpers]
//   [galvotor.kitchensink.time] [galvotor.orchestrator.analytics.logging] [galvotor.orchestrator.schema.analytics]
//   [galvotor.orchestrator.puppetdb]))
public final class analytics$loading__6814__auto____52385 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Binding the loader to this class's class loader lets the requires find their classes
        // through the same loader that loaded this namespace.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(Symbol.intern("clojure.java.jdbc"),
                    Symbol.intern("honeysql.core"), Symbol.intern("honeysql.helpers"),
                    Symbol.intern("galvotor.kitchensink.time"), Symbol.intern("galvotor.orchestrator.analytics.logging"),
                    Symbol.intern("galvotor.orchestrator.schema.analytics"),
                    Symbol.intern("galvotor.orchestrator.puppetdb"));
        } finally {
            // Popping in finally restores the previous binding even when a require throws, which
            // keeps the thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }
}
