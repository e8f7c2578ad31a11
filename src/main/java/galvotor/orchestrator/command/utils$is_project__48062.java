/*
 * Checks a project against project-schema with schema.core/check, which returns nil for a
 * conforming value and an error description otherwise.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defvalidator is-project ...): matches galvotor.orchestrator.utils/project-schema
public final class utils$is_project__48062 extends AFunction {
    static final Var check = RT.var("schema.core", "check");
    static final Var projectSchema = RT.var("galvotor.orchestrator.utils", "project-schema");

    public Object invoke(Object project) {
        // Comparing with null turns check's result into a Boolean: true only when no error was
        // reported.
        return ((IFn) check.getRawRoot()).invoke(projectSchema.getRawRoot(), project) == null;
    }
}
