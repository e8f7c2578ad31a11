/*
 * Loads the Clojure namespace galvotor.orchestrator.command.schedule-task into the runtime and
 * defines its three vars. The static initializer runs __init0 first, which fills every static
 * field with interned vars, keywords, symbols and metadata maps. It then runs load with namespace
 * and class-loader bindings pushed around it, so load depends on __init0 having run. load enters
 * the namespace and binds the accepted option keys and the parameter spec, both derived from vars
 * of the task command namespace. It binds the schedule_task command map last, because that map
 * reads the parameter spec's root.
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
import clojure.lang.Var;

public class schedule_task__init {
    /**
     * Bound in load to the task command's accepted option keys, without :userdata and with the two
     * scheduling keys added.
     */
    public static Var scheduledTaskAcceptedOptions;
    public static Keyword scheduleOptionsKey;
    public static Object stringClass;
    public static Var nameVar;
    public static Var taskAcceptedOptionsVar;
    public static AFn namespaceSymbol;
    public static AFn namespaceMeta;
    public static AFn clojureCoreSymbol;
    public static Var inNsVar;
    public static Keyword scheduledTimeKey;
    public static Var anySchemaVar;
    public static Var scheduleTaskVar;
    public static Keyword paramsKey;
    public static Var requiredVar;
    public static Var scheduledTaskOptions;
    public static Keyword typeKey;
    public static Keyword descriptionKey;
    public static Var assocVar;
    public static AFn scheduleTaskSymbol;
    public static Var validScheduleOptionsVar;
    public static Keyword executeKey;
    public static Keyword nameKey;
    public static Var validTimestampVar;
    public static Var removeVar;
    public static AFn acceptedOptionsMeta;
    public static Keyword validatorsKey;
    public static Var conjVar;
    public static AFn taskOptionsMeta;
    public static AFn scheduleTaskMeta;
    public static Var taskCommandOptionsVar;
    /**
     * A one-element set used as a predicate: calling a Clojure set on a value returns that value
     * when it is a member, so remove drops every :userdata entry.
     */
    public static AFn userdataKeys;
    
    static {
        // Runs before load because load dereferences these fields; if a field were still null,
        // load would fail on its first use.
        __init0();
        // Pushes thread bindings for the current namespace and class loader. in-ns inside load
        // sets the namespace through a thread-local set!, which only works while such a binding
        // exists.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.schedule_task__init").getClassLoader());
        try {
            schedule_task__init.load();
        }
        finally {
            // Popping in finally removes the pushed bindings even when load throws, so the loading
            // thread's binding stack stays balanced.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
            ((AReference)Namespace.find((Symbol)namespaceSymbol)).resetMeta((IPersistentMap)namespaceMeta);
            ((IFn)(new schedule_task$loading__6814__auto____55379())).invoke();
            // Symbols compare by namespace and name, and this namespace's name differs from
            // clojure.core, so the transaction step always runs here.
            if (!namespaceSymbol.equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new schedule_task$fn__55911());
            }
            scheduledTaskAcceptedOptions.setMeta((IPersistentMap)acceptedOptionsMeta);
            // For example, if task-accepted-options held [:scope :userdata], conj gives [:scope
            // :userdata :scheduled_time :schedule_options] and remove returns the lazy sequence
            // (:scope :scheduled_time :schedule_options). The result is a sequence rather than a
            // vector, and if the source were a list, conj would put the two keys at the front.
            scheduledTaskAcceptedOptions.bindRoot(((IFn)removeVar.getRawRoot()).invoke(userdataKeys,
                    ((IFn)conjVar.getRawRoot()).invoke(taskAcceptedOptionsVar.getRawRoot(), scheduledTimeKey, scheduleOptionsKey)));
            scheduledTaskOptions.setMeta((IPersistentMap)taskOptionsMeta);
            // assoc returns a new map with the task command's parameters plus :scheduled_time and
            // :schedule_options, replacing any existing entries under those keys. :scheduled_time
            // must be a String and runs through required and then valid-timestamp.
            // :schedule_options uses schema Any with only valid-schedule-options.
            scheduledTaskOptions.bindRoot(((IFn)assocVar.getRawRoot()).invoke(taskCommandOptionsVar.getRawRoot(), scheduledTimeKey,
                    RT.mapUniqueKeys(validatorsKey, Tuple.create(requiredVar.getRawRoot(), validTimestampVar.getRawRoot()), typeKey,
                    stringClass, descriptionKey, "When to run the scheduled task"), scheduleOptionsKey,
                    RT.mapUniqueKeys(validatorsKey, Tuple.create(validScheduleOptionsVar.getRawRoot()), typeKey, anySchemaVar.getRawRoot(),
                    descriptionKey, "Options for the scheduled task")));
            scheduleTaskVar.setMeta((IPersistentMap)scheduleTaskMeta);
            // Reads scheduled-task-options' root, so this binding must stay after the one above.
            // (name 'schedule_task) yields the string "schedule_task" as the command name, and
            // :execute holds a new instance of the command's function class.
            scheduleTaskVar.bindRoot(RT.mapUniqueKeys(descriptionKey, "Runs a task on the nodes in the scope.", nameKey,
                    ((IFn)nameVar.getRawRoot()).invoke(scheduleTaskSymbol), paramsKey,
                    scheduledTaskOptions.getRawRoot(), executeKey, new schedule_task$fn__55914()));
        }
        catch (Throwable exception) {
            // rethrow passes the original Throwable on unwrapped, whether it is checked or not.
            throw rethrow(exception);
        }
    }
    
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        namespaceSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.command.schedule-task")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Schedule task command\n\n  This command schedules a task to run at the provided time.\n\n  The scheduled time will be validated to ensure that it is in the future,\n  otherwise an error will be returned. Once validated, it will be written\n  to the database of scheduled jobs and scheduled to run at the provided\n  time using the trapperkeeper scheduling service. In the case that the\n  orchestrator goes down before the job is run, upon coming back up, all\n  jobs that are scheduled to run whose scheduled times have not already\n  been passed will be rescheduled."));
        namespaceMeta = (AFn)RT.map(RT.keyword(null, "doc"), "Schedule task command\n\n  This command schedules a task to run at the provided time.\n\n  The scheduled time will be validated to ensure that it is in the future,\n  otherwise an error will be returned. Once validated, it will be written\n  to the database of scheduled jobs and scheduled to run at the provided\n  time using the trapperkeeper scheduling service. In the case that the\n  orchestrator goes down before the job is run, upon coming back up, all\n  jobs that are scheduled to run whose scheduled times have not already\n  been passed will be rescheduled.");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        scheduledTaskAcceptedOptions = (Var)RT.var("galvotor.orchestrator.command.schedule-task", "scheduled-task-accepted-options");
        acceptedOptionsMeta = (AFn)RT.map(RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/schedule_task.clj");
        removeVar = (Var)RT.var("clojure.core", "remove");
        userdataKeys = (AFn)PersistentHashSet.create(RT.keyword(null, "userdata"));
        conjVar = (Var)RT.var("clojure.core", "conj");
        taskAcceptedOptionsVar = (Var)RT.var("galvotor.orchestrator.command.task", "task-accepted-options");
        scheduledTimeKey = (Keyword)RT.keyword(null, "scheduled_time");
        scheduleOptionsKey = (Keyword)RT.keyword(null, "schedule_options");
        scheduledTaskOptions = (Var)RT.var("galvotor.orchestrator.command.schedule-task", "scheduled-task-options");
        taskOptionsMeta = (AFn)RT.map(RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/schedule_task.clj");
        assocVar = (Var)RT.var("clojure.core", "assoc");
        taskCommandOptionsVar = (Var)RT.var("galvotor.orchestrator.command.task", "task-command-options");
        scheduleTaskVar = (Var)RT.var("galvotor.orchestrator.command.schedule-task", "schedule_task");
        scheduleTaskMeta = (AFn)RT.map(RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/schedule_task.clj");
        paramsKey = (Keyword)RT.keyword(null, "params");
        anySchemaVar = (Var)RT.var("schema.core", "Any");
        validScheduleOptionsVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-schedule-options");
        validatorsKey = (Keyword)RT.keyword(null, "validators");
        requiredVar = (Var)RT.var("galvotor.validators", "required");
        descriptionKey = (Keyword)RT.keyword(null, "description");
        typeKey = (Keyword)RT.keyword(null, "type");
        validTimestampVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-timestamp");
        stringClass = RT.classForName("java.lang.String");
        nameVar = (Var)RT.var("clojure.core", "name");
        scheduleTaskSymbol = (AFn)Symbol.intern(null, "schedule_task");
        executeKey = (Keyword)RT.keyword(null, "execute");
        nameKey = (Keyword)RT.keyword(null, "name");
    }
    
    /**
     * Throws its argument through an unchecked generic cast, so checked exceptions escape without
     * a throws clause. It never returns; the RuntimeException return type only lets callers write
     * throw rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable exception) throws T {
        throw (T)exception;
    }
}
