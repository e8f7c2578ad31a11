/*
 * Loads the galvotor.orchestrator.puppet-run-dispatch namespace into the Clojure runtime. The
 * static initializer first fills every const__ field through __init0, then binds the namespace and
 * class loader for the current thread, runs load, and pops those bindings even if load throws.
 * load switches into the namespace and binds the RunPuppetOnNodeResult var to a named map schema.
 * It then builds the PuppetRunDispatch protocol var from the interface class, a doc string and two
 * method signatures. Each method's builder is a separate function object, and any failure
 * propagates unchecked through rethrow$.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class puppet_run_dispatch__init
{
  /**
   * Each const__ field is set exactly once in __init0 and read only by load, so __init0 must run
   * before load or every read here would be null.
   */
  public static Var const__0;

  /**
   * Symbol naming the namespace being loaded; it is passed to in-ns and later stored as the :ns
   * metadata of the result schema.
   */
  public static AFn const__1;

  public static AFn const__2;

  /**
   * Var that receives the RunPuppetOnNodeResult schema as its root value.
   */
  public static Var const__3;

  public static Keyword const__9;

  public static AFn const__10;

  public static Var const__11;

  public static Var const__12;

  public static Keyword const__13;

  public static Object const__14;

  public static Keyword const__15;

  public static Var const__16;

  public static Var const__17;

  public static Keyword const__18;

  public static Var const__19;

  public static AFn const__20;

  public static Var const__21;

  public static Keyword const__22;

  public static Object const__23;

  /**
   * Var holding the PuppetRunDispatch protocol map, which is filled in by alter-meta! and
   * alter-var-root during load.
   */
  public static Var const__24;

  public static Var const__25;

  public static Var const__26;

  /**
   * List of the two protocol method symbols, each carrying its arglists, checked by
   * assert-same-protocol before the protocol var is altered.
   */
  public static ISeq const__27;

  public static Var const__28;

  public static Var const__29;

  public static AFn const__33;

  public static Keyword const__34;

  public static AFn const__35;

  public static Keyword const__36;

  public static Keyword const__37;

  public static AFn const__40;

  public static Keyword const__41;

  public static Var const__42;

  public static Var const__43;

  public static Var const__44;

  public static AFn const__45;

  public static AFn const__46;

  public static Keyword const__47;

  public static AFn const__48;

  public static AFn const__49;

  public static Var const__50;

  public static AFn const__51;

  static {
    __init0();
    // Pushes thread bindings for the namespace and class loader so that in-ns and the interns
    // inside load act on this class's loader; the finally block below pops them even on failure.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.puppet_run_dispatch__init").getClassLoader());

    try {
      load();
    } finally {
      Var.popThreadBindings();
    }
  }

  /**
   * The steps run in a fixed order: the namespace is entered, the schema var is defined, and only
   * then is the protocol built, because the protocol's method vars are interned into whatever *ns*
   * is current at that point.
   */
  public static void load() {
    // Any Throwable from the steps below is rethrown as is, so a checked exception escapes without
    // being declared or wrapped.
    try {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((IFn)new puppet_run_dispatch$loading__6814__auto____49882()).invoke();
      // The two symbols are fixed and differ, so this transaction runs on every load; only a
      // namespace equal to clojure.core would skip it.
      if (!((Symbol)const__1).equals(const__2)) {
        LockingTransaction.runInTransaction((Callable)(new puppet_run_dispatch$fn__49884()));
      }
      // Source-location metadata is set on the var before its root is bound, so it is already
      // present when the value appears.
      Var resultVar = const__3;
      resultVar.setMeta((IPersistentMap)const__10);
      // Builds a map schema requiring :transaction-uuid as a java.util.UUID and :status as one of
      // "changed", "unchanged" or "failed", with :metrics optional and allowed any value. The
      // schema is then named RunPuppetOnNodeResult and tagged with :ns through vary-meta and
      // assoc. For example, {:transaction-uuid <uuid> :status "failed"} fits, while a :status of
      // "noop" does not.
      resultVar.bindRoot(((IFn)const__11.getRawRoot()).invoke(((IFn)const__12.getRawRoot()).invoke(RT.map(const__13, const__14, const__15, ((IFn)const__16.getRawRoot()).invoke("changed", "unchanged", "failed"), ((IFn)const__17.getRawRoot()).invoke(const__18), const__19.getRawRoot()), const__20), const__21.getRawRoot(), const__22, const__1));
      ((IFn)new puppet_run_dispatch$fn__49890()).invoke();
      // The steps below make up the protocol: alter-meta! attaches the doc string to the var,
      // assert-same-protocol checks the method symbols, and alter-var-root merges in :on,
      // :on-interface, :sigs, :var, :method-map and :method-builders. -reset-methods then rebuilds
      // the protocol's method dispatch from that merged map.
      Object protocolInterface = const__23;
      ((IFn)const__24.getRawRoot()).invoke(const__25, const__21.getRawRoot(), const__9, "Provide an interface to cause puppet runs on specific nodes:\n   run-puppet-on-node:\n     node    - certname for the node\n     job-id  - the unique identifier for the job that this run should be associated with\n     options - the set of job options to apply\n\n     returns a map that matches the schema RunPuppetOnNodeResult contains the:\n       transaction-uuid for the report (java UUID),\n       status one of  [changed, unchanged, failed]\n       metrics ??\n\n    get-transport-for-node:\n      node - certname for the node\n\n      returns a string representing the type of transport used to communicate with the node");
      ((IFn)const__26).invoke(const__25, const__27);
      ((IFn)const__28.getRawRoot()).invoke(const__25, const__29.getRawRoot(), ((IFn)const__21.getRawRoot()).invoke(const__33, const__34, const__35, const__36, const__25, const__37, const__40, const__41, RT.map(((IFn)const__42.getRawRoot()).invoke(const__43.get(), ((IFn)const__44.getRawRoot()).invoke(const__45, ((IFn)const__29.getRawRoot()).invoke(const__46, RT.mapUniqueKeys(const__47, const__25)))), new puppet_run_dispatch$fn__49893(), ((IFn)const__42.getRawRoot()).invoke(const__43.get(), ((IFn)const__44.getRawRoot()).invoke(const__48, ((IFn)const__29.getRawRoot()).invoke(const__49, RT.mapUniqueKeys(const__47, const__25)))), new puppet_run_dispatch$fn__49914())));
      ((IFn)const__50.getRawRoot()).invoke(const__25.getRawRoot());
      AFn protocolSymbol = const__51;
    } catch (Throwable thrown) {
      // rethrow$ never returns normally; the throw only satisfies Java's rule that the catch block
      // must end abruptly.
      throw rethrow$(thrown);
    }
  }

  /**
   * Resolves every var, keyword, symbol, class and literal map that load uses, so each one is
   * looked up once per class initialization.
   */
  public static void __init0() {
    const__0 = (Var)RT.var("clojure.core", "in-ns");
    const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.puppet-run-dispatch");
    const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
    const__3 = (Var)RT.var("galvotor.orchestrator.puppet-run-dispatch", "RunPuppetOnNodeResult");
    const__9 = (Keyword)RT.keyword((String)null, "doc");
    const__10 = (AFn)RT.map((Object)(RT.keyword((String)null, "line")), (Object)(4), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)"galvotor/orchestrator/puppet_run_dispatch.clj", (Object)(RT.keyword((String)null, "doc")), (Object)"");
    const__11 = (Var)RT.var("clojure.core", "vary-meta");
    const__12 = (Var)RT.var("schema.core", "schema-with-name");
    const__13 = (Keyword)RT.keyword((String)null, "transaction-uuid");
    const__14 = (Object)(RT.classForName("java.util.UUID"));
    const__15 = (Keyword)RT.keyword((String)null, "status");
    const__16 = (Var)RT.var("schema.core", "enum");
    const__17 = (Var)RT.var("schema.core", "optional-key");
    const__18 = (Keyword)RT.keyword((String)null, "metrics");
    const__19 = (Var)RT.var("schema.core", "Any");
    const__20 = (AFn)Symbol.intern((String)null, "RunPuppetOnNodeResult");
    const__21 = (Var)RT.var("clojure.core", "assoc");
    const__22 = (Keyword)RT.keyword((String)null, "ns");
    // Resolving the interface class here fails class initialization early if the protocol
    // interface is not on this loader.
    const__23 = (Object)(RT.classForName("galvotor.orchestrator.puppet_run_dispatch.PuppetRunDispatch"));
    const__24 = (Var)RT.var("clojure.core", "alter-meta!");
    const__25 = (Var)RT.var("galvotor.orchestrator.puppet-run-dispatch", "PuppetRunDispatch");
    const__26 = (Var)RT.var("clojure.core", "assert-same-protocol");
    // run-puppet-on-node takes six arguments (this, node, job-id, options, kill-fn, timeout), and
    // get-transport-for-node takes two (this, node).
    const__27 = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null, "run-puppet-on-node")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "node"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "kill-fn"), Symbol.intern((String)null, "timeout"))})))), ((IObj)Symbol.intern((String)null, "get-transport-for-node")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "node"))}))))}));
    const__28 = (Var)RT.var("clojure.core", "alter-var-root");
    const__29 = (Var)RT.var("clojure.core", "merge");
    // Becomes the base of the protocol map: :on names the interface, :on-interface holds the
    // class, and :doc holds the protocol's description.
    const__33 = (AFn)RT.map((Object)(RT.keyword((String)null, "on")), (Object)(Symbol.intern((String)null, "galvotor.orchestrator.puppet_run_dispatch.PuppetRunDispatch")), (Object)(RT.keyword((String)null, "on-interface")), (Object)(RT.classForName("galvotor.orchestrator.puppet_run_dispatch.PuppetRunDispatch")), (Object)(RT.keyword((String)null, "doc")), (Object)"Provide an interface to cause puppet runs on specific nodes:\n   run-puppet-on-node:\n     node    - certname for the node\n     job-id  - the unique identifier for the job that this run should be associated with\n     options - the set of job options to apply\n\n     returns a map that matches the schema RunPuppetOnNodeResult contains the:\n       transaction-uuid for the report (java UUID),\n       status one of  [changed, unchanged, failed]\n       metrics ??\n\n    get-transport-for-node:\n      node - certname for the node\n\n      returns a string representing the type of transport used to communicate with the node");
    const__34 = (Keyword)RT.keyword((String)null, "sigs");
    // :sigs map keyed by method keyword; each entry repeats the method's name symbol, arglists and
    // a nil :tag and :doc.
    const__35 = (AFn)RT.map((Object)(RT.keyword((String)null, "run-puppet-on-node")), (Object)(RT.map((Object)(RT.keyword((String)null, "tag")), (Object)null, (Object)(RT.keyword((String)null, "name")), (Object)(((IObj)Symbol.intern((String)null, "run-puppet-on-node")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "node"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "kill-fn"), Symbol.intern((String)null, "timeout"))}))))), (Object)(RT.keyword((String)null, "arglists")), (Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "node"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "kill-fn"), Symbol.intern((String)null, "timeout"))}))), (Object)(RT.keyword((String)null, "doc")), (Object)null)), (Object)(RT.keyword((String)null, "get-transport-for-node")), (Object)(RT.map((Object)(RT.keyword((String)null, "tag")), (Object)null, (Object)(RT.keyword((String)null, "name")), (Object)(((IObj)Symbol.intern((String)null, "get-transport-for-node")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "node"))}))))), (Object)(RT.keyword((String)null, "arglists")), (Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "node"))}))), (Object)(RT.keyword((String)null, "doc")), (Object)null)));
    const__36 = (Keyword)RT.keyword((String)null, "var");
    const__37 = (Keyword)RT.keyword((String)null, "method-map");
    // :method-map maps each method keyword to itself, so the protocol's method names match the
    // interface method names one to one.
    const__40 = (AFn)RT.map((Object)(RT.keyword((String)null, "get-transport-for-node")), (Object)(RT.keyword((String)null, "get-transport-for-node")), (Object)(RT.keyword((String)null, "run-puppet-on-node")), (Object)(RT.keyword((String)null, "run-puppet-on-node")));
    const__41 = (Keyword)RT.keyword((String)null, "method-builders");
    // intern with the current *ns* creates or reuses each method var, naming it with the symbol
    // and sig metadata merged with :protocol.
    const__42 = (Var)RT.var("clojure.core", "intern");
    const__43 = (Var)RT.var("clojure.core", "*ns*");
    const__44 = (Var)RT.var("clojure.core", "with-meta");
    // The name symbol interned for run-puppet-on-node; its metadata carries the six-element
    // arglist.
    const__45 = (AFn)((IObj)Symbol.intern((String)null, "run-puppet-on-node")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "node"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "kill-fn"), Symbol.intern((String)null, "timeout"))}))));
    // Sig map merged with {:protocol PuppetRunDispatch-var} to form the full metadata of the
    // run-puppet-on-node method var.
    const__46 = (AFn)RT.map((Object)(RT.keyword((String)null, "tag")), (Object)null, (Object)(RT.keyword((String)null, "name")), (Object)(((IObj)Symbol.intern((String)null, "run-puppet-on-node")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "node"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "kill-fn"), Symbol.intern((String)null, "timeout"))}))))), (Object)(RT.keyword((String)null, "arglists")), (Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "node"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "kill-fn"), Symbol.intern((String)null, "timeout"))}))), (Object)(RT.keyword((String)null, "doc")), (Object)null);
    const__47 = (Keyword)RT.keyword((String)null, "protocol");
    // The name symbol interned for get-transport-for-node, whose arglist has two elements.
    const__48 = (AFn)((IObj)Symbol.intern((String)null, "get-transport-for-node")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "node"))}))));
    // Sig map merged with the :protocol entry to form the metadata of the get-transport-for-node
    // method var.
    const__49 = (AFn)RT.map((Object)(RT.keyword((String)null, "tag")), (Object)null, (Object)(RT.keyword((String)null, "name")), (Object)(((IObj)Symbol.intern((String)null, "get-transport-for-node")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "node"))}))))), (Object)(RT.keyword((String)null, "arglists")), (Object)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "node"))}))), (Object)(RT.keyword((String)null, "doc")), (Object)null);
    const__50 = (Var)RT.var("clojure.core", "-reset-methods");
    const__51 = (AFn)Symbol.intern((String)null, "PuppetRunDispatch");
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Type erasure makes this cast a no-op at run time, so the original throwable object is thrown
    // unchanged, whatever its checked type.
    throw (T)thrown;
  }
}
