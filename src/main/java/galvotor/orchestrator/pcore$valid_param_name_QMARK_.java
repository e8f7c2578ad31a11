/*
 * Checks that a parameter key's name, as key->param-name gives it, is a lowercase letter followed
 * only by lowercase letters, digits or underscores.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

// (defn valid-param-name? [param-key]) : the name starts with a lowercase letter, then [a-z0-9_]
public final class pcore$valid_param_name_QMARK_ extends AFunction {
    static final Var keyToParamName = RT.var("galvotor.orchestrator.pcore", "key->param-name");
    static final Pattern paramName = Pattern.compile("[a-z][a-z0-9_]*");

    public Object invoke(Object paramKey) {
        // matches tests the whole name: "port_2" passes, while "Port" and "a/b" fail.
        return paramName.matcher((String) ((IFn) keyToParamName.getRawRoot()).invoke(paramKey)).matches();
    }
}
