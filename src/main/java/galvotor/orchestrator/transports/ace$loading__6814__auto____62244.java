/*
 * Sets up the transports.ace namespace. It refers clojure.core and loads the ACE client namespace
 * and the transport namespace, whose OrchestratorTransport protocol the ACE record implements.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.transports.ace
//   (:require [galvotor.orchestrator.ace.client] [galvotor.orchestrator.transport]))
public final class ace$loading__6814__auto____62244 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol aceClient = Symbol.intern(null, "galvotor.orchestrator.ace.client");
    static final Symbol transport = Symbol.intern(null, "galvotor.orchestrator.transport");

    public Object invoke() {
        // The loader binding covers both the refer and the require, and it is popped in finally.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // Both namespaces must be loaded before the record is defined and before make-request
            // reads its vars. For example, process-bolt-response comes from the transport
            // namespace and ace-run-task from the client namespace.
            return ((IFn) require.getRawRoot()).invoke(aceClient, transport);
        } finally {
            Var.popThreadBindings();
        }
    }
}
