/*
 * Loads the Clojure namespace galvotor.inventory.encryption when the class is initialized. The
 * static block fills the constant fields through __init0. Then load switches to the namespace,
 * runs its function objects, and gives four vars source-location metadata and root values: one
 * shared SecureRandom, a 30000 ms timeout, a key size of 512 and an unpadded URL-safe Base64
 * encoder.
 */
package galvotor.inventory;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.concurrent.Callable;

public class encryption__init {
  public static Var const__0;
  public static AFn const__1;
  public static AFn const__2;
  public static Var const__3;
  public static AFn const__9;
  public static Var const__10;
  public static AFn const__12;
  public static Var const__16;
  public static AFn const__18;
  public static Object const__19;
  public static Var const__20;
  public static AFn const__22;

  public static void load() {
    try {
      ((IFn) const__0.getRawRoot()).invoke(const__1);
      ((IFn) new encryption$loading__6814__auto____65656()).invoke();
      // The transaction-wrapped function object runs only when the namespace symbol differs from
      // clojure.core, which holds for the two symbols interned here.
      if (!((Symbol)
               (const__1))
              .equals(
                  const__2)) {
        LockingTransaction.runInTransaction((Callable) new encryption$fn__65658());
      }
      ((Var) const__3).setMeta((IPersistentMap) const__9);
      ((Var) const__3).bindRoot(new SecureRandom());
      ((Var) const__10).setMeta((IPersistentMap) const__12);
      ((Var) const__10).bindRoot(Numbers.num(Numbers.multiply(30L, 1000L)));
      ((Var) const__16).setMeta((IPersistentMap) const__18);
      ((Var) const__16).bindRoot(const__19);
      ((IFn) new encryption$fn__65666()).invoke();
      ((IFn) new encryption$fn__65691()).invoke();
      ((Var) const__20).setMeta((IPersistentMap) const__22);
      ((Var) const__20).bindRoot(Base64.getUrlEncoder().withoutPadding());
      ((IFn) new encryption$fn__65716()).invoke();
      ((IFn) new encryption$fn__65739()).invoke();
      ((IFn) new encryption$fn__65762()).invoke();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  static {
    // __init0 must come first because load reads every const__ field; the finally pops the
    // bindings pushed by pushNSandLoader even when load throws.
    __init0();
    clojure.lang.Compiler.pushNSandLoader(
        RT.classForName("galvotor.inventory.encryption__init").getClassLoader());
    try {
      load();
    } finally {
      Var.popThreadBindings();
    }
  }

  public static void __init0() {
    const__0 = (Var) RT.var("clojure.core", "in-ns");
    const__1 = (AFn) Symbol.intern((String) null, "galvotor.inventory.encryption");
    const__2 = (AFn) Symbol.intern((String) null, "clojure.core");
    const__3 = (Var) RT.var("galvotor.inventory.encryption", "secure-random-instance");
    const__9 = (AFn) RT.map(RT.keyword((String) null, "line"), 14, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/inventory/encryption.clj");
    const__10 = (Var) RT.var("galvotor.inventory.encryption", "random-number-generator-timeout-ms");
    const__12 = (AFn) RT.map(RT.keyword((String) null, "line"), 17, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/inventory/encryption.clj");
    const__16 = (Var) RT.var("galvotor.inventory.encryption", "key-random-bits");
    const__18 = (AFn) RT.map(RT.keyword((String) null, "line"), 21, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/inventory/encryption.clj");
    const__19 = 512L;
    const__20 = (Var) RT.var("galvotor.inventory.encryption", "url-safe-base64-encoder");
    const__22 = (AFn) RT.map(RT.keyword((String) null, "line"), 47, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/inventory/encryption.clj");
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the original Throwable escapes
    // unwrapped; the declared return value only lets callers write throw.
    throw (T) thrown;
  }
}
