/*
 * Prepares the pcp namespace before its definitions load. It refers clojure.core into the
 * namespace, then makes one require call for the schema library, execution schemas, transport
 * helpers, the PCP dispatch protocol and its utilities, error builders, bolt utilities and
 * core.async.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.transports.pcp
//   (:require [schema.core] [galvotor.orchestrator.schema.execution] [galvotor.orchestrator.transport]
//             [galvotor.orchestrator.pcp-dispatch.protocol] [galvotor.orchestrator.pcp-dispatch.dispatch-utils]
//             [galvotor.orchestrator.errors] [galvotor.orchestrator.bolt.utils] [clojure.core.async]))
public final class pcp$loading__6814__auto____62487 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol schema = Symbol.intern(null, "schema.core");
    static final Symbol execution = Symbol.intern(null, "galvotor.orchestrator.schema.execution");
    static final Symbol transport = Symbol.intern(null, "galvotor.orchestrator.transport");
    static final Symbol protocol = Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch.protocol");
    static final Symbol dispatchUtils = Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch.dispatch-utils");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol boltUtils = Symbol.intern(null, "galvotor.orchestrator.bolt.utils");
    static final Symbol async = Symbol.intern(null, "clojure.core.async");

    public Object invoke() {
        // Binding Compiler.LOADER to this class's class loader for the duration makes the required
        // namespaces load through the loader that found this class. The binding is thread-local,
        // so other threads are unaffected.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // One require call loads the listed namespaces in order and skips any already in the
            // loaded-libs set. If one fails, the exception propagates once the finally block has
            // popped the loader binding.
            return ((IFn) require.getRawRoot()).invoke(schema, execution, transport, protocol, dispatchUtils, errors, boltUtils, async);
        } finally {
            // Popping in finally keeps this thread's binding stack balanced even when a load
            // throws.
            Var.popThreadBindings();
        }
    }
}
