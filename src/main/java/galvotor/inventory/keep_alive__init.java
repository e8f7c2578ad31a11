/*
 * Loads the Clojure namespace galvotor.inventory.keep-alive when the class is initialized: the
 * static block fills the constant fields through __init0, then load switches to the namespace,
 * runs its loading function objects and binds the roots of seven vars after attaching their
 * metadata. One var holds a keyword job-group id, one a one-day interval in milliseconds, and five
 * hold function objects. The doc metadata describes register-node-keep-alive scheduling the task
 * built by create-update-node-presence-fn under that job group, and stop-node-keep-alive stopping
 * the whole group later.
 */
package galvotor.inventory;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Numbers;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Static fields hold the interned vars, symbols, the job-group keyword and the metadata maps, all
 * assigned once by __init0 and read by load.
 */
public class keep_alive__init {
  public static Var const__0;
  public static AFn const__1;
  public static AFn const__2;
  public static Var const__3;
  public static AFn const__9;
  /**
   * The only Keyword-typed constant; it becomes the root of inventory-keep-alive-job-group and is
   * never changed here.
   */
  public static Keyword const__10;
  public static Var const__11;
  public static AFn const__13;
  public static Var const__18;
  public static AFn const__23;
  public static Var const__24;
  public static AFn const__27;
  public static Var const__28;
  public static AFn const__32;
  public static Var const__33;
  public static AFn const__36;
  public static Var const__37;
  public static AFn const__40;

  public static void load() {
    try {
      ((IFn) const__0.getRawRoot()).invoke(const__1);
      ((IFn) new keep_alive$loading__6814__auto____65781()).invoke();
      // The transaction-wrapped function object runs only when the namespace symbol differs from
      // clojure.core, which holds for the two symbols interned in __init0.
      if (!((Symbol)
               (const__1))
              .equals(
                  const__2)) {
        LockingTransaction.runInTransaction((Callable) new keep_alive$fn__65783());
      }
      ((Var) const__3).setMeta((IPersistentMap) const__9);
      ((Var) const__3).bindRoot(const__10);
      ((Var) const__11).setMeta((IPersistentMap) const__13);
      ((Var) const__11).bindRoot(Numbers.num(Numbers.multiply(Numbers.multiply(Numbers.multiply(1000L, 60L), 60L), 24L)));
      ((Var) const__18).setMeta((IPersistentMap) const__23);
      ((Var) const__18).bindRoot(new keep_alive$stopping_QMARK_());
      ((Var) const__24).setMeta((IPersistentMap) const__27);
      ((Var) const__24).bindRoot(new keep_alive$wait_for_retry_delay());
      ((Var) const__28).setMeta((IPersistentMap) const__32);
      ((Var) const__28).bindRoot(new keep_alive$create_update_node_presence_fn());
      ((Var) const__33).setMeta((IPersistentMap) const__36);
      ((Var) const__33).bindRoot(new keep_alive$register_node_keep_alive());
      ((Var) const__37).setMeta((IPersistentMap) const__40);
      ((Var) const__37).bindRoot(new keep_alive$stop_node_keep_alive());
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  static {
    // __init0 must run first because load reads every const__ field; without it load would
    // dereference null fields.
    __init0();
    clojure.lang.Compiler.pushNSandLoader(
        RT.classForName("galvotor.inventory.keep_alive__init").getClassLoader());
    try {
      load();
    } finally {
      // Pops the thread bindings pushed by pushNSandLoader, in a finally so they are removed even
      // when load throws.
      Var.popThreadBindings();
    }
  }

  public static void __init0() {
    const__0 = (Var) RT.var("clojure.core", "in-ns");
    const__1 = (AFn) Symbol.intern((String) null, "galvotor.inventory.keep-alive");
    const__2 = (AFn) Symbol.intern((String) null, "clojure.core");
    const__3 = (Var) RT.var("galvotor.inventory.keep-alive", "inventory-keep-alive-job-group");
    const__9 = (AFn) RT.map(RT.keyword((String) null, "line"), 8, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/inventory/keep_alive.clj");
    const__10 = (Keyword) RT.keyword((String) null, "inventory-keep-alive");
    const__11 = (Var) RT.var("galvotor.inventory.keep-alive", "scheduling-interval-ms");
    const__13 = (AFn) RT.map(RT.keyword((String) null, "line"), 10, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/inventory/keep_alive.clj");
    const__18 = (Var) RT.var("galvotor.inventory.keep-alive", "stopping?");
    // The arglists hold one empty vector, declaring stopping? as a zero-argument function, and
    // :private marks the var as namespace-internal.
    const__23 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create()})), RT.keyword((String) null, "line"), 12, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/inventory/keep_alive.clj");
    const__24 = (Var) RT.var("galvotor.inventory.keep-alive", "wait-for-retry-delay");
    // A single declared parameter, retry-delay-ms, so wait-for-retry-delay is documented as taking
    // one delay in milliseconds.
    const__27 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String) null, "retry-delay-ms"))})), RT.keyword((String) null, "line"), 16, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/inventory/keep_alive.clj");
    const__28 = (Var) RT.var("galvotor.inventory.keep-alive", "create-update-node-presence-fn");
    // Three declared parameters, db, auth-client and pdb-url; the doc says the result is a
    // zero-argument function whose every call returns nil, retrying failures with exponential
    // backoff up to a fixed maximum.
    const__32 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "auth-client"), Symbol.intern((String) null, "pdb-url"))})), RT.keyword((String) null, "doc"), "Creates the recurring keep-alive task for inventory node presence updates.\n\n  Behavior:\n  - Reads known node certnames and metadata from inventory storage.\n  - Sends the current presence view to PuppetDB.\n  - Retries failures with exponential backoff up to a fixed maximum.\n  - Exits retry processing quickly when scheduler interrupt has been requested.\n\n  Arguments:\n  - `db`: inventory JDBC datasource/connection spec.\n  - `auth-client`: authenticated HTTP client for PuppetDB requests.\n  - `pdb-url`: PuppetDB base URL.\n\n  Return value:\n  - Returns a zero-arg function suitable for scheduler execution.\n  - Each invocation returns nil after completion (success, stop, or terminal failure).", RT.keyword((String) null, "line"), 29, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/inventory/keep_alive.clj");
    const__33 = (Var) RT.var("galvotor.inventory.keep-alive", "register-node-keep-alive");
    // Four declared parameters with the scheduler's interval function first; the doc says the
    // return value is the job identifier that interval produces.
    const__36 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String) null, "interval"), Symbol.intern((String) null, "db"), Symbol.intern((String) null, "auth-client"), Symbol.intern((String) null, "pdb-url"))})), RT.keyword((String) null, "doc"), "Registers the inventory keep-alive task with the scheduler.\n\n  Behavior:\n  - Schedules `create-update-node-presence-fn` to run at a fixed interval.\n  - Associates the job with `inventory-keep-alive-job-group` for grouped stop.\n\n  Arguments:\n  - `interval`: scheduler interval function from SchedulerService.\n  - `db`: inventory JDBC datasource/connection spec.\n  - `auth-client`: authenticated HTTP client for PuppetDB requests.\n  - `pdb-url`: PuppetDB base URL.\n\n  Return value:\n  - Returns the scheduler job identifier from `interval`.", RT.keyword((String) null, "line"), 79, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/inventory/keep_alive.clj");
    const__37 = (Var) RT.var("galvotor.inventory.keep-alive", "stop-node-keep-alive");
    // One declared parameter, stop-jobs, a scheduler function that the doc says stops jobs by
    // group id with stop options.
    const__40 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String) null, "stop-jobs"))})), RT.keyword((String) null, "doc"), "Stops all scheduled inventory keep-alive jobs in the keep-alive job group.\n\n  Behavior:\n  - Delegates to SchedulerService grouped stop for `inventory-keep-alive-job-group`.\n\n  Arguments:\n  - `stop-jobs`: scheduler function that stops jobs by group id with stop options.\n\n  Return value:\n  - Returns SchedulerService stop results for the group.", RT.keyword((String) null, "line"), 97, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/inventory/keep_alive.clj");
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so any Throwable, checked or not, leaves
    // load unwrapped; the declared return value is never produced and only lets callers write
    // throw.
    throw (T) thrown;
  }
}
