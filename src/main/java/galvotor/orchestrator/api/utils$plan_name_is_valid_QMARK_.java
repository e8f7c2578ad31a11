/*
 * Checks that a whole string is a lower-case plan name; non-strings, including nil, are rejected.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

// (defn plan-name-is-valid? [name]) : module(::name)* of lower-case [a-z][a-z0-9_]* segments
public final class utils$plan_name_is_valid_QMARK_ extends AFunction {
    static final Pattern planName = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_]*)*");

    public Object invoke(Object name) {
        // "mod::deploy_app" passes, while "Mod", "1mod", "mod:x" and "mod::" fail.
        return name instanceof String && planName.matcher((String) name).matches();
    }
}
