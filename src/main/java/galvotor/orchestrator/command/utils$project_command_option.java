/*
 * Builds the parameter spec for a project option: a map whose :validators vector holds the
 * is-project function, whose :type is project-schema, and which carries a fixed description.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn project-command-option []): the param spec of a :project option ({:project_id .. :ref ..})
public final class utils$project_command_option extends AFunction {
    static final Var isProject = RT.var("galvotor.orchestrator.command.utils", "is-project");
    static final Var projectSchema = RT.var("galvotor.orchestrator.utils", "project-schema");

    public Object invoke() {
        // Both roots are read at call time, so each call returns a map with the current
        // definitions of is-project and project-schema.
        return RT.mapUniqueKeys(RT.keyword(null, "validators"), RT.vector(isProject.getRawRoot()),
                RT.keyword(null, "type"), projectSchema.getRawRoot(),
                RT.keyword(null, "description"), "The project (project_id and ref) to take the code from");
    }
}
