/*
 * Builds the permission map {:object_type "tasks" :action "run" :instance name} for running the
 * named task; name is placed as given, so nil yields a nil instance.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn task-run-permission [name]): the RBAC permission to run that task
public final class dumplings$task_run_permission extends AFunction {
    static final Keyword objectType = RT.keyword(null, "object_type");
    static final Keyword action = RT.keyword(null, "action");
    static final Keyword instance = RT.keyword(null, "instance");

    public Object invoke(Object name) {
        return RT.mapUniqueKeys(objectType, "tasks", action, "run", instance, name);
    }
}
