/*
 * Checks a dumpling request body against a map of field rules and returns the body unchanged when
 * galvotor.validators/validate does not throw. display_name pairs required with string; every
 * other field gets a single validator: the four list fields use this namespace's
 * collection-of-strings checks, pql_query must be a string, and all_tasks and all_plans must be
 * booleans.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-body [body]): throws :galvotor.validators/validation-error when the task target body is
// invalid; returns the body
public final class dumplings$validate_body extends AFunction {
    static final Var validate = RT.var("galvotor.validators", "validate");
    static final Var required = RT.var("galvotor.validators", "required");
    static final Var string = RT.var("galvotor.validators", "string");
    static final Var bool = RT.var("galvotor.validators", "boolean");
    static final Var validNodes = RT.var("galvotor.orchestrator.dumplings", "valid-nodes");
    static final Var validNodeGroups = RT.var("galvotor.orchestrator.dumplings", "valid-node-groups");
    static final Var validTasks = RT.var("galvotor.orchestrator.dumplings", "valid-tasks");
    static final Var validPlans = RT.var("galvotor.orchestrator.dumplings", "valid-plans");

    public Object invoke(Object body) {
        // The rules are read from Var roots on each call, so a redefined validator takes effect on
        // the next validation.
        Object validations = RT.map(
                RT.keyword(null, "display_name"), RT.vector(required.getRawRoot(), string.getRawRoot()),
                RT.keyword(null, "nodes"), validNodes.getRawRoot(),
                RT.keyword(null, "node_groups"), validNodeGroups.getRawRoot(),
                RT.keyword(null, "pql_query"), string.getRawRoot(),
                RT.keyword(null, "tasks"), validTasks.getRawRoot(),
                RT.keyword(null, "all_tasks"), bool.getRawRoot(),
                RT.keyword(null, "plans"), validPlans.getRawRoot(),
                RT.keyword(null, "all_plans"), bool.getRawRoot());
        ((IFn) validate.getRawRoot()).invoke(body, validations);
        // The result of validate is discarded; callers get the original body.
        return body;
    }
}
