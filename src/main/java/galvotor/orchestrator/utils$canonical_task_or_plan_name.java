package galvotor.orchestrator;

import clojure.lang.AFunction;

// (defn canonical-task-or-plan-name [module task-name]) : "module::task", or "module" for init
public final class utils$canonical_task_or_plan_name extends AFunction {
    public Object invoke(Object module, Object taskName) {
        return "init".equals(taskName) ? module : module + "::" + taskName;
    }
}
