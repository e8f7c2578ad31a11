/*
 * Checks schedule options against schedule-options-schema through schema.core/check. Its nil
 * result for a conforming value becomes true, and any reported error becomes false.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defvalidator valid-schedule-options ...): matches schema.scheduled/schedule-options-schema
public final class utils$valid_schedule_options__48060 extends AFunction {
    static final Var check = RT.var("schema.core", "check");
    static final Var optionsSchema = RT.var("galvotor.orchestrator.schema.scheduled", "schedule-options-schema");

    public Object invoke(Object options) {
        return ((IFn) check.getRawRoot()).invoke(optionsSchema.getRawRoot(), options) == null;
    }
}
