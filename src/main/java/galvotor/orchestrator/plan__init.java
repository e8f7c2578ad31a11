/*
 * Loads the Clojure namespace galvotor.orchestrator.plan and defines six vars in it, following the
 * same pattern as the pcore loader. __init0 builds the namespace and core symbols, the var
 * references and their metadata maps, and must finish before load reads them. The static block
 * wraps load in pushed namespace and class-loader bindings and pops them in finally. load switches
 * into the namespace, runs the loading function object, and then runs a transaction function if
 * the namespace is not clojure.core. It then attaches metadata and a root function to each var.
 * This namespace symbol carries no doc metadata, so there is no resetMeta step.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class plan__init {
    public static Var const__0;
    /**
     * Plain namespace symbol, passed to in-ns and compared against const__2.
     */
    public static AFn const__1;
    public static AFn const__2;
    /**
     * Var fields each pair with the next AFn field, which holds that var's metadata map.
     */
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;

    static {
        __init0();
        // Binds the current namespace and loader for this thread only, so the in-ns call in load
        // leaves the global current namespace untouched.
        Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.plan__init").getClassLoader());

        try {
            load();
        } finally {
            // Runs even if load throws, so the thread's binding stack is restored after a failed
            // load.
            Var.popThreadBindings();
        }

    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new plan$loading__6814__auto____58528())).invoke();
            // Symbol.equals compares namespace and name, so this is true whenever the plan
            // namespace is loaded.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new plan$fn__61632());
            }
            // The order of binding matches the var order in __init0: run-plan, plan-job-execution,
            // get-dequeued-plan, run-dequeued-plan, dequeue-loop* and then dequeue-loop.
            Var var = (Var)const__3;
            var.setMeta((IPersistentMap)const__12);
            var.bindRoot(new plan$run_plan());
            var = (Var)const__13;
            var.setMeta((IPersistentMap)const__17);
            var.bindRoot(new plan$plan_job_execution());
            var = (Var)const__18;
            var.setMeta((IPersistentMap)const__21);
            var.bindRoot(new plan$get_dequeued_plan());
            var = (Var)const__22;
            var.setMeta((IPersistentMap)const__25);
            var.bindRoot(new plan$run_dequeued_plan());
            var = (Var)const__26;
            var.setMeta((IPersistentMap)const__29);
            var.bindRoot(new plan$dequeue_loop_STAR_());
            var = (Var)const__30;
            var.setMeta((IPersistentMap)const__33);
            var.bindRoot(new plan$dequeue_loop());
        } catch (Throwable t) {
            // Rethrows the original Throwable unchanged, checked exceptions included, even though
            // load declares none.
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.plan");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.orchestrator.plan", "run-plan");
        // run-plan's metadata marks it private and gives it one arglist of eleven names, from
        // config through entitlements. That list is built with RT.vector instead of Tuple.create.
        const__12 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "executor"), Symbol.intern((String)null, "executor-impl"), Symbol.intern((String)null, "puppetdb-client-impl"), Symbol.intern((String)null, "plan-name"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "plan-source"), Symbol.intern((String)null, "description"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "entitlements"))})), RT.keyword((String)null, "line"), Integer.valueOf(18), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/plan.clj");
        const__13 = (Var)RT.var("galvotor.orchestrator.plan", "plan-job-execution");
        // plan-job-execution's first argument is a map destructured with keys database and
        // callback-dispatcher and kept whole as config, followed by five plain names from
        // jruby-pool to timeout.
        const__17 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "callback-dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "jruby-pool"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "plan-params"), Symbol.intern((String)null, "kill-fn"), Symbol.intern((String)null, "timeout"))})), RT.keyword((String)null, "doc"), "Define the logic for running a plan. Ideally, all the data we need about the\n  plan itself (name, user, params etc) are retrieved from the database.", RT.keyword((String)null, "line"), Integer.valueOf(42), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/plan.clj");
        const__18 = (Var)RT.var("galvotor.orchestrator.plan", "get-dequeued-plan");
        // get-dequeued-plan's map has arglists and source position but no doc key, as is also true
        // for run-plan and dequeue-loop.
        const__21 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "plan-id"))})), RT.keyword((String)null, "line"), Integer.valueOf(97), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/plan.clj");
        const__22 = (Var)RT.var("galvotor.orchestrator.plan", "run-dequeued-plan");
        const__25 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "plan-id"))})), RT.keyword((String)null, "doc"), "Runs a plan previously pulled off the plan queue async.", RT.keyword((String)null, "line"), Integer.valueOf(103), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/plan.clj");
        const__26 = (Var)RT.var("galvotor.orchestrator.plan", "dequeue-loop*");
        // The doc string requires run-dequeued-plan to return at once and run the plan
        // asynchronously, so that dequeue-loop* is not blocked by one plan and can keep submitting
        // queued plans.
        const__29 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "encryption-key"))})), RT.keyword((String)null, "doc"), "loops over the plan-queue/dequeue operation and calls `run-dequeued-plan`\n   on any plans that were dequeued. This function expects `run-dequeued-plan`\n   to run the plan async and return immediately so that the loop can continue\n   to submit any other queued plans quickly.", RT.keyword((String)null, "line"), Integer.valueOf(119), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/plan.clj");
        const__30 = (Var)RT.var("galvotor.orchestrator.plan", "dequeue-loop");
        // dequeue-loop has the same two arguments as dequeue-loop*, namely config and
        // encryption-key.
        const__33 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "encryption-key"))})), RT.keyword((String)null, "line"), Integer.valueOf(130), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/plan.clj");
    }
}
