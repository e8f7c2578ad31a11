/*
 * Loads the namespace's dependencies. It refers clojure.core into the current namespace and then
 * requires the schema, i18n, validator, orchestrator, RBAC, job, API-utility and callbacks
 * namespaces, returning require's result.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.command.utils (:require [schema.core] [galvotor.i18n.core] [galvotor.validators]
//   [galvotor.orchestrator.schema.common] [galvotor.orchestrator.schema.scheduled] [galvotor.orchestrator.utils]
//   [galvotor.orchestrator.rbac] [galvotor.orchestrator.job] [galvotor.orchestrator.api.utils]
//   [galvotor.orchestrator.schema.callbacks]))
public final class utils$loading__6814__auto____47755 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Compiler.LOADER is bound to this class's loader while the requires run, so the
        // namespaces are loaded through it.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // require skips a library that is already loaded, so a repeated load only loads what
            // is still missing.
            return ((IFn) require.getRawRoot()).invoke(Symbol.intern("schema.core"), Symbol.intern("galvotor.i18n.core"),
                    Symbol.intern("galvotor.validators"), Symbol.intern("galvotor.orchestrator.schema.common"),
                    Symbol.intern("galvotor.orchestrator.schema.scheduled"), Symbol.intern("galvotor.orchestrator.utils"),
                    Symbol.intern("galvotor.orchestrator.rbac"), Symbol.intern("galvotor.orchestrator.job"),
                    Symbol.intern("galvotor.orchestrator.api.utils"), Symbol.intern("galvotor.orchestrator.schema.callbacks"));
        } finally {
            // Popping in finally restores the thread's bindings even when a require throws.
            // Without it the thread would keep the pushed frame.
            Var.popThreadBindings();
        }
    }
}
