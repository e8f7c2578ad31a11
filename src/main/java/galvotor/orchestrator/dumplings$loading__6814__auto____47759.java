/*
 * Runs the namespace's load step: it binds the compiler's class loader to this class's loader for
 * the current thread, refers clojure.core, then requires the JDBC, HoneySQL, i18n, validator and
 * orchestrator namespaces that the dumpling functions reach through Vars. The binding is popped in
 * a finally block, so it is undone even when a require throws.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.dumplings (:require [clojure.java.jdbc] [honeysql.core] [galvotor.i18n.core]
//   [galvotor.validators] [galvotor.orchestrator.errors] [galvotor.orchestrator.utils]
//   [galvotor.orchestrator.classifier] [galvotor.orchestrator.puppetdb]))
public final class dumplings$loading__6814__auto____47759 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol jdbc = Symbol.intern(null, "clojure.java.jdbc");
    static final Symbol honeysql = Symbol.intern(null, "honeysql.core");
    static final Symbol i18n = Symbol.intern(null, "galvotor.i18n.core");
    static final Symbol validators = Symbol.intern(null, "galvotor.validators");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol utils = Symbol.intern(null, "galvotor.orchestrator.utils");
    static final Symbol classifier = Symbol.intern(null, "galvotor.orchestrator.classifier");
    static final Symbol puppetdb = Symbol.intern(null, "galvotor.orchestrator.puppetdb");

    public Object invoke() {
        // Binding Compiler.LOADER lets require resolve the listed namespaces through the loader
        // that loaded this class; this push and the pop below must stay paired.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // Loads all eight namespaces in one call; a failure in any of them propagates only
            // after the binding is popped.
            return ((IFn) require.getRawRoot()).invoke(jdbc, honeysql, i18n, validators, errors, utils, classifier, puppetdb);
        } finally {
            Var.popThreadBindings();
        }
    }
}
