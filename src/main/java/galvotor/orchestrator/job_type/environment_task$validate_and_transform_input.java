/*
 * Validates a scheduled task's input and turns it into task command options, in this order: schema
 * check, conversion to options, run-permission check, and, lacking that permission, narrowing of
 * the scope to the nodes the owner's task targets permit. The task's data is loaded last and
 * checked with the options. Any failure throws, and on success the options are returned.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-and-transform-input ([task-store task-input source owner config]) ([task-store task-input source
// owner {:keys [rbac-tk-service classifier-client puppetdb-client database] :as config} description userdata])):
// checks the input against environment-task-raw-job-input-schema (the task command's validators), the owner's
// permission to run the task (tasks:run:<task>; else, as command/task, the task targets that permit it, the scope cut
// to their nodes, not-permitted when none is left), the task's data and the options against its metadata;
// returns the task options (scheduled-task->task-options)
public final class environment_task$validate_and_transform_input extends AFunction {
    static final Var schema = RT.var("galvotor.orchestrator.job-type.environment-task", "environment-task-raw-job-input-schema");
    static final Var toOptions = RT.var("galvotor.orchestrator.job-type.environment-task", "scheduled-task->task-options");
    static final Var validate = RT.var("galvotor.validators", "validate");
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var runPermission = RT.var("galvotor.orchestrator.dumplings", "task-run-permission");
    static final Var notPermitted = RT.var("galvotor.orchestrator.api.utils", "not-permitted");
    static final Var taskData = RT.var("galvotor.orchestrator.task-store", "task-data");
    static final Var validateCommand = RT.var("galvotor.orchestrator.task", "validate-command");
    static final Var validateTaskData = RT.var("galvotor.orchestrator.task", "validate-task-data");
    static final Keyword validators = RT.keyword(null, "validators"), task = RT.keyword(null, "task");
    static final Keyword rbacTkService = RT.keyword(null, "rbac-tk-service"), scope = RT.keyword(null, "scope");
    static final Var listPermittedFor = RT.var("galvotor.orchestrator.rbac", "list-permitted-for");
    static final Var findIds = RT.var("galvotor.orchestrator.dumplings", "find-permitted-dumpling-ids-for-task");
    static final Var findNodes = RT.var("galvotor.orchestrator.dumplings", "find-permitted-nodes");
    static final Var filterNodes = RT.var("galvotor.orchestrator.dumplings", "filter-permitted-nodes");
    static final Var getNodes = RT.var("galvotor.orchestrator.deploy", "get-nodes");

    public Object invoke(Object taskStore, Object taskInput, Object source, Object owner, Object config) {
        // The five-argument form passes null description and userdata.
        return invoke(taskStore, taskInput, source, owner, config, null, null);
    }

    public Object invoke(Object taskStore, Object taskInput, Object source, Object owner, Object config,
                         Object description, Object userdata) {
        // Maps each schema key to that entry's :validators value, or null when an entry has none.
        IPersistentMap validations = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(schema.getRawRoot()); s != null; s = s.next()) {
            MapEntry e = (MapEntry) s.first();
            validations = validations.assoc(e.key(), RT.get(e.val(), validators));
        }
        ((IFn) validate.getRawRoot()).invoke(taskInput, validations);
        Object options = ((IFn) toOptions.getRawRoot()).invoke(taskInput, userdata, description, source);
        Object name = RT.get(options, task);
        Object permission = ((IFn) runPermission.getRawRoot()).invoke(name);
        // With full permission to run the task, the options keep their scope unchanged.
        if (!RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(RT.get(config, rbacTkService), owner, permission))) {
            Object db = RT.get(config, RT.keyword(null, "database"));
            // Lists the task_targets ids the owner may "run", narrowed to those for this task.
            Object ids = ((IFn) findIds.getRawRoot()).invoke(db, name,
                    ((IFn) listPermittedFor.getRawRoot()).invoke(RT.get(config, rbacTkService), owner, "task_targets", "run"));
            // With no ids, permitted stays null and is handed to filter-permitted-nodes as is.
            Object permitted = RT.count(ids) == 0 ? null : ((IFn) findNodes.getRawRoot()).invoke(db,
                    RT.get(config, RT.keyword(null, "classifier-client")), RT.get(config, RT.keyword(null, "puppetdb-client")),
                    name, ids, task);
            Object nodes = ((IFn) filterNodes.getRawRoot()).invoke(permitted,
                    ((IFn) getNodes.getRawRoot()).invoke(RT.get(options, scope), config, null, owner));
            // Nothing left after filtering throws not-permitted for the task permission. The cast
            // requires that result to be a RuntimeException.
            if (RT.count(nodes) == 0) throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(permission);
            // The scope is replaced by an explicit {:nodes [...]} list of the permitted nodes
            // only.
            options = RT.assoc(options, scope, RT.mapUniqueKeys(RT.keyword(null, "nodes"), nodes));
        }
        // Runs after the permission steps, so an owner without access fails before the task data
        // is loaded.
        Object data = ((IFn) taskData.getRawRoot()).invoke(taskStore, name, source);
        ((IFn) validateCommand.getRawRoot()).invoke(options, data);
        ((IFn) validateTaskData.getRawRoot()).invoke(name, source, data);
        return options;
    }
}
