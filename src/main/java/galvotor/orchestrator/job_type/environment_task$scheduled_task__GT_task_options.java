package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn scheduled-task->task-options [{:keys [name parameters] :as job-input} userdata description source]) : the
// task command options of a scheduled task's input: :task, :params, :environment (the source), :description,
// :userdata and the rest of the input (:scope :transport :noop :targets :concurrency :timeout)
public final class environment_task$scheduled_task__GT_task_options extends AFunction {
    static final Keyword name = RT.keyword(null, "name"), parameters = RT.keyword(null, "parameters");
    static final Keyword task = RT.keyword(null, "task"), params = RT.keyword(null, "params");
    static final Keyword environment = RT.keyword(null, "environment"), description = RT.keyword(null, "description");
    static final Keyword userdata = RT.keyword(null, "userdata");

    public Object invoke(Object jobInput, Object userdataValue, Object descriptionValue, Object source) {
        IPersistentMap options = ((IPersistentMap) jobInput).without(name).without(parameters);
        return options.assoc(task, RT.get(jobInput, name)).assoc(params, RT.get(jobInput, parameters))
                .assoc(environment, source).assoc(description, descriptionValue).assoc(userdata, userdataValue);
    }
}
