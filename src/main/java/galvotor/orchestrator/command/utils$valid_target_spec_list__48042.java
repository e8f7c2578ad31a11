/*
 * Accepts a Sequential collection in which every element conforms to valid-target-spec according
 * to schema.core/check.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

// (defvalidator valid-target-spec-list ...): a sequential of schema.common/valid-target-spec maps ({:name .. :facts {..}})
public final class utils$valid_target_spec_list__48042 extends AFunction {
    static final Var check = RT.var("schema.core", "check");
    static final Var validTargetSpec = RT.var("galvotor.orchestrator.schema.common", "valid-target-spec");

    public Object invoke(Object specs) {
        // Non-sequential input fails immediately. An empty sequential passes because the loop
        // never runs.
        if (!(specs instanceof Sequential)) return false;
        for (ISeq s = RT.seq(specs); s != null; s = s.next())
            if (((IFn) check.getRawRoot()).invoke(validTargetSpec.getRawRoot(), s.first()) != null) return false;
        return true;
    }
}
