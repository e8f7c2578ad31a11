/*
 * Loads the galvotor.inventory.activity namespace and installs its three report functions, which
 * record node connection information that a user added, replaced or deleted. __init0 interns the
 * vars and builds their metadata. load then switches to the namespace, runs its setup, and binds
 * each var. The static block runs the two in that order inside pushed namespace and loader
 * bindings.
 */
package galvotor.inventory;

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

/**
 * Class initialization loads galvotor.inventory.activity. __init0 interns the three report vars
 * and builds their metadata, and load then binds each var to its function.
 */
public class activity__init {
   /**
    * clojure.core/in-ns; load calls it with activityNsSymbol before defining anything.
    */
   public static Var inNsVar;
   public static AFn activityNsSymbol;
   public static AFn clojureCoreSymbol;
   /**
    * Var for report-inventory-addition; it takes five arguments, including conn-id, one more than
    * the replacement and deletion functions take.
    */
   public static Var reportInventoryAdditionVar;
   public static AFn reportInventoryAdditionMeta;
   public static Var reportInventoryReplacementVar;
   public static AFn reportInventoryReplacementMeta;
   public static Var reportInventoryDeletionVar;
   public static AFn reportInventoryDeletionMeta;

   /**
    * Has no instance state; everything is static.
    */
   public activity__init() {
   }

   /**
    * Reads the fields set by __init0 and fails with a NullPointerException if they are still
    * unset.
    */
   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(activityNsSymbol);
         ((IFn)(new activity$loading__6814__auto____64856())).invoke();
         // Always true for these two constant symbols, so the transactional setup runs on every
         // load.
         if(!((Symbol)activityNsSymbol).equals(clojureCoreSymbol)) {
            // Runs the callable inside an STM transaction, which may retry it.
            LockingTransaction.runInTransaction((Callable)(new activity$fn__64858()));
         }

         // Each var gets its metadata before its root, so arglists and doc are present once the
         // function is reachable.
         Var reportInventoryAddition = reportInventoryAdditionVar;
         reportInventoryAddition.setMeta((IPersistentMap)reportInventoryAdditionMeta);
         reportInventoryAddition.bindRoot(new activity$report_inventory_addition());
         Var reportInventoryReplacement = reportInventoryReplacementVar;
         reportInventoryReplacement.setMeta((IPersistentMap)reportInventoryReplacementMeta);
         reportInventoryReplacement.bindRoot(new activity$report_inventory_replacement());
         Var reportInventoryDeletion = reportInventoryDeletionVar;
         reportInventoryDeletion.setMeta((IPersistentMap)reportInventoryDeletionMeta);
         reportInventoryDeletion.bindRoot(new activity$report_inventory_deletion());
      } catch (Throwable thrown) {
         // Passes the throwable on unchanged, without wrapping it.
         throw rethrow(thrown);
      }
   }

   /**
    * Creates symbols, vars and maps only; RT.var creates the namespace if it does not yet exist.
    */
   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      activityNsSymbol = (AFn)Symbol.intern((String)null, "galvotor.inventory.activity");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      reportInventoryAdditionVar = (Var)RT.var("galvotor.inventory.activity", "report-inventory-addition");
      // Arglists declare one arity of five parameters: activity-service, user, certname, conn-id,
      // ip-addr.
      reportInventoryAdditionMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "activity-service"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "certname"), Symbol.intern((String)null, "conn-id"), Symbol.intern((String)null, "ip-addr"))})), RT.keyword((String)null, "doc"), "Report to the activity service that the specified user added connection information for the specified node.", RT.keyword((String)null, "line"), Integer.valueOf(6), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/inventory/activity.clj"});
      reportInventoryReplacementVar = (Var)RT.var("galvotor.inventory.activity", "report-inventory-replacement");
      // Replacement and deletion both take four parameters and have no conn-id.
      reportInventoryReplacementMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "activity-service"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "certname"), Symbol.intern((String)null, "ip-addr"))})), RT.keyword((String)null, "doc"), "Report to the activity service that the specified user replaced connection information for the specified node.", RT.keyword((String)null, "line"), Integer.valueOf(23), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/inventory/activity.clj"});
      reportInventoryDeletionVar = (Var)RT.var("galvotor.inventory.activity", "report-inventory-deletion");
      reportInventoryDeletionMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "activity-service"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "certname"), Symbol.intern((String)null, "ip-addr"))})), RT.keyword((String)null, "doc"), "Report to the activity service that the specified user deleted connection information for the specified node.", RT.keyword((String)null, "line"), Integer.valueOf(40), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/inventory/activity.clj"});
   }

   static {
      // Must precede load, which reads these fields.
      __init0();
      // Pushes namespace and class-loader bindings for this thread; popped in the finally below.
      clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.inventory.activity__init")).getClassLoader());

      try {
         load();
      } finally {
         // Runs even if load throws, restoring the thread's bindings.
         Var.popThreadBindings();
      }

   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Rethrows checked exceptions without declaring them; T is inferred as RuntimeException at
      // the call site.
      throw (T)thrown;
   }
}
