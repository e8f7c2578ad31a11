/*
 * Decides whether one parameter's value matches its spec: it takes the key and spec from the pair,
 * resolves a type from the key and the raw `:type` string, unwraps the params value through
 * `original-value`, and asks `type-instance?`. Only an exact `Boolean.TRUE` counts as a match. Any
 * other answer yields a message that names the raw `:type` string, not the resolved type.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-value [params [param-key spec]]) : nil when the value of param-key in params is of
// the spec's :type, else the error message
public final class pcore$validate_value extends AFunction {
    static final Var getType = RT.var("galvotor.orchestrator.pcore", "get-type");
    static final Var typeInstance = RT.var("galvotor.orchestrator.pcore", "type-instance?");
    static final Var originalValue = RT.var("galvotor.orchestrator.pcore", "original-value");
    static final Var keyToParamName = RT.var("galvotor.orchestrator.pcore", "key->param-name");
    static final Keyword typeKey = RT.keyword(null, "type");

    public Object invoke(Object params, Object keyAndSpec) {
        // `keyAndSpec` must support `nth`; a `MapEntry` from a spec map does.
        Object paramKey = RT.nth(keyAndSpec, 0);
        // This is nil when the spec has no `:type`, and that nil is passed to both `get-type` and
        // the message.
        Object typeString = RT.get(RT.nth(keyAndSpec, 1), typeKey);
        Object type = ((IFn) getType.getRawRoot()).invoke(paramKey, typeString);
        // A key missing from params makes `RT.get` yield nil, so whether an absent parameter
        // passes depends on `type-instance?`.
        Object value = ((IFn) originalValue.getRawRoot()).invoke(RT.get(params, paramKey));
        if (((IFn) typeInstance.getRawRoot()).invoke(type, value) == Boolean.TRUE) return null;
        return String.format("Parameter '%s' must be of type %s",
                ((IFn) keyToParamName.getRawRoot()).invoke(paramKey), typeString);
    }
}
