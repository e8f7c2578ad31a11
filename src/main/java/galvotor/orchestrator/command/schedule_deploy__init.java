/*
 * Loads the galvotor.orchestrator.command.schedule-deploy namespace during static initialisation
 * of this class. __init0 interns the Vars, keywords, a one-keyword set and constant maps. load
 * then runs under the namespace and loader thread bindings, which the static block pops
 * afterwards. load binds scheduled-deploy-accepted-options by extending the deploy command's
 * option keys with two scheduling keys and dropping :userdata. It then binds
 * scheduled-deploy-options by adding specs for those two keys to the deploy command's option map,
 * and finally binds schedule_deploy to a command map. Each step reads roots set by the step before
 * it or by Vars in the deploy, validators, utils and schema namespaces.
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
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Fields are set once in __init0 and read by load; none are written elsewhere in this class.
 */
public class schedule_deploy__init {
   public static Var inNs;
   public static AFn scheduleDeployNs;
   public static AFn nsDocMeta;
   public static AFn clojureCoreSymbol;
   public static Var acceptedOptions;
   public static AFn acceptedOptionsMeta;
   /**
    * Root of clojure.core/remove, used with userdataSet as the predicate that drops elements.
    */
   public static Var removeVar;
   /**
    * Single-element set used as a predicate: calling it returns the element for :userdata and nil
    * for anything else.
    */
   public static AFn userdataSet;
   public static Var conjVar;
   public static Var deployOptionKeysVar;
   /**
    * Added both to the accepted key list and as a key in the options map, so the two stay aligned.
    */
   public static Keyword scheduledTimeKeyword;
   public static Keyword scheduleOptionsKeyword;
   public static Var scheduledDeployOptions;
   public static AFn scheduledDeployOptionsMeta;
   public static Var assocVar;
   public static Var deployCommandOptionsVar;
   public static Keyword validatorsKeyword;
   public static Var requiredVar;
   public static Var validTimestampVar;
   public static Keyword typeKeyword;
   public static Object stringClass;
   public static Keyword descriptionKeyword;
   public static Var validScheduleOptionsVar;
   /**
    * Root of schema.core/Any, used as the :type of :schedule_options in place of a Class.
    */
   public static Var schemaAnyVar;
   public static Var scheduleDeployVar;
   public static AFn scheduleDeployMeta;
   public static Keyword nameKeyword;
   public static Var nameVar;
   public static AFn scheduleDeploySymbol;
   public static Keyword paramsKeyword;
   public static Keyword executeKeyword;

   static {
      __init0();
      // Pushes namespace and loader bindings for this thread; in-ns in load sets the current
      // namespace and requires this binding.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.schedule_deploy__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs in finally so the bindings are released whether load completes or throws.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)inNs.getRawRoot()).invoke(scheduleDeployNs);
         ((AReference)Namespace.find((Symbol)scheduleDeployNs)).resetMeta((IPersistentMap)nsDocMeta);
         ((IFn)(new schedule_deploy$loading__6814__auto____55929())).invoke();
         // The namespace symbol differs from clojure.core, so the transaction always runs.
         if(!((Symbol)scheduleDeployNs).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new schedule_deploy$fn__55931());
         }

         Var target = acceptedOptions;
         target.setMeta((IPersistentMap)acceptedOptionsMeta);
         // conj appends both scheduling keys, at the end for a vector, then remove drops every
         // :userdata element and returns a lazy sequence rather than a vector. Example: for
         // [:scope :userdata :noop] the result is (:scope :noop :scheduled_time
         // :schedule_options). Duplicates already present in deploy-option-keys are kept.
         target.bindRoot(((IFn)removeVar.getRawRoot()).invoke(userdataSet, ((IFn)conjVar.getRawRoot()).invoke(deployOptionKeysVar.getRawRoot(), scheduledTimeKeyword, scheduleOptionsKeyword)));
         target = scheduledDeployOptions;
         target.setMeta((IPersistentMap)scheduledDeployOptionsMeta);
         // assoc with two key/value pairs adds or replaces both entries on the deploy options
         // root. :scheduled_time gets two validators, required then valid-timestamp.
         // :schedule_options gets a one-element validator tuple holding valid-schedule-options.
         // Validator roots are captured now, at load.
         target.bindRoot(((IFn)assocVar.getRawRoot()).invoke(deployCommandOptionsVar.getRawRoot(), scheduledTimeKeyword, RT.mapUniqueKeys(new Object[]{validatorsKeyword, Tuple.create(requiredVar.getRawRoot(), validTimestampVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword, "When to run the scheduled task"}), scheduleOptionsKeyword, RT.mapUniqueKeys(new Object[]{validatorsKeyword, Tuple.create(validScheduleOptionsVar.getRawRoot()), typeKeyword, schemaAnyVar.getRawRoot(), descriptionKeyword, "Options for the scheduled task"})));
         target = scheduleDeployVar;
         target.setMeta((IPersistentMap)scheduleDeployMeta);
         // :params must read scheduled-deploy-options after it is bound above, and :name becomes
         // the string "schedule_deploy".
         target.bindRoot(RT.mapUniqueKeys(new Object[]{descriptionKeyword, "Runs a puppet job on the nodes in the scope.", nameKeyword, ((IFn)nameVar.getRawRoot()).invoke(scheduleDeploySymbol), paramsKeyword, scheduledDeployOptions.getRawRoot(), executeKeyword, new schedule_deploy$fn__55934()}));
      } catch (Throwable thrown) {
         // Propagates any failure unchecked, leaving the namespace only partly bound.
         throw Util.sneakyThrow(thrown);
      }
   }

   /**
    * Finds or creates every referenced Var and namespace by name; this must run before load reads
    * any of these fields.
    */
   public static void __init0() {
      inNs = (Var)RT.var("clojure.core", "in-ns");
      scheduleDeployNs = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.command.schedule-deploy")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Schedule deploy command\n\n  This command schedules a puppet run to run at the provided time.\n\n  The scheduled time will be validated to ensure that it is in the future,\n  otherwise an error will be returned. Once validated, it will be written\n  to the database of scheduled jobs and scheduled to run at the provided\n  time using the trapperkeeper scheduling service. In the case that the\n  orchestrator goes down before the job is run, upon coming back up, all\n  jobs that are scheduled to run whose scheduled times have not already\n  been passed will be rescheduled."}));
      nsDocMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Schedule deploy command\n\n  This command schedules a puppet run to run at the provided time.\n\n  The scheduled time will be validated to ensure that it is in the future,\n  otherwise an error will be returned. Once validated, it will be written\n  to the database of scheduled jobs and scheduled to run at the provided\n  time using the trapperkeeper scheduling service. In the case that the\n  orchestrator goes down before the job is run, upon coming back up, all\n  jobs that are scheduled to run whose scheduled times have not already\n  been passed will be rescheduled."});
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      // The field name is shorter than the Var it names, scheduled-deploy-accepted-options.
      acceptedOptions = (Var)RT.var("galvotor.orchestrator.command.schedule-deploy", "scheduled-deploy-accepted-options");
      acceptedOptionsMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(27), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_deploy.clj"});
      removeVar = (Var)RT.var("clojure.core", "remove");
      // Built once here and shared by every call of the remove in load.
      userdataSet = (AFn)PersistentHashSet.create(RT.keyword((String)null, "userdata"));
      conjVar = (Var)RT.var("clojure.core", "conj");
      deployOptionKeysVar = (Var)RT.var("galvotor.orchestrator.command.deploy", "deploy-option-keys");
      scheduledTimeKeyword = (Keyword)RT.keyword((String)null, "scheduled_time");
      scheduleOptionsKeyword = (Keyword)RT.keyword((String)null, "schedule_options");
      scheduledDeployOptions = (Var)RT.var("galvotor.orchestrator.command.schedule-deploy", "scheduled-deploy-options");
      scheduledDeployOptionsMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(30), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_deploy.clj"});
      assocVar = (Var)RT.var("clojure.core", "assoc");
      deployCommandOptionsVar = (Var)RT.var("galvotor.orchestrator.command.deploy", "deploy-command-options");
      validatorsKeyword = (Keyword)RT.keyword((String)null, "validators");
      requiredVar = (Var)RT.var("galvotor.validators", "required");
      validTimestampVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-timestamp");
      typeKeyword = (Keyword)RT.keyword((String)null, "type");
      stringClass = RT.classForName("java.lang.String");
      descriptionKeyword = (Keyword)RT.keyword((String)null, "description");
      validScheduleOptionsVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-schedule-options");
      // Interning this Var does not load schema.core, so its root is only meaningful if that
      // namespace has been loaded before load reads it.
      schemaAnyVar = (Var)RT.var("schema.core", "Any");
      scheduleDeployVar = (Var)RT.var("galvotor.orchestrator.command.schedule-deploy", "schedule_deploy");
      scheduleDeployMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(39), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_deploy.clj"});
      nameKeyword = (Keyword)RT.keyword((String)null, "name");
      nameVar = (Var)RT.var("clojure.core", "name");
      scheduleDeploySymbol = (AFn)Symbol.intern((String)null, "schedule_deploy");
      paramsKeyword = (Keyword)RT.keyword((String)null, "params");
      executeKeyword = (Keyword)RT.keyword((String)null, "execute");
   }
}
