/*
 * Defines the Clojure namespace galvotor.orchestrator.jruby when this class is initialized. The
 * static block first fills the static fields with Vars, symbols and metadata maps through __init0,
 * then runs load with namespace and loader bindings pushed. load switches into the namespace, runs
 * its setup functions, and binds each Var's root to a string, a reified log adapter or a function
 * object, setting the Var's metadata before each binding. All of this happens in the static
 * initializer, so it runs once per class loader.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class jruby__init {
    public static Var inNsVar;
    public static AFn jrubyNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var rubyCodeDirVar;
    public static AFn rubyCodeDirMeta;
    public static Var jrubyLogAdapterVar;
    public static AFn jrubyLogAdapterMeta;
    /**
     * Position metadata of line and column only; it is attached to the reified adapter object
     * itself, while jrubyLogAdapterMeta goes on the Var.
     */
    public static AFn jrubyLogAdapterPosMeta;
    public static Var buildConfigVar;
    public static AFn buildConfigMeta;
    public static Var initPoolFnVar;
    public static AFn initPoolFnMeta;

    /**
     * Order matters here. in-ns must run first so that the definitions below land in
     * galvotor.orchestrator.jruby. Every field must already be set by __init0, or the first
     * dereference of an unset field throws NullPointerException.
     */
    public static void load() {
        try {
            ((IFn)(inNsVar.getRawRoot())).invoke(jrubyNsSymbol);
            ((IFn)(new jruby$loading__6814__auto____64398())).invoke();
            // Symbol equality compares namespace and name only, so "galvotor.orchestrator.jruby"
            // never equals "clojure.core" and the transaction below always runs.
            if (!((Symbol)(jrubyNsSymbol)).equals(clojureCoreSymbol)) {
                // runInTransaction executes jruby$fn__64400 inside an STM transaction, retrying it
                // on conflict; an exception from it propagates out of load.
                LockingTransaction.runInTransaction(new jruby$fn__64400());
            }
            Var rubyCodeDirVar = jruby__init.rubyCodeDirVar;
            rubyCodeDirVar.setMeta((IPersistentMap)(rubyCodeDirMeta));
            // The root is a constant string, and binding it replaces any earlier root of
            // ruby-code-dir.
            rubyCodeDirVar.bindRoot("classpath:/bolt-plan-executor-lib");
            Var jrubyLogAdapterVar = jruby__init.jrubyLogAdapterVar;
            jrubyLogAdapterVar.setMeta((IPersistentMap)(jrubyLogAdapterMeta));
            // The root is whatever withMeta returns, so the bound adapter carries the position map
            // rather than the null metadata it was built with.
            jrubyLogAdapterVar.bindRoot(
                ((IObj)(new jruby$reify__64402(null))).withMeta((IPersistentMap)(jrubyLogAdapterPosMeta))
            );
            ((IFn)(new jruby$fn__64416())).invoke();
            Var buildConfigVar = jruby__init.buildConfigVar;
            buildConfigVar.setMeta((IPersistentMap)(buildConfigMeta));
            // buildConfigMeta contains :private true, so the Var is already private by the time
            // its function is bound.
            buildConfigVar.bindRoot(new jruby$build_ruby_executor_config());
            Var initPoolFnVar = jruby__init.initPoolFnVar;
            initPoolFnVar.setMeta((IPersistentMap)(initPoolFnMeta));
            initPoolFnVar.bindRoot(new jruby$get_initialize_pool_instance_fn());
            ((IFn)(new jruby$fn__64446())).invoke();
        } catch (Throwable $ex) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping. A
            // failure aborts the rest of load and leaves the static initializer, where Java wraps
            // it in ExceptionInInitializerError unless it is an Error.
            throw Util.sneakyThrow($ex);
        }
    }


/**
 * RT.var interns each Var in its namespace, creating the namespace if needed, so the Vars exist
 * before load binds their roots.
 */
public static void __init0() {
        // load calls in-ns through its raw root, which ignores any thread-local binding of that
        // Var.
        inNsVar = ((Var)(RT.var("clojure.core","in-ns")));
        jrubyNsSymbol = ((AFn)(Symbol.intern(null,"galvotor.orchestrator.jruby")));
        clojureCoreSymbol = ((AFn)(Symbol.intern(null,"clojure.core")));
        rubyCodeDirVar = ((Var)(RT.var("galvotor.orchestrator.jruby","ruby-code-dir")));
        // :line, :column and :file record where the definition sits in jruby.clj, and :doc is the
        // text that documentation lookups display.
        rubyCodeDirMeta = ((AFn)(RT.map(RT.keyword(null, "line"),10,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/jruby.clj",RT.keyword(null, "doc"),"The name of the directory containing the ruby code in this project.\n\n  This directory is relative to `ruby` and works from source because the\n  `ruby` directory is defined as a resource in `project.clj` which places\n  the directory on the classpath which in turn makes the directory available on\n  the JRuby load path.  Similarly, this works from the uberjar because this\n  directory is placed into the root of the jar structure which is on the\n  classpath.\n\n  See also:  http://jruby.org/apidocs/org/jruby/runtime/load/LoadService.html")));
        jrubyLogAdapterVar = ((Var)(RT.var("galvotor.orchestrator.jruby","jruby-log-adapter")));
        jrubyLogAdapterMeta = ((AFn)(RT.map(RT.keyword(null, "line"),24,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/jruby.clj")));
        jrubyLogAdapterPosMeta = ((AFn)(RT.map(RT.keyword(null, "line"),25,RT.keyword(null, "column"),3)));
        buildConfigVar = ((Var)(RT.var("galvotor.orchestrator.jruby","build-ruby-executor-config")));
        // :arglists is a list holding one vector [tk-config], which describes a single
        // one-argument arity.
        buildConfigMeta = ((AFn)(RT.map(RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"tk-config")))),RT.keyword(null, "doc"),"Builds a config object for the ruby executor based on tk config values.",RT.keyword(null, "line"),49,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/jruby.clj")));
        initPoolFnVar = ((Var)(RT.var("galvotor.orchestrator.jruby","get-initialize-pool-instance-fn")));
        initPoolFnMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"tk-config")))),RT.keyword(null, "doc"),"Given orchestrator configs, defines the function to initialize a jruby pool\n  instance which:\n\n    * stores the orchestrator config on the JRuby instance as a Java HashMap\n    * loads the jruby plan executor code\n    * creates an instance of the jruby plan executor and stores it directly on\n      the JRuby instance",RT.keyword(null, "line"),58,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/jruby.clj")));
    }

    static {
        __init0();
        // Pushes thread bindings for the current namespace and for this class's loader, so that
        // load's definitions resolve classes through this loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.jruby__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops exactly the bindings pushed above, even when load throws, which restores the
            // calling thread's namespace binding.
            Var.popThreadBindings();
        }
    }
}
