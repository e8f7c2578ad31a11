/*
 * Loads the Clojure namespace galvotor.orchestrator.transport-store when this class is
 * initialised, and defines in it the TransportStore protocol. The protocol has a single function,
 * all-transports, with two arities: [this] and [this environment]. The static block runs __init0
 * to fill the const__ fields, pushes namespace and loader bindings, calls load, and pops the
 * bindings in a finally. load switches namespace, sets the protocol var's :doc to nil and checks
 * it with assert-same-protocol. It then merges in the interface, signatures and method builder,
 * and resets the var's method caches.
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

public class transport_store__init
{
  public static Var     const__0;
  public static AFn     const__1;
  public static AFn     const__2;
  /**
   * Holds the TransportStore interface Class from RT.classForName, hence its Object type.
   */
  public static Object  const__3;
  public static Var     const__4;
  public static Var     const__5;
  public static Var     const__6;
  public static Keyword const__7;
  public static Var     const__8;
  public static ISeq    const__9;
  public static Var     const__10;
  public static Var     const__11;
  public static AFn     const__15;
  public static Keyword const__16;
  public static AFn     const__17;
  public static Keyword const__18;
  public static Keyword const__19;
  public static AFn     const__21;
  public static Keyword const__22;
  public static Var     const__23;
  public static Var     const__24;
  public static Var     const__25;
  public static AFn     const__26;
  public static AFn     const__27;
  public static Keyword const__28;
  public static Var     const__29;
  public static AFn     const__30;

  /**
   * Order matters: the namespace switch and the loading steps come first, and fn__57785 is invoked
   * before any protocol work. The final -reset-methods call reads the root that alter-var-root has
   * just merged.
   */
  public static void load() {
    try {
      ((IFn) const__0.getRawRoot()).invoke(const__1);
      ((IFn) new transport_store$loading__6814__auto____57779()).invoke();
      // const__1 and const__2 are set to different symbols, so this transaction runs on every
      // load.
      if (!((Symbol) const__1).equals(const__2)) {
        LockingTransaction.runInTransaction((Callable) new transport_store$fn__57781());
      }
      ((IFn) new transport_store$fn__57785()).invoke();
      // alter-meta! assocs :doc nil onto the TransportStore var's metadata, and
      // assert-same-protocol checks the var against the all-transports symbol in const__9.
      // alter-var-root then merges into the root :on and :on-interface (const__15), :sigs, :var,
      // :method-map and :method-builders. The builder map has one pair, so it is built with
      // RT.mapUniqueKeys.
      Object protocolInterface = const__3;

      ((IFn) const__4.getRawRoot()).invoke(
      const__5,
      const__6.getRawRoot(),
      const__7,
      null);

      ((IFn) const__8).invoke(const__5, const__9);
      ((IFn) const__10.getRawRoot()).invoke(
      const__5,
      const__11.getRawRoot(),
      ((IFn) const__6.getRawRoot()).invoke(
      const__15,
      const__16,
      const__17,
      const__18,
      const__5,
      const__19,
      const__21,
      const__22,
      RT.mapUniqueKeys(((IFn) const__23.getRawRoot()).invoke(
      const__24.get(),
      ((IFn) const__25.getRawRoot()).invoke(
      const__26,
      ((IFn) const__11.getRawRoot()).invoke(const__27, RT.mapUniqueKeys(const__28, const__5)))),
      new transport_store$fn__57788()
      )
      ));

      ((IFn) const__29.getRawRoot()).invoke(const__5.getRawRoot());
      AFn protocolName = const__30;
    } catch (Throwable t) {
      // Rethrows the caught Throwable unchanged, whether checked or not, through the generic
      // rethrow helper.
      throw rethrow(t);
    }
  }

  /**
   * Fills every field load reads. RT.var interns a var if it does not yet exist, so the
   * TransportStore var is available before alter-var-root runs.
   */
  public static void __init0() {
    const__0 = (Var) RT.var("clojure.core", "in-ns");
    const__1 = (AFn) Symbol.intern((String) null, "galvotor.orchestrator.transport-store");
    const__2 = (AFn) Symbol.intern((String) null, "clojure.core");
    // Fails initialisation immediately if the interface class cannot be loaded.
    const__3 = RT.classForName("galvotor.orchestrator.transport_store.TransportStore");
    const__4 = (Var) RT.var("clojure.core", "alter-meta!");
    const__5 = (Var) RT.var("galvotor.orchestrator.transport-store", "TransportStore");
    const__6 = (Var) RT.var("clojure.core", "assoc");
    const__7 = (Keyword) RT.keyword((String) null, "doc");
    const__8 = (Var) RT.var("clojure.core", "assert-same-protocol");
    // A single method symbol whose :arglists holds both arities: [this] and [this environment].
    const__9 = (ISeq) PersistentList.create(Arrays.asList(new Object[] {((IObj) Symbol.intern(
               (String) null, "all-transports")).withMeta((IPersistentMap) RT.map(
               RT.keyword((String) null, "doc"),
               null,
               RT.keyword((String) null, "arglists"),
               PersistentList.create(Arrays.asList(new Object[] {
                       Tuple.create(Symbol.intern((String) null, "this")),
                       Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null,
                                                                                         "environment")) }))))
                   }));

    const__10 = (Var) RT.var("clojure.core", "alter-var-root");
    const__11 = (Var) RT.var("clojure.core", "merge");
    // :on gives the interface as a symbol, :on-interface as the loaded Class.
    const__15 = (AFn) RT.map(
                RT.keyword((String) null, "on"),
                Symbol.intern((String) null,
                              "galvotor.orchestrator.transport_store.TransportStore"),
                RT.keyword((String) null, "on-interface"),
                RT.classForName("galvotor.orchestrator.transport_store.TransportStore"));

    const__16 = (Keyword) RT.keyword((String) null, "sigs");
    const__17 = (AFn) RT.map(
                RT.keyword((String) null, "all-transports"),
                RT.map(
                RT.keyword((String) null, "tag"),
                null,
                RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "all-transports")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"),
                null,
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this")),
                        Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null,
                                                                                          "environment")) })))),
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this")),
                        Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null,
                                                                                          "environment")) })),
                RT.keyword((String) null, "doc"),
                null));

    const__18 = (Keyword) RT.keyword((String) null, "var");
    const__19 = (Keyword) RT.keyword((String) null, "method-map");
    // all-transports maps to the identical keyword in :method-map.
    const__21 = (AFn) RT.map(RT.keyword((String) null, "all-transports"),
                RT.keyword((String) null, "all-transports"));

    const__22 = (Keyword) RT.keyword((String) null, "method-builders");
    const__23 = (Var) RT.var("clojure.core", "intern");
    const__24 = (Var) RT.var("clojure.core", "*ns*");
    const__25 = (Var) RT.var("clojure.core", "with-meta");
    // In load this symbol is given as metadata the merge of const__27 with {:protocol
    // TransportStore-var}. It is then interned in *ns*, and that var becomes the sole
    // :method-builders key, paired with the builder function object.
    const__26 = (AFn) ((IObj) Symbol.intern((String) null, "all-transports")).withMeta(
                (IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"),
                null,
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this")),
                        Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null,
                                                                                          "environment")) }))));

    const__27 = (AFn) RT.map(
                RT.keyword((String) null, "tag"),
                null,
                RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "all-transports")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"),
                null,
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this")),
                        Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null,
                                                                                          "environment")) })))),
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this")),
                        Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null,
                                                                                          "environment")) })),
                RT.keyword((String) null, "doc"),
                null);

    const__28 = (Keyword) RT.keyword((String) null, "protocol");
    const__29 = (Var) RT.var("clojure.core", "-reset-methods");
    const__30 = (AFn) Symbol.intern((String) null, "TransportStore");
  }

  /**
   * The erased cast to T lets x propagate as a checked or unchecked Throwable without wrapping.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }

  static {
    __init0();
    // Supplies the thread binding of *ns* that in-ns needs inside load.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.transport_store__init").getClassLoader());
    try {
      load();
    } finally {
      // Restores the caller's bindings even if load throws.
      Var.popThreadBindings();
    }
  }
}
