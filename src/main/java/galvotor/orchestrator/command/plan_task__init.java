/*
 * Loads the galvotor.orchestrator.command.plan-task namespace when this class is initialised. The
 * static block first fills every static field with interned Vars, keywords, symbols and constant
 * maps through __init0, then runs load under pushed thread bindings and pops them afterwards. load
 * enters the namespace, replaces its doc metadata, and binds three Vars in a fixed order:
 * accepted-options gets a constant keyword vector, plan-task-command-options gets the task
 * command's option map plus a :plan_job entry, and plan_task gets a command map whose :params is
 * read back from the second Var. Each later binding reads roots bound before it, so the order of
 * the steps matters.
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
 * All fields are public static, written once by __init0 and only read afterwards by load.
 */
public class plan_task__init {
   /**
    * Root of clojure.core/in-ns, called with the namespace symbol to create that namespace if
    * needed and make it current.
    */
   public static Var inNs;
   /**
    * Symbol that carries the doc map as metadata; load casts it to Symbol for both Namespace.find
    * and the clojure.core comparison.
    */
   public static AFn planTaskNs;
   public static AFn nsDocMeta;
   public static AFn clojureCoreSymbol;
   public static Var acceptedOptions;
   public static AFn acceptedOptionsMeta;
   public static Keyword planJobKeyword;
   public static Keyword paramsKeyword;
   public static Keyword descriptionKeyword;
   /**
    * Nine-keyword vector stored as the accepted-options root with no further processing.
    */
   public static AFn acceptedOptionsValue;
   public static Var planTaskCommandOptions;
   public static AFn planTaskCommandOptionsMeta;
   public static Var assocVar;
   public static Var taskCommandOptionsVar;
   public static Keyword validatorsKeyword;
   public static Var notOptionalVar;
   public static Var stringValidatorVar;
   public static Keyword typeKeyword;
   /**
    * The java.lang.String Class object, held as Object and used as the :type value of the
    * :plan_job spec.
    */
   public static Object stringClass;
   public static Keyword requiredKeyword;
   public static Var planTaskVar;
   public static AFn planTaskMeta;
   public static Keyword nameKeyword;
   public static Var nameVar;
   public static AFn planTaskSymbol;
   public static Keyword executeKeyword;

   static {
      // __init0 must run first, because load dereferences these fields and would hit nulls
      // otherwise.
      __init0();
      // Binds the current namespace and the class loader for this thread; in-ns inside load sets
      // the current namespace in place and needs that binding to exist.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.plan_task__init").getClassLoader());

      try {
         load();
      } finally {
         // Pops in finally so the pushed bindings do not outlive class initialisation, even when
         // load throws.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)inNs.getRawRoot()).invoke(planTaskNs);
         ((AReference)Namespace.find((Symbol)planTaskNs)).resetMeta((IPersistentMap)nsDocMeta);
         ((IFn)(new plan_task$loading__6814__auto____53634())).invoke();
         // The namespace symbol never equals clojure.core here, so this branch is always taken.
         if(!((Symbol)planTaskNs).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new plan_task$fn__53636());
         }

         Var target = acceptedOptions;
         target.setMeta((IPersistentMap)acceptedOptionsMeta);
         target.bindRoot(acceptedOptionsValue);
         target = planTaskCommandOptions;
         target.setMeta((IPersistentMap)planTaskCommandOptionsMeta);
         // Example: assoc adds the key :plan_job to the root of task-command-options, mapped to
         // {:validators [not-optional string], :type String, :description ..., :required true},
         // and replaces any :plan_job already present. The validator functions are captured as
         // their raw roots at this moment, so later rebinding of those Vars does not change this
         // map.
         target.bindRoot(((IFn)assocVar.getRawRoot()).invoke(taskCommandOptionsVar.getRawRoot(), planJobKeyword, RT.mapUniqueKeys(new Object[]{validatorsKeyword, Tuple.create(notOptionalVar.getRawRoot(), stringValidatorVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword, "The job name of the plan to run the task in", requiredKeyword, Boolean.TRUE})));
         target = planTaskVar;
         target.setMeta((IPersistentMap)planTaskMeta);
         // :name becomes the string "plan_task" taken from the symbol, and :params reads the root
         // bound just above, so this step must follow that one.
         target.bindRoot(RT.mapUniqueKeys(new Object[]{descriptionKeyword, "Runs a task as part of a plan job", nameKeyword, ((IFn)nameVar.getRawRoot()).invoke(planTaskSymbol), paramsKeyword, planTaskCommandOptions.getRawRoot(), executeKeyword, new plan_task$fn__53639()}));
      } catch (Throwable thrown) {
         // Rethrows any Throwable unchanged without declaring it; thrown from the static block, it
         // surfaces as a class initialisation error.
         throw Util.sneakyThrow(thrown);
      }
   }

   /**
    * RT.var finds or creates each namespace and Var, and RT.keyword returns interned keywords, so
    * these fields match the instances that other code uses.
    */
   public static void __init0() {
      inNs = (Var)RT.var("clojure.core", "in-ns");
      planTaskNs = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.command.plan-task")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Plan task command\n\n  This command runs a task as part of a plan job.\n\n  This is equivalent to calling `command/task` with an extra plan_job\n  parameter\n  "}));
      nsDocMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Plan task command\n\n  This command runs a task as part of a plan job.\n\n  This is equivalent to calling `command/task` with an extra plan_job\n  parameter\n  "});
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      acceptedOptions = (Var)RT.var("galvotor.orchestrator.command.plan-task", "accepted-options");
      acceptedOptionsMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(23), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/plan_task.clj"});
      // Because keywords are interned, this is the same instance as the first element of the
      // accepted-options vector.
      planJobKeyword = (Keyword)RT.keyword((String)null, "plan_job");
      paramsKeyword = (Keyword)RT.keyword((String)null, "params");
      descriptionKeyword = (Keyword)RT.keyword((String)null, "description");
      acceptedOptionsValue = (AFn)RT.vector(new Object[]{RT.keyword((String)null, "plan_job"), RT.keyword((String)null, "task"), RT.keyword((String)null, "noop"), RT.keyword((String)null, "scope"), RT.keyword((String)null, "transport"), RT.keyword((String)null, "params"), RT.keyword((String)null, "description"), RT.keyword((String)null, "environment"), RT.keyword((String)null, "timeout")});
      planTaskCommandOptions = (Var)RT.var("galvotor.orchestrator.command.plan-task", "plan-task-command-options");
      planTaskCommandOptionsMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/plan_task.clj"});
      assocVar = (Var)RT.var("clojure.core", "assoc");
      taskCommandOptionsVar = (Var)RT.var("galvotor.orchestrator.command.task", "task-command-options");
      validatorsKeyword = (Keyword)RT.keyword((String)null, "validators");
      notOptionalVar = (Var)RT.var("galvotor.validators", "not-optional");
      stringValidatorVar = (Var)RT.var("galvotor.validators", "string");
      typeKeyword = (Keyword)RT.keyword((String)null, "type");
      stringClass = RT.classForName("java.lang.String");
      requiredKeyword = (Keyword)RT.keyword((String)null, "required");
      planTaskVar = (Var)RT.var("galvotor.orchestrator.command.plan-task", "plan_task");
      planTaskMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(32), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/plan_task.clj"});
      nameKeyword = (Keyword)RT.keyword((String)null, "name");
      nameVar = (Var)RT.var("clojure.core", "name");
      // Passed to clojure.core/name in load to produce the :name string.
      planTaskSymbol = (AFn)Symbol.intern((String)null, "plan_task");
      executeKeyword = (Keyword)RT.keyword((String)null, "execute");
   }
}
