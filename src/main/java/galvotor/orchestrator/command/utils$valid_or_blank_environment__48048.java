/*
 * Accepts a string that trims to empty and otherwise defers to valid-environment. For example, "
 * " passes at the first test, while "prod" passes only through valid-environment.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defvalidator valid-or-blank-environment ...): a blank string or a valid-environment name
public final class utils$valid_or_blank_environment__48048 extends AFunction {
    static final Var validEnvironment = RT.var("galvotor.orchestrator.command.utils", "valid-environment");

    public Object invoke(Object environment) {
        // A non-string skips the blank test and goes straight to valid-environment.
        return environment instanceof String && ((String) environment).trim().isEmpty()
                || RT.booleanCast(((IFn) validEnvironment.getRawRoot()).invoke(environment));
    }
}
