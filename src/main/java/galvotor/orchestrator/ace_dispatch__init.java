/*
 * Loads the Clojure namespace galvotor.orchestrator.ace-dispatch when this class is initialized.
 * __init0 fills the static fields with the resolved vars, symbols and metadata map, and load then
 * switches into the namespace and runs its top-level forms in a fixed order, binding
 * run-puppet-on-node* along with its arglists and source-position metadata. The static block must
 * call __init0 before load, because load reads those fields.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class ace_dispatch__init {
  public static Var const__0;
  public static AFn const__1;
  public static AFn const__2;
  public static Var const__3;
  public static AFn const__11;

  static {
    __init0();
    // Pushes thread bindings for the current namespace and class loader; the finally block pops
    // them even when load throws, so the thread's binding stack stays balanced.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.ace_dispatch__init")
        .getClassLoader());
    try {
      load();
    } finally {
      Var.popThreadBindings();
    }
  }

  public static void load() {
    try {
      ((IFn)const__0.getRawRoot()).invoke(const__1); // in-ns
      ((IFn)new ace_dispatch$loading__6814__auto____52314()).invoke();
      // register the namespace unless it is clojure.core itself
      if (!((Symbol)const__1).equals(const__2)) {
        LockingTransaction.runInTransaction((Callable)new ace_dispatch$fn__52316());
      }
      ((IFn)new ace_dispatch$fn__52327()).invoke();
      ((IFn)new ace_dispatch$fn__52352()).invoke();
      final Var $v = ace_dispatch__init.const__3; // run-puppet-on-node*
      // Metadata is attached before the root is bound, so the var already has its arglists when
      // its function value is installed.
      $v.setMeta((IPersistentMap)const__11);
      $v.bindRoot(new ace_dispatch$run_puppet_on_node_STAR_());
      ((IFn)new ace_dispatch$fn__52378()).invoke();
    } catch (Throwable undeclared$) {
      // Any throwable, checked or not, passes through unwrapped via rethrow$, so load needs no
      // throws clause.
      throw rethrow$(undeclared$);
    }
  }

  public static void __init0() {
    const__0 = ((Var)RT.var("clojure.core", "in-ns"));
    const__1 = ((AFn)(Symbol.intern(null, "galvotor.orchestrator.ace-dispatch")));
    const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
    const__3 = ((Var)RT.var("galvotor.orchestrator.ace-dispatch", "run-puppet-on-node*"));
    const__11 = ((AFn)RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ace-client"),
            Symbol.intern(null, "inventory-service"), Symbol.intern(null, "node"), Symbol.intern(null, "job-id"),
            Symbol.intern(null, "options"), Symbol.intern(null, "timeout"))})), RT.keyword(null, "line"), 46,
        RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/ace_dispatch.clj"));
  }

  // rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
