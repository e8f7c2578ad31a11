/*
 * Builds a four-entry rule map for a task action body. task gets required and string, and targets
 * gets required only. params and environment carry just a type rule each, map and string, with no
 * required rule.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-plan-action-task-params [body]) task (string) and targets required, params a map, environment a string; throws a validation-error, returns body
public final class plan_execution$validate_plan_action_task_params extends AFunction {
    static final Var validate = RT.var("galvotor.validators", "validate");
    static final Var required = RT.var("galvotor.validators", "required");
    static final Var string = RT.var("galvotor.validators", "string");
    static final Var map = RT.var("galvotor.validators", "map");

    public Object invoke(Object body) {
        // The same str root serves both task and environment. Only task pairs it with req, so
        // params and environment are the two entries without a required rule.
        Object req = required.getRawRoot(), str = string.getRawRoot(), m = map.getRawRoot();
        ((IFn) validate.getRawRoot()).invoke(body, RT.map(
                RT.keyword(null, "task"), RT.vector(req, str),
                RT.keyword(null, "targets"), req,
                RT.keyword(null, "params"), m,
                RT.keyword(null, "environment"), str));
        // The argument itself is returned; no field is added, coerced or removed here.
        return body;
    }
}
