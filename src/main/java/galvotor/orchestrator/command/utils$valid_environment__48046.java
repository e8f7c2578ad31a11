package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

// (defvalidator valid-environment ...): an environment name (letters, digits and underscores)
public final class utils$valid_environment__48046 extends AFunction {
    static final Pattern environmentName = Pattern.compile("\\w+");

    public Object invoke(Object environment) {
        return environment instanceof String && environmentName.matcher((String) environment).matches();
    }
}
