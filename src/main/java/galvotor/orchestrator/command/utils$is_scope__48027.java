package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

// (defvalidator is-scope ...): a map with exactly one of :nodes, :query or :node_group, matching scope-schema
public final class utils$is_scope__48027 extends AFunction {
    static final Var check = RT.var("schema.core", "check");
    static final Var scopeSchema = RT.var("galvotor.orchestrator.command.utils", "scope-schema");

    public Object invoke(Object scope) {
        return scope instanceof Map && RT.count(scope) == 1
                && ((IFn) check.getRawRoot()).invoke(scopeSchema.getRawRoot(), scope) == null;
    }
}
