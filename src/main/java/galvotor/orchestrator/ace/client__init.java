/*
 * Loads the Clojure namespace galvotor.orchestrator.ace.client when this class is initialised. The
 * static block first fills the const__ fields through __init0, then pushes namespace and
 * class-loader bindings, runs load, and pops those bindings even if load throws. load switches
 * into the namespace and defines two vars: the standard-headers map and the private
 * post-ace-server function. It then builds the AceClient protocol by attaching its signatures,
 * interface class and per-method builder functions to the AceClient var, and resets that var's
 * method caches. The const__ fields are shared state: __init0 writes each of them once and load
 * reads them afterwards, so __init0 must finish before load runs.
 */
package galvotor.orchestrator.ace;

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

public class client__init
{
  /**
   * Every const__ field starts as null and is filled once by __init0. load dereferences them
   * without checks, so calling load before __init0 would fail with a NullPointerException.
   */
  public static Var     const__0;
  public static AFn     const__1;
  public static AFn     const__2;
  public static Var     const__3;
  public static AFn     const__9;
  public static AFn     const__10;
  public static Var     const__11;
  public static AFn     const__16;
  /**
   * Typed Object because it holds the Class for the AceClient interface, as returned by
   * RT.classForName, rather than a Clojure value.
   */
  public static Object  const__17;
  public static Var     const__18;
  public static Var     const__19;
  public static Var     const__20;
  public static Keyword const__21;
  public static Var     const__22;
  /**
   * Sequence of the two protocol method symbols, each carrying :doc and :arglists metadata, that
   * load hands to assert-same-protocol together with the AceClient var.
   */
  public static ISeq    const__23;
  public static Var     const__24;
  public static Var     const__25;
  public static AFn     const__29;
  public static Keyword const__30;
  public static AFn     const__31;
  public static Keyword const__32;
  public static Keyword const__33;
  public static AFn     const__36;
  public static Keyword const__37;
  public static Var     const__38;
  public static Var     const__39;
  public static Var     const__40;
  public static AFn     const__41;
  public static AFn     const__42;
  public static Keyword const__43;
  public static AFn     const__44;
  public static AFn     const__45;
  public static Var     const__46;
  public static AFn     const__47;

  /**
   * Runs the namespace body in a fixed order: namespace switch, var definitions, protocol
   * construction, then four further function objects invoked with no arguments. The protocol steps
   * read and rewrite the AceClient var one after another, so their order must be kept.
   */
  public static void load() {
    try {
      ((IFn) const__0.getRawRoot()).invoke(const__1);
      ((IFn) new client$loading__6814__auto____52167()).invoke();
      // __init0 sets const__1 and const__2 to two different symbols, so this comparison is true
      // and the Callable runs inside a LockingTransaction on every load.
      if (!((Symbol) const__1).equals(const__2)) {
        LockingTransaction.runInTransaction((Callable) new client$fn__52173());
      }

      // The metadata in const__9 records the var's source position in client.clj. The root value
      // becomes the one-entry map from Content-Type to application/json. setMeta replaces the
      // var's metadata rather than merging into it.
      Var standardHeaders = const__3;
      standardHeaders.setMeta((IPersistentMap) const__9);
      standardHeaders.bindRoot(const__10);

      // The metadata in const__16 marks the var :private and gives it one arglist: http-client,
      // url and body. Its root is bound to a fresh client$post_ace_server function object.
      Var postAceServer = const__11;
      postAceServer.setMeta((IPersistentMap) const__16);
      postAceServer.bindRoot(new client$post_ace_server());

      ((IFn) new client$fn__52184()).invoke();
      // From here the AceClient protocol is built. alter-meta! assocs :doc nil onto the var's
      // metadata, and assert-same-protocol checks the var against the symbols in const__23.
      // alter-var-root then merges into the var's root a map holding :on and :on-interface
      // (const__29), :sigs, :var, :method-map and :method-builders. Last, -reset-methods receives
      // the merged root, so it sees the builders just installed.
      Object protocolInterface = const__17;
      ((IFn) const__18.getRawRoot()).invoke(
      const__19,
      const__20.getRawRoot(),
      const__21,
      null);

      ((IFn) const__22).invoke(const__19, const__23);
      ((IFn) const__24.getRawRoot()).invoke(
      const__19,
      const__25.getRawRoot(),
      ((IFn) const__20.getRawRoot()).invoke(
      const__29,
      const__30,
      const__31,
      const__32,
      const__19,
      const__33,
      const__36,
      const__37,
      RT.map(((IFn) const__38.getRawRoot()).invoke(
      const__39.get(),
      ((IFn) const__40.getRawRoot()).invoke(
      const__41,
      ((IFn) const__25.getRawRoot()).invoke(const__42, RT.mapUniqueKeys(const__43, const__19))
      )
      ),
      new client$fn__52187(),
      ((IFn) const__38.getRawRoot()).invoke(
      const__39.get(),
      ((IFn) const__40.getRawRoot()).invoke(
      const__44,
      ((IFn) const__25.getRawRoot()).invoke(const__45, RT.mapUniqueKeys(const__43, const__19)))), new client$fn__52204()
      )));

      ((IFn) const__46.getRawRoot()).invoke(const__19.getRawRoot());
      // After the protocol is complete, four function objects run one after another with no
      // arguments.
      AFn protocolName = const__47;
      ((IFn) new client$fn__52233()).invoke();
      ((IFn) new client$fn__52262()).invoke();
      ((IFn) new client$fn__52282()).invoke();
      ((IFn) new client$fn__52295()).invoke();
    } catch (Throwable t) {
      // rethrow lets the caught Throwable propagate unchanged, whether checked or not, instead of
      // wrapping it. Its RuntimeException return type exists only so this line can be written as a
      // throw.
      throw rethrow(t);
    }
  }

  /**
   * Fills every field that load reads. Vars are obtained with RT.var, which interns them in their
   * namespace if absent, so load can bind roots on vars that had none.
   */
  public static void __init0() {
    const__0 = (Var) RT.var("clojure.core", "in-ns");

    // The null namespace argument yields an unqualified symbol naming the namespace. load passes
    // it to in-ns and compares it with const__2.
    const__1 = (AFn) Symbol.intern((String) null, "galvotor.orchestrator.ace.client");

    const__2 = (AFn) Symbol.intern((String) null, "clojure.core");

    const__3 = (Var) RT.var("galvotor.orchestrator.ace.client", "standard-headers");

    const__9 = (AFn) RT.map(
               RT.keyword((String) null, "line"), Integer.valueOf(17),
               RT.keyword((String) null, "column"), Integer.valueOf(1),
               RT.keyword((String) null, "file"), "galvotor/orchestrator/ace/client.clj"
               );

    const__10 = (AFn) RT.map("Content-Type", "application/json");

    const__11 = (Var) RT.var("galvotor.orchestrator.ace.client", "post-ace-server");

    // Metadata for post-ace-server: :private set to RT.T, one three-symbol arglist, and the var's
    // source position.
    const__16 = (AFn) RT.map(
                RT.keyword((String) null, "private"),
                RT.T,
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "http-client"),
                        Symbol.intern((String) null, "url"), Symbol.intern((String) null, "body")) })),
                RT.keyword((String) null, "line"), Integer.valueOf(19),
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"), "galvotor/orchestrator/ace/client.clj"
                );

    // Resolving the interface class here makes initialisation fail immediately if the class cannot
    // be loaded, before load touches any var.
    const__17 = RT.classForName("galvotor.orchestrator.ace.client.AceClient");

    const__18 = (Var) RT.var("clojure.core", "alter-meta!");

    const__19 = (Var) RT.var("galvotor.orchestrator.ace.client", "AceClient");

    const__20 = (Var) RT.var("clojure.core", "assoc");

    const__21 = (Keyword) RT.keyword((String) null, "doc");

    const__22 = (Var) RT.var("clojure.core", "assert-same-protocol");

    // ace-run-task takes this, target, task, parameters and timeout. ace-execute-catalog takes
    // this, target, compiler-options and timeout. Both have :doc set to nil.
    const__23 = (ISeq) PersistentList.create(Arrays.asList(new Object[] {
                ((IObj) Symbol.intern((String) null, "ace-run-task")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"),
                null,
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this"),
                                     Symbol.intern((String) null, "target"),
                                     Symbol.intern((String) null, "task"),
                                     Symbol.intern((String) null, "parameters"),
                                     Symbol.intern((String) null, "timeout"))
                        })))),
            ((IObj) Symbol.intern((String) null, "ace-execute-catalog")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"),
                null,
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this"),
                                     Symbol.intern((String) null, "target"),
                                     Symbol.intern((String) null, "compiler-options"),
                                     Symbol.intern((String) null, "timeout"))
                        }))))
            }));

    const__24 = (Var) RT.var("clojure.core", "alter-var-root");

    const__25 = (Var) RT.var("clojure.core", "merge");

    // :on names the interface by its fully qualified symbol, while :on-interface holds the Class
    // itself for the same name.
    const__29 = (AFn) RT.map(
                RT.keyword((String) null, "on"),
                Symbol.intern((String) null, "galvotor.orchestrator.ace.client.AceClient"),
                RT.keyword((String) null, "on-interface"),
                RT.classForName("galvotor.orchestrator.ace.client.AceClient"));

    const__30 = (Keyword) RT.keyword((String) null, "sigs");

    // Signature map keyed by method keyword. Each entry holds :tag nil, :doc nil, the method's
    // :arglists, and its :name symbol carrying the same metadata as in const__23.
    const__31 = (AFn) RT.map(
                RT.keyword((String) null, "ace-run-task"),
                RT.map(
                RT.keyword((String) null, "tag"),
                null,
                RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "ace-run-task")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"),
                null,
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this"),
                                     Symbol.intern((String) null, "target"),
                                     Symbol.intern((String) null, "task"),
                                     Symbol.intern((String) null, "parameters"),
                                     Symbol.intern((String) null, "timeout"))
                        })))),
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this"),
                                     Symbol.intern((String) null, "target"),
                                     Symbol.intern((String) null, "task"),
                                     Symbol.intern((String) null, "parameters"),
                                     Symbol.intern((String) null, "timeout"))
                        })),
                RT.keyword((String) null, "doc"), null),
                RT.keyword((String) null, "ace-execute-catalog"),
                RT.map(
                RT.keyword((String) null, "tag"),
                null,
                RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "ace-execute-catalog")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"),
                null,
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this"),
                                     Symbol.intern((String) null, "target"),
                                     Symbol.intern((String) null, "compiler-options"),
                                     Symbol.intern((String) null, "timeout"))
                        })))),
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this"),
                                     Symbol.intern((String) null, "target"),
                                     Symbol.intern((String) null, "compiler-options"),
                                     Symbol.intern((String) null, "timeout"))
                        })),
                RT.keyword((String) null, "doc"), null)
                );

    const__32 = (Keyword) RT.keyword((String) null, "var");

    const__33 = (Keyword) RT.keyword((String) null, "method-map");

    // :method-map pairs each protocol function keyword with an identical keyword.
    const__36 = (AFn) RT.map(
                RT.keyword((String) null, "ace-run-task"),
                RT.keyword((String) null, "ace-run-task"),
                RT.keyword((String) null, "ace-execute-catalog"),
                RT.keyword((String) null, "ace-execute-catalog")
                );

    const__37 = (Keyword) RT.keyword((String) null, "method-builders");

    const__38 = (Var) RT.var("clojure.core", "intern");

    const__39 = (Var) RT.var("clojure.core", "*ns*");

    const__40 = (Var) RT.var("clojure.core", "with-meta");

    // In load, this symbol receives as metadata the merge of const__42 with {:protocol
    // AceClient-var}. It is then interned in *ns* as a var, and that var becomes the
    // :method-builders key whose value is the builder function object. const__44 and const__45 do
    // the same for ace-run-task.
    const__41 = (AFn) ((IObj) Symbol.intern((String) null, "ace-execute-catalog")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"),
                null,
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this"),
                                     Symbol.intern((String) null, "target"),
                                     Symbol.intern((String) null, "compiler-options"),
                                     Symbol.intern((String) null, "timeout"))
                        }))));

    // Same shape as the ace-execute-catalog entry in const__31, so the interned method var carries
    // the same :name, :arglists, :tag and :doc as the protocol signature.
    const__42 = (AFn) RT.map(
                RT.keyword((String) null, "tag"),
                null,
                RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "ace-execute-catalog")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"),
                null,
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this"),
                                     Symbol.intern((String) null, "target"),
                                     Symbol.intern((String) null, "compiler-options"),
                                     Symbol.intern((String) null, "timeout"))
                        })))),
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this"),
                                     Symbol.intern((String) null, "target"),
                                     Symbol.intern((String) null, "compiler-options"),
                                     Symbol.intern((String) null, "timeout"))
                        })),
                RT.keyword((String) null, "doc"), null);

    const__43 = (Keyword) RT.keyword((String) null, "protocol");

    const__44 = (AFn) ((IObj) Symbol.intern((String) null, "ace-run-task")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"),
                null,
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this"),
                                     Symbol.intern((String) null, "target"),
                                     Symbol.intern((String) null, "task"),
                                     Symbol.intern((String) null, "parameters"),
                                     Symbol.intern((String) null, "timeout"))
                        }))));

    const__45 = (AFn) RT.map(
                RT.keyword((String) null, "tag"),
                null,
                RT.keyword((String) null, "name"),
                ((IObj) Symbol.intern((String) null, "ace-run-task")).withMeta((IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"),
                null,
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this"),
                                     Symbol.intern((String) null, "target"),
                                     Symbol.intern((String) null, "task"),
                                     Symbol.intern((String) null, "parameters"),
                                     Symbol.intern((String) null, "timeout"))
                        })))),
                RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "this"),
                                     Symbol.intern((String) null, "target"),
                                     Symbol.intern((String) null, "task"),
                                     Symbol.intern((String) null, "parameters"),
                                     Symbol.intern((String) null, "timeout"))
                        })),
                RT.keyword((String) null, "doc"), null);

    const__46 = (Var) RT.var("clojure.core", "-reset-methods");
    const__47 = (AFn) Symbol.intern((String) null, "AceClient");
  }

  /**
   * T is inferred as an unchecked type at the call site, so load needs no throws clause. Because
   * the cast to T is erased at runtime, x is thrown exactly as it was caught.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }

  static {
    // Runs first because load reads the constants it sets.
    __init0();
    // in-ns inside load sets *ns*, which can only be set while it has a thread binding. This push
    // supplies that binding along with the class loader of this class.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.ace.client__init").getClassLoader());
    try {
      load();
    } finally {
      // Pops the bindings pushed above even when load throws, so the caller's *ns* is restored.
      Var.popThreadBindings();
    }
  }
}
