/*
 * Loads the environment-plan-run command's dependencies under a loader binding. It refers
 * clojure.core, then requires schema, validators, command utils, plan submission, plan store,
 * rbac, dumplings, pcore, utils, api utils and bolt utils.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.command.environment-plan-run (:require [schema.core] [galvotor.validators]
//   [galvotor.orchestrator.command.utils] [galvotor.orchestrator.bolt.plan-submission]
//   [galvotor.orchestrator.plan-store] [galvotor.orchestrator.rbac] [galvotor.orchestrator.dumplings]
//   [galvotor.orchestrator.pcore] [galvotor.orchestrator.utils] [galvotor.orchestrator.api.utils]
//   [galvotor.orchestrator.bolt.utils]))
public final class environment_plan_run$loading__6814__auto____55365 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // The eleven symbols go to require in one applyTo call and load in the listed order.
            // The first namespace that fails to load throws out of this call.
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(new Object[]{
                    Symbol.intern("schema.core"), Symbol.intern("galvotor.validators"),
                    Symbol.intern("galvotor.orchestrator.command.utils"),
                    Symbol.intern("galvotor.orchestrator.bolt.plan-submission"),
                    Symbol.intern("galvotor.orchestrator.plan-store"), Symbol.intern("galvotor.orchestrator.rbac"),
                    Symbol.intern("galvotor.orchestrator.dumplings"),
                    Symbol.intern("galvotor.orchestrator.pcore"), Symbol.intern("galvotor.orchestrator.utils"),
                    Symbol.intern("galvotor.orchestrator.api.utils"), Symbol.intern("galvotor.orchestrator.bolt.utils")}));
        } finally {
            // The loader binding is popped in finally, so a failed require does not leave it bound
            // on this thread.
            Var.popThreadBindings();
        }
    }
}
