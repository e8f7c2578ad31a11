/*
 * Builds the command registry anew on each call. It reads the root value of each of the fourteen
 * command vars and keys that value by its own :name.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn all-commands []) "Returns a map from command name to command object for all existing commands."
public final class command$all_commands extends AFunction {
    static final String NS = "galvotor.orchestrator.command.";
    /**
     * There is one var per command namespace. Array order sets assoc order, so a later command
     * with the same :name replaces an earlier one.
     */
    static final Var[] commands = {RT.var(NS + "deploy", "deploy"), RT.var(NS + "stop", "stop"), RT.var(NS + "task", "task"),
            RT.var(NS + "plan-run", "plan_run"), RT.var(NS + "environment-plan-run", "environment_plan_run"),
            RT.var(NS + "plan-start", "plan_start"), RT.var(NS + "plan-task", "plan_task"),
            RT.var(NS + "plan-finish", "plan_finish"), RT.var(NS + "stop-plan", "stop_plan"),
            RT.var(NS + "schedule-deploy", "schedule_deploy"), RT.var(NS + "schedule-task", "schedule_task"),
            RT.var(NS + "schedule-plan", "schedule_plan"), RT.var(NS + "task-target", "task_target"),
            RT.var(NS + "test-connection", "test_connection")};
    static final Keyword name = RT.keyword(null, "name");

    public Object invoke() {
        IPersistentMap all = PersistentArrayMap.EMPTY;
        // Root values are read at call time, so a redefined command var appears in the very next
        // map built.
        for (Var v : commands) all = all.assoc(RT.get(v.getRawRoot(), name), v.getRawRoot());
        return all;
    }
}
