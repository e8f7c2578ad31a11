/*
 * Reports whether one target conforms to valid-target. schema.core/check yields nil on success and
 * an error description otherwise, so the null comparison gives true or false. is-targets applies
 * this to each element.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defvalidator is-target ...): a target matching schema.common/valid-target ({:hostnames [..] :transport .. :user ..})
public final class utils$is_target__48030 extends AFunction {
    static final Var check = RT.var("schema.core", "check");
    static final Var validTarget = RT.var("galvotor.orchestrator.schema.common", "valid-target");

    public Object invoke(Object target) {
        return ((IFn) check.getRawRoot()).invoke(validTarget.getRawRoot(), target) == null;
    }
}
