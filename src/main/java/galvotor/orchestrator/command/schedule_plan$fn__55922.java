/*
 * Builds the option spec map for scheduled plans by borrowing four entries from
 * plan-command-options and adding two specs of its own, each with its own validators, type and
 * description.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// scheduled-plan-options: the plan_run options plan (its plan_name), params, environment and description, plus
// scheduled_time and schedule_options as schedule_deploy / schedule_task have them
public final class schedule_plan$fn__55922 extends AFunction {
    static final Var planOptions = RT.var("galvotor.orchestrator.command.plan-run", "plan-command-options");
    static final Var required = RT.var("galvotor.validators", "required");
    static final Var validTimestamp = RT.var("galvotor.orchestrator.command.utils", "valid-timestamp");
    static final Var validScheduleOptions = RT.var("galvotor.orchestrator.command.utils", "valid-schedule-options");
    static final Var any = RT.var("schema.core", "Any");
    /**
     * The validators, type and description keywords are shared by the two nested specs;
     * :description also serves as a top-level option key.
     */
    static final Keyword validators = RT.keyword(null, "validators"), type = RT.keyword(null, "type");
    static final Keyword description = RT.keyword(null, "description"), params = RT.keyword(null, "params");
    static final Keyword environment = RT.keyword(null, "environment");

    public Object invoke() {
        // Read when invoked, so plan-command-options must already be defined; an entry missing
        // from it comes through as nil.
        Object planRunOptions = planOptions.getRawRoot();
        // The plan_name spec is stored under :plan, so a scheduled plan request names its plan
        // with that key; params, environment and description keep their keys.
        return RT.mapUniqueKeys(RT.keyword(null, "plan"), RT.get(planRunOptions, RT.keyword(null, "plan_name")), params, RT.get(planRunOptions, params),
                environment, RT.get(planRunOptions, environment), description, RT.get(planRunOptions, description),
                RT.keyword(null, "scheduled_time"), RT.mapUniqueKeys(validators,
                        RT.vector(required.getRawRoot(), validTimestamp.getRawRoot()), type, String.class,
                        description, "When to run the scheduled plan"),
                RT.keyword(null, "schedule_options"), RT.mapUniqueKeys(validators,
                        RT.vector(validScheduleOptions.getRawRoot()), type, any.getRawRoot(),
                        description, "Options for the scheduled plan"));
    }
}
