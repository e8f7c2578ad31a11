/*
 * Sets up the utils namespace by referring clojure.core into it and requiring the cheshire,
 * java.jdbc, HoneySQL and schema libraries it calls.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.utils
//   (:require [cheshire.core] [clojure.java.jdbc] [honeysql.core] [honeysql.helpers] [schema.core]))
public final class utils$loading__6814__auto____39685 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol cheshire = Symbol.intern(null, "cheshire.core");
    static final Symbol jdbc = Symbol.intern(null, "clojure.java.jdbc");
    static final Symbol honeysql = Symbol.intern(null, "honeysql.core");
    static final Symbol helpers = Symbol.intern(null, "honeysql.helpers");
    static final Symbol schema = Symbol.intern(null, "schema.core");

    public Object invoke() {
        // Binds the compiler's loader to this class's loader, so the required libraries load
        // through it.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(cheshire, jdbc, honeysql, helpers, schema);
        } finally {
            // The binding is popped in finally, so it is restored even when a require fails.
            Var.popThreadBindings();
        }
    }
}
