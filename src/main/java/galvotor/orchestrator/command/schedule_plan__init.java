/*
 * Loads the galvotor.orchestrator.command.schedule-plan namespace as part of initialising this
 * class. __init0 fills the static fields first, and the static block then runs load with namespace
 * and loader bindings pushed, popping them when load ends. load enters the namespace and resets
 * its doc metadata. It binds scheduled-plan-accepted-options to a six-keyword tuple, binds
 * scheduled-plan-options to the value returned by a function object run once at load, then binds
 * schedule_plan to a command map. That map reads the options root bound just before it.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Static fields are assigned only in __init0 and read in load.
 */
public class schedule_plan__init {
   public static Var inNs;
   public static AFn schedulePlanNs;
   public static AFn nsDocMeta;
   public static AFn clojureCoreSymbol;
   public static Var acceptedOptions;
   public static AFn acceptedOptionsMeta;
   public static Keyword paramsKeyword;
   public static Keyword descriptionKeyword;
   /**
    * Six-keyword vector bound unchanged as the accepted-options root.
    */
   public static AFn acceptedOptionsValue;
   public static Var scheduledPlanOptions;
   public static AFn scheduledPlanOptionsMeta;
   public static Var schedulePlanVar;
   public static AFn schedulePlanMeta;
   public static Keyword nameKeyword;
   public static Var nameVar;
   public static AFn schedulePlanSymbol;
   public static Keyword executeKeyword;

   static {
      // Fills the fields before load uses any of them; the reverse order would fail on null
      // fields.
      __init0();
      // in-ns, called in load, sets the current namespace, which requires the thread binding
      // pushed here.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.schedule_plan__init").getClassLoader());

      try {
         load();
      } finally {
         // Always restores the thread bindings, including when load throws.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)inNs.getRawRoot()).invoke(schedulePlanNs);
         ((AReference)Namespace.find((Symbol)schedulePlanNs)).resetMeta((IPersistentMap)nsDocMeta);
         ((IFn)(new schedule_plan$loading__6814__auto____55918())).invoke();
         // The symbols can never be equal here, so the transaction always runs.
         if(!((Symbol)schedulePlanNs).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new schedule_plan$fn__55920());
         }

         Var target = acceptedOptions;
         target.setMeta((IPersistentMap)acceptedOptionsMeta);
         target.bindRoot(acceptedOptionsValue);
         target = scheduledPlanOptions;
         target.setMeta((IPersistentMap)scheduledPlanOptionsMeta);
         // The options value is computed once, by invoking this function object at load, and
         // stored as the Var root rather than recomputed on each use.
         target.bindRoot(((IFn)(new schedule_plan$fn__55922())).invoke());
         target = schedulePlanVar;
         target.setMeta((IPersistentMap)schedulePlanMeta);
         // :params reads scheduled-plan-options, so this binding must come after the one above;
         // :name evaluates to the string "schedule_plan".
         target.bindRoot(RT.mapUniqueKeys(new Object[]{descriptionKeyword, "Runs a plan on the nodes in the scope.", nameKeyword, ((IFn)nameVar.getRawRoot()).invoke(schedulePlanSymbol), paramsKeyword, scheduledPlanOptions.getRawRoot(), executeKeyword, new schedule_plan$fn__55925()}));
      } catch (Throwable thrown) {
         // Rethrows the original Throwable without wrapping it or declaring a checked exception.
         throw Util.sneakyThrow(thrown);
      }
   }

   /**
    * RT.var creates the namespace and Var when absent, so these lookups succeed even before
    * schedule-plan's own definitions run.
    */
   public static void __init0() {
      inNs = (Var)RT.var("clojure.core", "in-ns");
      schedulePlanNs = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.command.schedule-plan")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Schedule plan command\n\n  This command schedules a plan to run at the provided time.\n\n  The scheduled time will be validated to ensure that it is in the future,\n  otherwise an error will be returned. Once validated, it will be written\n  to the database of scheduled jobs and scheduled to run at the provided\n  time using the trapperkeeper scheduling service. In the case that the\n  orchestrator goes down before the job is run, upon coming back up, all\n  jobs that are scheduled to run whose scheduled times have not already\n  been passed will be rescheduled."}));
      nsDocMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Schedule plan command\n\n  This command schedules a plan to run at the provided time.\n\n  The scheduled time will be validated to ensure that it is in the future,\n  otherwise an error will be returned. Once validated, it will be written\n  to the database of scheduled jobs and scheduled to run at the provided\n  time using the trapperkeeper scheduling service. In the case that the\n  orchestrator goes down before the job is run, upon coming back up, all\n  jobs that are scheduled to run whose scheduled times have not already\n  been passed will be rescheduled."});
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      acceptedOptions = (Var)RT.var("galvotor.orchestrator.command.schedule-plan", "scheduled-plan-accepted-options");
      acceptedOptionsMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(26), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_plan.clj"});
      paramsKeyword = (Keyword)RT.keyword((String)null, "params");
      descriptionKeyword = (Keyword)RT.keyword((String)null, "description");
      // Reuses the interned :params and :description instances from the fields above; the order is
      // :plan, :params, :environment, :description, :scheduled_time, :schedule_options.
      acceptedOptionsValue = (AFn)Tuple.create(RT.keyword((String)null, "plan"), paramsKeyword, RT.keyword((String)null, "environment"), descriptionKeyword, RT.keyword((String)null, "scheduled_time"), RT.keyword((String)null, "schedule_options"));
      scheduledPlanOptions = (Var)RT.var("galvotor.orchestrator.command.schedule-plan", "scheduled-plan-options");
      scheduledPlanOptionsMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(33), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_plan.clj"});
      schedulePlanVar = (Var)RT.var("galvotor.orchestrator.command.schedule-plan", "schedule_plan");
      schedulePlanMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(46), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_plan.clj"});
      nameKeyword = (Keyword)RT.keyword((String)null, "name");
      nameVar = (Var)RT.var("clojure.core", "name");
      // Turned into the :name string by clojure.core/name in load.
      schedulePlanSymbol = (AFn)Symbol.intern((String)null, "schedule_plan");
      executeKeyword = (Keyword)RT.keyword((String)null, "execute");
   }
}
