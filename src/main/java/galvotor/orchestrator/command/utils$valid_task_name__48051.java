/*
 * Matches a whole string against taskName. Non-strings fail without matching.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

// (defvalidator valid-task-name ...): "module" or "module::task"
public final class utils$valid_task_name__48051 extends AFunction {
    /**
     * Allows one or two lowercase segments joined by ::, each starting with a letter.
     * "pkg::install_x" matches; "Pkg" and "a::b::c" do not.
     */
    static final Pattern taskName = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_]*)?");

    public Object invoke(Object task) {
        return task instanceof String && taskName.matcher((String) task).matches();
    }
}
