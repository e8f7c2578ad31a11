package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn parse-task-or-plan-name [task-name]) : "package::install" -> ["package" "install"],
// "package" -> ["package" "init"]
public final class utils$parse_task_or_plan_name extends AFunction {
    public Object invoke(Object taskName) {
        String[] parts = ((String) taskName).split("::", 2);
        return RT.vector(parts[0], parts.length > 1 ? parts[1] : "init");
    }
}
