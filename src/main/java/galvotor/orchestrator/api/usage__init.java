/*
 * Loads the Clojure namespace galvotor.orchestrator.api.usage when this class is initialized. The
 * static block first fills the constant fields through __init0, then pushes thread bindings for
 * the namespace and class loader, runs load, and pops those bindings. load switches into the
 * namespace, runs its loading function and then defines seven vars. Each var is given its metadata
 * map and then bound to a function object. The call order matters because load reads every
 * constant that __init0 fills.
 */
package galvotor.orchestrator.api;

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

public class usage__init {
   /**
    * Each Var field holds a var of this namespace. The AFn after it holds that var's metadata map,
    * apart from const__0 to const__2, which are used to switch and check the namespace.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__11;
   public static Var const__12;
   public static AFn const__15;
   public static Var const__16;
   public static AFn const__19;
   public static Var const__20;
   public static AFn const__24;
   public static Var const__25;
   public static AFn const__28;
   public static Var const__29;
   public static AFn const__32;
   public static Var const__33;
   public static AFn const__36;

   static {
      // Must run before load, since load dereferences these fields and would hit nulls otherwise.
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.usage__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs in finally, so the pushed bindings are removed even when load throws and the
         // thread is not left inside this namespace.
         Var.popThreadBindings();
      }
   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new usage$loading__6814__auto____57813())).invoke();
         // Compares the namespace symbol with clojure.core; the transaction runs only when they
         // differ.
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new usage$fn__57815());
         }

         // One local is reused for all seven definitions, each following the same pattern: set the
         // metadata map first, then bind the root to a new function instance.
         Var definedVar = const__3;
         definedVar.setMeta((IPersistentMap)const__11);
         definedVar.bindRoot(new usage$usage_today());
         definedVar = const__12;
         definedVar.setMeta((IPersistentMap)const__15);
         definedVar.bindRoot(new usage$full_usage_today());
         definedVar = const__16;
         definedVar.setMeta((IPersistentMap)const__19);
         definedVar.bindRoot(new usage$format_time_as_date());
         definedVar = const__20;
         definedVar.setMeta((IPersistentMap)const__24);
         definedVar.bindRoot(new usage$is_time_within_range_QMARK_());
         definedVar = const__25;
         definedVar.setMeta((IPersistentMap)const__28);
         definedVar.bindRoot(new usage$rename_entry_keys());
         definedVar = const__29;
         definedVar.setMeta((IPersistentMap)const__32);
         definedVar.bindRoot(new usage$list_usage());
         definedVar = const__33;
         definedVar.setMeta((IPersistentMap)const__36);
         definedVar.bindRoot(new usage$app());
      } catch (Throwable thrown) {
         // Any failure, checked or not, propagates from the static initializer as the original
         // throwable.
         throw rethrow$(thrown);
      }
   }

   /**
    * Interns every var and builds every metadata map, with no namespace loading or var binding of
    * its own.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.api.usage");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("galvotor.orchestrator.api.usage", "usage-today");
      const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "database"), Symbol.intern((String)null, "now"))})), RT.keyword((String)null, "line"), Integer.valueOf(22), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/usage.clj"});
      const__12 = (Var)RT.var("galvotor.orchestrator.api.usage", "full-usage-today");
      const__15 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "database"), Symbol.intern((String)null, "now"))})), RT.keyword((String)null, "line"), Integer.valueOf(33), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/usage.clj"});
      const__16 = (Var)RT.var("galvotor.orchestrator.api.usage", "format-time-as-date");
      const__19 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "entry"))})), RT.keyword((String)null, "line"), Integer.valueOf(47), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/usage.clj"});
      const__20 = (Var)RT.var("galvotor.orchestrator.api.usage", "is-time-within-range?");
      // This is the only metadata map that also carries a :doc string.
      const__24 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "current-time"), Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "end-time"))})), RT.keyword((String)null, "doc"), "return true if the current-time is within the range parameters.  If no parameters are specified, return true.", RT.keyword((String)null, "line"), Integer.valueOf(51), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/usage.clj"});
      const__25 = (Var)RT.var("galvotor.orchestrator.api.usage", "rename-entry-keys");
      const__28 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "entry"))})), RT.keyword((String)null, "line"), Integer.valueOf(67), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/usage.clj"});
      const__29 = (Var)RT.var("galvotor.orchestrator.api.usage", "list-usage");
      // list-usage declares a single arity taking six arguments: database, puppetdb-client,
      // base-query, get-todays-usage, end_date and start_date.
      const__32 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "base-query"), Symbol.intern((String)null, "get-todays-usage"), Symbol.intern((String)null, "end_date"), Symbol.intern((String)null, "start_date"))})), RT.keyword((String)null, "line"), Integer.valueOf(80), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/usage.clj"});
      const__33 = (Var)RT.var("galvotor.orchestrator.api.usage", "app");
      // app takes only database and puppetdb-client.
      const__36 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "puppetdb-client"))})), RT.keyword((String)null, "line"), Integer.valueOf(101), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/usage.clj"});
   }

   // Rethrows any throwable unchanged, without declaring it as checked.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased, so no check runs, and the original throwable is thrown as is. The
      // RuntimeException return type lets callers write throw rethrow$(...).
      throw (T)thrown;
   }
}
