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
// permission to run the task (tasks:run:<task>), the task's data and the options against its metadata;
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
    static final Keyword rbacTkService = RT.keyword(null, "rbac-tk-service");

    public Object invoke(Object taskStore, Object taskInput, Object source, Object owner, Object config) {
        return invoke(taskStore, taskInput, source, owner, config, null, null);
    }

    public Object invoke(Object taskStore, Object taskInput, Object source, Object owner, Object config,
                         Object description, Object userdata) {
        IPersistentMap validations = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(schema.getRawRoot()); s != null; s = s.next()) {
            MapEntry e = (MapEntry) s.first();
            validations = validations.assoc(e.key(), RT.get(e.val(), validators));
        }
        ((IFn) validate.getRawRoot()).invoke(taskInput, validations);
        Object options = ((IFn) toOptions.getRawRoot()).invoke(taskInput, userdata, description, source);
        Object name = RT.get(options, task);
        Object permission = ((IFn) runPermission.getRawRoot()).invoke(name);
        if (!RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(RT.get(config, rbacTkService), owner, permission)))
            throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(permission);
        Object data = ((IFn) taskData.getRawRoot()).invoke(taskStore, name, source);
        ((IFn) validateCommand.getRawRoot()).invoke(options, data);
        ((IFn) validateTaskData.getRawRoot()).invoke(name, source, data);
        return options;
    }
}
