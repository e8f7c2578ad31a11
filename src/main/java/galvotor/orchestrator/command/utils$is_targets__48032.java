/*
 * Accepts a sequential collection in which every element passes is-target, which is looked up
 * through its var on each step.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

// (defvalidator is-targets ...): a sequential of targets, each is-target
public final class utils$is_targets__48032 extends AFunction {
    static final Var isTarget = RT.var("galvotor.orchestrator.command.utils", "is-target");

    public Object invoke(Object targets) {
        // Maps and sets are not Sequential, so they fail here. An empty vector or list has a nil
        // seq and passes.
        if (!(targets instanceof Sequential)) return false;
        for (ISeq s = RT.seq(targets); s != null; s = s.next())
            if (!RT.booleanCast(((IFn) isTarget.getRawRoot()).invoke(s.first()))) return false;
        return true;
    }
}
