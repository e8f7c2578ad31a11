/*
 * Prepares the galvotor.orchestrator.service namespace by referring clojure.core and then
 * requiring every namespace it depends on in one call. The other classes of the namespace look up
 * vars in these namespaces by name through RT.var and dereference them on each call. Those
 * namespaces must therefore be loaded before any such call runs. The loader binding is pushed
 * before the require and popped afterwards, even when loading fails.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.service (:require [galvotor.orchestrator.api] [galvotor.orchestrator.database] ...)):
// every namespace whose vars the service calls to build the orchestrator
public final class service$loading__6814__auto____52165 extends AFunction {
    /**
     * The refer, require and apply vars are dereferenced inside invoke rather than cached as
     * functions, so their current roots are used.
     */
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Var apply = RT.var("clojure.core", "apply");
    /**
     * Symbol naming the core namespace whose public vars refer makes available unqualified.
     */
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    /**
     * require loads these in array order. An exception from one namespace propagates and leaves
     * the names after it unloaded, so the order matters wherever one namespace needs another at
     * load time.
     */
    static final String[] namespaces = {"clojure.core.async", "galvotor.orchestrator.utils",
            "galvotor.orchestrator.database", "galvotor.orchestrator.encryption", "galvotor.orchestrator.metrics",
            "galvotor.orchestrator.puppetdb.client", "galvotor.orchestrator.classifier", "galvotor.orchestrator.bolt.client",
            "galvotor.orchestrator.ace.client", "galvotor.orchestrator.inventory.client", "galvotor.orchestrator.ace-dispatch",
            "galvotor.orchestrator.transports.pcp", "galvotor.orchestrator.transports.ssh",
            "galvotor.orchestrator.transports.winrm", "galvotor.orchestrator.transports.netconf",
            "galvotor.orchestrator.transports.ace", "galvotor.orchestrator.callbacks", "galvotor.orchestrator.job",
            "galvotor.orchestrator.job-tracker", "galvotor.orchestrator.job.execution", "galvotor.orchestrator.plan-job",
            "galvotor.orchestrator.plan-queue", "galvotor.orchestrator.plan", "galvotor.orchestrator.scheduled",
            "galvotor.orchestrator.job-type.environment-task", "galvotor.orchestrator.job-type.environment-deploy",
            "galvotor.orchestrator.job-type.environment-plan", "galvotor.orchestrator.bolt.plan-submission",
            "galvotor.orchestrator.jruby", "galvotor.orchestrator.activity", "galvotor.orchestrator.analytics",
            "galvotor.orchestrator.status", "galvotor.orchestrator.connection-tests",
            "galvotor.orchestrator.task-store", "galvotor.orchestrator.task-store.master",
            "galvotor.orchestrator.task-store.project-store", "galvotor.kitchensink.time",
            "galvotor.orchestrator.plan-store.internal-store", "galvotor.orchestrator.plan-store.project-store",
            "galvotor.orchestrator.transport-store.master", "galvotor.orchestrator.file-metadata-store.master",
            "galvotor.orchestrator.file-metadata-store.project-store", "galvotor.orchestrator.puppet-server-compiler",
            "galvotor.orchestrator.async.semaphore", "galvotor.orchestrator.api", "galvotor.scheduled-job-manager"};

    public Object invoke() {
        // Binding Compiler.LOADER to this class's own loader makes the namespaces load through the
        // same class loader that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // The strings become unqualified symbols, because require takes library symbols rather
            // than strings.
            Object[] symbols = new Object[namespaces.length];
            for (int i = 0; i < symbols.length; i++) symbols[i] = Symbol.intern(null, namespaces[i]);
            // apply spreads the symbols as separate arguments, which is the same as one require
            // call naming them all. Its result is what invoke returns.
            return ((IFn) apply.getRawRoot()).invoke(require.getRawRoot(), RT.seq(symbols));
        } finally {
            // Popping in finally keeps the loader binding from leaking onto the thread when a
            // require throws.
            Var.popThreadBindings();
        }
    }
}
