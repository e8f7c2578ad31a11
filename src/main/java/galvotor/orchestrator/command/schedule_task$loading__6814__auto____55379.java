/*
 * Prepares the schedule-task namespace for its own definitions. It refers clojure.core into the
 * current namespace and then loads each dependency in the listed order. Both steps run while
 * Compiler.LOADER is bound to the class loader that loaded this class.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.command.schedule-task (:require [schema.core] [galvotor.validators]
//   [galvotor.orchestrator.command.utils] [galvotor.orchestrator.command.task] [galvotor.orchestrator.scheduled]
//   [galvotor.orchestrator.utils]))
public final class schedule_task$loading__6814__auto____55379 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Binding the loader makes the required namespaces resolve their classes through this
        // class's loader instead of the thread's default.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        // refer acts on whatever namespace *ns* holds at call time, so the caller must already be
        // inside schedule-task.
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // require loads the symbols in order and stops at the first one that throws; a library
            // already in *loaded-libs* is skipped.
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(new Object[]{
                    Symbol.intern("schema.core"), Symbol.intern("galvotor.validators"),
                    Symbol.intern("galvotor.orchestrator.command.utils"),
                    Symbol.intern("galvotor.orchestrator.command.task"),
                    Symbol.intern("galvotor.orchestrator.scheduled"), Symbol.intern("galvotor.orchestrator.utils")}));
        } finally {
            // Popped in finally, so the loader binding is removed even when refer or require
            // throws, keeping the thread's binding stack balanced with the push above.
            Var.popThreadBindings();
        }
    }
}
