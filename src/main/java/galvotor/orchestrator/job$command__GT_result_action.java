package galvotor.orchestrator;

import clojure.lang.AFunction;

// (defn- command->result-action [command]): the Bolt action name of a stored command ("plan_task" -> "task")
public final class job$command__GT_result_action extends AFunction {
    public Object invoke(Object command) {
        String c = String.valueOf(command);
        return c.startsWith("plan_") ? c.substring(5) : c;
    }
}
